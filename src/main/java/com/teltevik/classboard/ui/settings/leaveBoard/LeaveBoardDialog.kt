/*
 * Confirmation dialog for leaving the current board, working through the SettingsViewModel shared
 * with the activity. It keeps the board's messaging topic from boardDetails, calls leaveBoard only
 * when the device is online, and then reacts to dataState. On success it unsubscribes from the
 * topic, closes the progress dialog and goes to the explore screen. On error it either opens the
 * leave-failed dialog or shows a toast, and both outcomes end with resetState.
 */
package com.teltevik.classboard.ui.settings.leaveBoard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.messaging.FirebaseMessaging
import com.teltevik.classboard.R
import com.teltevik.classboard.data.State
import com.teltevik.classboard.databinding.LeaveBoardDialogBinding
import com.teltevik.classboard.ui.ProgressDialog
import com.teltevik.classboard.ui.settings.SettingsViewModel
import com.teltevik.classboard.utils.generateBoardTopic
import com.teltevik.classboard.utils.isOnline
import com.teltevik.classboard.utils.viewBinding

class LeaveBoardDialog : DialogFragment() {

    private val binding: LeaveBoardDialogBinding by viewBinding(LeaveBoardDialogBinding::bind)
    /**
     * Scoped to the activity, so this dialog sees the same boardDetails, dataState and
     * errorMessage as the other settings screens.
     */
    private val viewModel by activityViewModels<SettingsViewModel>()

    private val progressDialog = ProgressDialog()
    /**
     * Set only when boardDetails has a non-null id, and the SUCCESS branch reads it, so an id must
     * have arrived before the leave succeeds.
     */
    private lateinit var boardTopic: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back presses and outside taps cannot close the dialog, so its two buttons are the only
        // way out.
        isCancelable = false
        return inflater.inflate(R.layout.leave_board_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cancelActionButton.setOnClickListener {
            findNavController().navigateUp()
        }

        viewModel.boardDetails.observe(viewLifecycleOwner) { details ->
            details.id?.let { boardTopic = generateBoardTopic(it) }
        }


        binding.leaveBoardButton.setOnClickListener {
            // When offline, no request is made and the user only sees a toast.
            if (requireContext().isOnline()) viewModel.leaveBoard()
            else {
                val message = getString(R.string.no_internet_connection)
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }

        // Null states are skipped; any state other than SUCCESS or ERROR shows the progress
        // dialog.
        viewModel.dataState.observe(viewLifecycleOwner) { state ->
            state?.let {
                when (it) {
                    State.SUCCESS -> {
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(boardTopic)
                        progressDialog.dismiss()
                        findNavController().navigate(LeaveBoardDialogDirections.actionLeaveBoardDialogToExploreFragment())
                        viewModel.resetState()
                    }
                    State.ERROR -> {
                        progressDialog.dismiss()
                        // The error text is matched exactly against "No admin" to pick the failure
                        // dialog over a toast.
                        val errorMessage = viewModel.errorMessage.value
                        // The last admin cannot leave the board
                        if (errorMessage == "No admin") {
                            findNavController().navigate(LeaveBoardDialogDirections.actionLeaveBoardDialogToLeaveFailed())
                        } else Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()

                        viewModel.resetState()
                    }
                    else -> progressDialog.show(childFragmentManager, ProgressDialog.TAG)
                }
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.ModalStyle
    }

}
