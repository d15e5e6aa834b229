/*
 * Shows the signed-in user's name and email from a settings view model and sends each edit button
 * to its own navigation action. The layout is inflated in onCreateView and bound lazily from the
 * view, so the binding is only used from onViewCreated onward. The observer and click listeners
 * are all set up there, once per view creation.
 */
package com.teltevik.classboard.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.teltevik.classboard.R
import com.teltevik.classboard.databinding.FragmentExploreSettingsBinding
import com.teltevik.classboard.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExploreSettingsFragment : Hilt_ExploreSettingsFragment() {
    /**
     * Scoped to the activity, so other settings screens in that activity share this instance and
     * its userDetails.
     */
    private val viewModel by activityViewModels<SettingsViewModel>()
    private val binding by viewBinding(FragmentExploreSettingsBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_explore_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so updates stop once the view is destroyed and are not
        // written into a stale binding.
        viewModel.userDetails.observe(viewLifecycleOwner) { user ->
            if (user == null) return@observe // a logout removed the saved user
            // Both names go into one field on two lines, each with its own label.
            binding.fullNameText.setText("First Name: ${user.firstName} \nLast Name: ${user.lastName}")
            binding.emailText.setText(user.email)
        }
        binding.backButton.setOnClickListener {
            // Returns to the previous destination on the back stack.
            findNavController().navigateUp()
        }

        binding.editFullName.setOnClickListener {
            findNavController().navigate(
                ExploreSettingsFragmentDirections.actionExploreSettingsFragmentToEditNameFragment()
            )
        }
        binding.editPassword.setOnClickListener {
            findNavController().navigate(
                ExploreSettingsFragmentDirections.actionExploreSettingsFragmentToEditPasswordFragment()
            )
        }
        // The email button leads to the reset-email-password destination, not a separate
        // email-only screen.
        binding.editEmail.setOnClickListener {
            findNavController().navigate(
                ExploreSettingsFragmentDirections.actionExploreSettingsFragmentToResetEmailPasswordFragment()
            )
        }
        binding.deleteAccount.setOnClickListener {
            findNavController().navigate(
                ExploreSettingsFragmentDirections.actionExploreSettingsFragmentToDeleteAccountFragment()
            )
        }
    }
}
