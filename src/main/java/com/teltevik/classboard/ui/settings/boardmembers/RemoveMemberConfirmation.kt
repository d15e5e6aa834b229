/*
 * Asks the user to confirm removing the member currently selected in the shared SettingsViewModel
 * from the board. Confirming calls removeFromBoard with that member's userId. The view model's
 * dataState then shows a progress dialog while pending, closes this dialog on success, or shows a
 * toast with the error message.
 */
package com.teltevik.classboard.ui.settings.boardmembers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.teltevik.classboard.R
import com.teltevik.classboard.data.State
import com.teltevik.classboard.data.domain.BoardMembers
import com.teltevik.classboard.databinding.RemoveMemberConfirmationBinding
import com.teltevik.classboard.ui.ProgressDialog
import com.teltevik.classboard.ui.settings.SettingsViewModel
import com.teltevik.classboard.utils.viewBinding

class RemoveMemberConfirmation : DialogFragment() {

    private val binding by viewBinding(RemoveMemberConfirmationBinding::bind)
    private val viewModel: SettingsViewModel by activityViewModels()
    private val progressDialog = ProgressDialog()
    /**
     * Filled by the memberDetails observer, and the confirm button reads it, so a member must have
     * arrived before the tap or the access throws.
     */
    private lateinit var memberDetails: BoardMembers

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Not cancelable, so only the cancel button or a successful removal closes it.
        setCancelable(false)
        return inflater.inflate(R.layout.remove_member_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.memberDetails.observe(viewLifecycleOwner, { response ->
            if (response != null) {
                memberDetails = response
            }
        })

        binding.cancelActionButton.setOnClickListener {
            dismiss()
        }

        binding.removeUserFromBoard.setOnClickListener {
            // The result comes back through dataState rather than as a return value.
            viewModel.removeFromBoard(memberDetails.userId)
        }

        // Success navigates up to leave the confirmation and error keeps it open with a toast,
        // each followed by resetState. Any other non-null state shows the progress dialog.
        viewModel.dataState.observe(viewLifecycleOwner, {
            if (it != null) {
                when (it) {
                    State.SUCCESS -> {
                        progressDialog.dismiss()
                        findNavController().navigateUp()
                        viewModel.resetState()
                    }
                    State.ERROR -> {
                        progressDialog.dismiss()
                        Toast.makeText(
                            requireContext(),
                            viewModel.errorMessage.value.toString(),
                            Toast.LENGTH_SHORT

                        ).show()
                        viewModel.resetState()
                    }
                    else -> {
                        progressDialog.show(childFragmentManager, ProgressDialog.TAG)
                    }
                }
            }
        })
    }

    override fun getTheme(): Int {
        // Uses ModalStyle rather than the bottom-sheet style used by the member action dialog.
        return R.style.ModalStyle
    }

}
