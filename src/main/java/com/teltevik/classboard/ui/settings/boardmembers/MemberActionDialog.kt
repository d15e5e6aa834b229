/*
 * Shows a bottom-sheet style dialog for one board member where the user can switch that member
 * between the "admin" and "member" roles, or go on to a removal confirmation. It reads the
 * selected member from the activity-scoped SettingsViewModel and pre-checks the matching radio
 * button. A role change is sent only when the device is online. The view model's dataState then
 * drives the rest: a progress dialog while pending, closing the sheet on success, or a snackbar on
 * error.
 */
package com.teltevik.classboard.ui.settings.boardmembers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.teltevik.classboard.R
import com.teltevik.classboard.data.ChangeRoleBody
import com.teltevik.classboard.data.State
import com.teltevik.classboard.data.domain.BoardMembers
import com.teltevik.classboard.databinding.MemberActionDialogBinding
import com.teltevik.classboard.ui.ProgressDialog
import com.teltevik.classboard.ui.settings.SettingsViewModel
import com.teltevik.classboard.utils.isOnline
import com.teltevik.classboard.utils.showSnackBar
import com.teltevik.classboard.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MemberActionDialog : Hilt_MemberActionDialog() {

    private val binding by viewBinding(MemberActionDialogBinding::bind)
    private val viewModel: SettingsViewModel by activityViewModels()
    /**
     * One ProgressDialog instance is reused across state updates; it is shown under
     * childFragmentManager and dismissed on success or error.
     */
    private val progressDialog = ProgressDialog()
    /**
     * Set only by the memberDetails observer, and the save handler reads userId from it, so a tap
     * before a non-null member arrives would throw.
     */
    private lateinit var memberDetails: BoardMembers

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Cancelable, so tapping outside the sheet or pressing back closes it without sending a
        // role change.
        setCancelable(true)
        setStyle(STYLE_NO_TITLE, R.style.CustomBottomSheetDialog)
        return inflater.inflate(R.layout.member_action_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.saveChanges.setOnClickListener {
            // The class rep option maps to the "admin" role, anything else to "member"
            val role = when (binding.selectedRole.checkedRadioButtonId) {
                R.id.class_rep_button -> "admin"
                else -> "member"
            }

            val roleBody = ChangeRoleBody(role)

            // When offline, a tap only shows a toast, no request is made and the sheet stays open.
            if (requireContext().isOnline())
                viewModel.changeUserRole(roleBody, memberDetails.userId)
            else
                Toast.makeText(requireContext(), getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
        }

        binding.removeUser.setOnClickListener {
            findNavController().navigate(MemberActionDialogDirections.actionMemberActionDialogToRemoveMemberConfirmation())
        }

        // The radio group mirrors the current role: userType "admin" checks the class rep button
        // and any other value checks the member button, so saving untouched sends the matching
        // role.
        viewModel.memberDetails.observe(viewLifecycleOwner, { response ->
            if (response != null) {
                memberDetails = response
                if (response.userType == "admin") {
                    binding.classRepButton.isChecked = true
                } else {
                    binding.classMemberButton.isChecked = true
                }
            }

        })

        // The view model is shared by the activity and LiveData hands its latest value to each new
        // observer, so each success or error is handled once and then resetState is called.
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
                        showSnackBar(
                            viewModel.errorMessage.value.toString(),
                            view,
                            binding.saveChanges,
                            resources.getColor(R.color.never_green_color, null)
                        )
                        viewModel.resetState()
                    }
                    else -> {
                        // Any other non-null state counts as in progress.
                        progressDialog.show(childFragmentManager, ProgressDialog.TAG)
                    }
                }
            }
        })
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }
}
