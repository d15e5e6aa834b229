/*
 * Lets the user change their password through the activity-scoped SettingsViewModel. The change
 * button validates both fields and connectivity, then calls changePassword with the old and new
 * passwords. The result arrives on the shared dataState LiveData. SUCCESS shows a confirmation
 * snackbar and closes the screen, ERROR shows the viewModel's error message, and every other
 * non-null state shows the progress dialog. resetState is called after either outcome.
 */
package com.teltevik.classboard.ui.settings.editPassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.teltevik.classboard.R
import com.teltevik.classboard.data.ChangePasswordBody
import com.teltevik.classboard.data.State
import com.teltevik.classboard.databinding.FragmentEditPasswordBinding
import com.teltevik.classboard.ui.ProgressDialog
import com.teltevik.classboard.ui.settings.SettingsViewModel
import com.teltevik.classboard.utils.isOnline
import com.teltevik.classboard.utils.showSnackBar
import com.teltevik.classboard.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditPasswordFragment : Hilt_EditPasswordFragment() {

    private val binding by viewBinding(FragmentEditPasswordBinding::bind)
    private val viewModel: SettingsViewModel by activityViewModels()
    /**
     * A single dialog per fragment. It is shown while a request is pending and dismissed on
     * SUCCESS or ERROR.
     */
    private val progressDialog: ProgressDialog = ProgressDialog()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_edit_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.changePassword.setOnClickListener {
            val oldPassword = binding.oldPassword.editText?.text.toString()
            val newPassword = binding.newPassword.editText?.text.toString()

            // Emptiness is checked before length. So the too-short message only ever appears when
            // both fields have text.
            if (oldPassword.isNotEmpty() && newPassword.isNotEmpty()) {
                // Each password needs at least 6 characters, counted on the raw text with spaces
                // included. For example, old "abc123" (6) with new "abc12" (5) is rejected, while
                // 6 and 6 passes.
                if (oldPassword.length < 6 || newPassword.length < 6) {
                    showSnackBar(
                        getString(R.string.passwrod_not_long),
                        view,
                        binding.changePasswordBtnLayout,
                        resources.getColor(R.color.never_green_color, null)
                    )
                    // Returning here means no request body is built and nothing is sent.
                    return@setOnClickListener
                }

                val changePasswordBody = ChangePasswordBody(oldPassword, newPassword)
                // When offline, only a snackbar is shown. This click does not touch the viewModel,
                // so dataState is left as it was.
                if (requireContext().isOnline()) {
                    viewModel.changePassword(changePasswordBody)
                } else {
                    showSnackBar(
                        getString(R.string.no_internet_connection),
                        view,
                        binding.changePasswordBtnLayout,
                        resources.getColor(R.color.never_green_color, null)
                    )
                }
            } else {
                showSnackBar(
                    getString(R.string.fill_in_all_fields),
                    view,
                    binding.changePasswordBtnLayout,
                    resources.getColor(R.color.never_green_color, null)
                )
            }
        }

        // The observer is bound to the view lifecycle, and LiveData delivers its current value
        // when observing starts. A state already set when the screen opens is therefore acted on
        // at once.
        viewModel.dataState.observe (viewLifecycleOwner){
            if (it != null) {
                when (it) {
                    State.SUCCESS -> {
                        progressDialog.dismiss()
                        showSnackBar(
                            getString(R.string.password_changed),
                            view,
                            binding.changePasswordBtnLayout,
                            resources.getColor(R.color.paper_blue, null)
                        )
                        // The confirmation snackbar is made on this view just before navigateUp
                        // leaves the screen.
                        findNavController().navigateUp()
                        // Resetting after the result is handled keeps SUCCESS from being handed
                        // again to the next observer of the shared viewModel.
                        viewModel.resetState()
                    }

                    State.ERROR -> {
                        progressDialog.dismiss()
                        showSnackBar(
                            viewModel.errorMessage.value.toString(),
                            view,
                            binding.changePasswordBtnLayout,
                            resources.getColor(R.color.never_green_color, null)
                        )
                        viewModel.resetState()
                    }

                    else -> {
                        // Any non-null State other than SUCCESS or ERROR shows the dialog. It
                        // stays up until one of those two arrives.
                        progressDialog.show(childFragmentManager, ProgressDialog.TAG)
                    }
                }
            }
        }
    }
}
