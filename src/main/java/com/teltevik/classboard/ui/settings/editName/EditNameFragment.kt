/*
 * Lets the user edit their first and last name through the activity-scoped SettingsViewModel,
 * which other settings screens share. The userDetails LiveData fills both fields and stores the
 * user, whose id and email the save reuses. The change button checks the fields and connectivity,
 * then calls updateUserInfo with a request body and a local user row. The outcome comes back on
 * dataState: SUCCESS closes the screen, ERROR shows the viewModel's error message, and any other
 * non-null state shows the progress dialog. A true logOut value ends the session and leaves this
 * flow by way of the splash destination.
 */
package com.teltevik.classboard.ui.settings.editName

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.teltevik.classboard.R
import com.teltevik.classboard.data.State
import com.teltevik.classboard.data.UpdateInfoBody
import com.teltevik.classboard.data.domain.DomainUser
import com.teltevik.classboard.data.local.entity.DBUser
import com.teltevik.classboard.databinding.FragmentEditNameBinding
import com.teltevik.classboard.ui.ProgressDialog
import com.teltevik.classboard.ui.settings.SettingsViewModel
import com.teltevik.classboard.utils.isOnline
import com.teltevik.classboard.utils.showSnackBar
import com.teltevik.classboard.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditNameFragment : Hilt_EditNameFragment() {

    private val binding by viewBinding(FragmentEditNameBinding::bind)
    private val viewModel: SettingsViewModel by activityViewModels()
    /**
     * The userDetails observer sets this, and the change button reads it. It must hold a user
     * before the first click, because reading a lateinit property that has not been set throws.
     */
    private lateinit var user: DomainUser
    /**
     * One dialog instance per fragment. It is shown for every non-terminal state and dismissed on
     * either outcome.
     */
    private val progressDialog: ProgressDialog = ProgressDialog()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_edit_name, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.logOut.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.logOut()
                // Pops back to the splash destination but keeps it, since inclusive is false.
                // navigateUp then moves up from there.
                findNavController().popBackStack(R.id.splashFragment, false)
                findNavController().navigateUp()
            }
        }

        viewModel.userDetails.observe(viewLifecycleOwner) {
            if (it == null) return@observe // a logout removed the saved user
            binding.userFirstName.editText?.setText(it.firstName)
            binding.userLastName.editText?.setText(it.lastName)
            user = it
        }
        binding.changeName.setOnClickListener {
            val firstName = binding.userFirstName.editText?.text.toString()
            val lastName = binding.userLastName.editText?.text.toString()

            // Only empty text fails this check. A name made only of spaces is not empty and is
            // sent.
            if (firstName.isNotEmpty() && lastName.isNotEmpty()) {
                val updateUserBody = UpdateInfoBody(firstName, lastName)
                // The local row keeps the stored id and email and takes only the two new names.
                val dbUser = DBUser(user.id, user.email, firstName, lastName)
                if (requireContext().isOnline()) {
                    viewModel.updateUserInfo(updateUserBody, dbUser)
                } else {
                    showSnackBar(
                        getString(R.string.no_internet_connection),
                        view,
                        binding.changeNameBtnLayout,
                        resources.getColor(R.color.never_green_color, null)
                    )
                }
            } else {
                showSnackBar(
                    getString(R.string.fill_in_all_fields),
                    view,
                    binding.changeNameBtnLayout,
                    resources.getColor(R.color.never_green_color, null)
                )
            }
        }

        // A state left by a call whose screen a logout closed is not this screen's
        viewModel.resetState()
        viewModel.dataState.observe(viewLifecycleOwner) {
            if (it != null) {
                when (it) {
                    State.SUCCESS -> {
                        progressDialog.dismiss()
                        findNavController().navigateUp()
                        // Resetting after navigating keeps the shared, activity-scoped value from
                        // being handed again as SUCCESS when a settings screen next observes
                        // dataState.
                        viewModel.resetState()
                    }

                    State.ERROR -> {
                        progressDialog.dismiss()
                        showSnackBar(
                            viewModel.errorMessage.value.toString(),
                            view,
                            binding.changeNameBtnLayout,
                            resources.getColor(R.color.never_green_color, null)
                        )
                        // The error is cleared once shown, so reopening the screen does not repeat
                        // the snackbar.
                        viewModel.resetState()
                    }

                    else -> {
                        // This covers every non-null State other than SUCCESS and ERROR. The same
                        // dialog instance is shown each time.
                        progressDialog.show(childFragmentManager, ProgressDialog.TAG)
                    }

                }
            }
        }

        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
