/*
 * Fragment that inflates fragment_change_email and lets the user leave through its back button.
 * The view is inflated by hand in onCreateView and bound afterwards through the viewBinding
 * delegate.
 */
package com.teltevik.classboard.ui.settings.changeEmail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.teltevik.classboard.R
import com.teltevik.classboard.databinding.FragmentChangeEmailBinding
import com.teltevik.classboard.utils.viewBinding

class ChangeEmailFragment : Fragment() {
    /**
     * Binds through FragmentChangeEmailBinding::bind on the inflated view, so the layout inflated
     * in onCreateView must match this binding class.
     */
    private val binding by viewBinding(FragmentChangeEmailBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_change_email, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener {
            // navigateUp returns to the previous destination instead of pushing a new one, so the
            // back stack does not grow.
            findNavController().navigateUp()
        }
    }
}
