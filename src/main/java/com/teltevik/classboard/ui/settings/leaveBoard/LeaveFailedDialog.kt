/*
 * Non-cancellable notice reached from the leave-board dialog when the error is "No admin". Its
 * okay button pops it off the navigation back stack, and the view binding gives access to that
 * button once the view exists.
 */
package com.teltevik.classboard.ui.settings.leaveBoard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.teltevik.classboard.R
import com.teltevik.classboard.databinding.LeaveFailedBinding
import com.teltevik.classboard.utils.viewBinding

class LeaveFailedDialog : DialogFragment() {

    private val binding: LeaveFailedBinding by viewBinding(LeaveFailedBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Because cancelling is turned off, the okay button is the only way to close the notice.
        isCancelable = false
        return inflater.inflate(R.layout.leave_failed, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.okayButton.setOnClickListener {
           findNavController().navigateUp()
        }
    }

    /**
     * Uses the same ModalStyle theme as the leave-board dialog.
     */
    override fun getTheme(): Int {
        return R.style.ModalStyle
    }
}
