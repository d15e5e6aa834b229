/*
 * Shows the signed-in user's name and email and the current board's name and code, copies that
 * code to the clipboard, and sends each settings button to its own navigation destination. All
 * data comes from the activity-scoped SettingsViewModel, whose userDetails and boardDetails
 * LiveData are observed for the lifetime of this fragment's view. The boardDetails observer stores
 * each value in a field that the copy handler reads, so copying does nothing until the first board
 * value arrives. Only a board role of exactly "admin" shows the board-name editing row and the
 * members row.
 */
package com.teltevik.classboard.ui.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.teltevik.classboard.R
import com.teltevik.classboard.data.domain.BoardDetails
import com.teltevik.classboard.databinding.FragmentSettingsBinding
import com.teltevik.classboard.utils.setGone
import com.teltevik.classboard.utils.setVisible
import com.teltevik.classboard.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * Binds to the view that onCreateView inflates, so it is read only from onViewCreated and the
     * callbacks registered there.
     */
    private val binding by viewBinding(FragmentSettingsBinding::bind)
    /**
     * Scoped to the host activity, so every fragment in that activity that asks for
     * SettingsViewModel gets this same instance and its data.
     */
    private val viewModel by activityViewModels<SettingsViewModel>()
    /**
     * Set only by the boardDetails observer and checked with isInitialized before the copy handler
     * reads it.
     */
    private lateinit var boardDetails: BoardDetails

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs each time the view is recreated, for example after popping back from one of the
        // destinations below.
        viewModel.getBoardMembers()
        viewModel.userDetails.observe(viewLifecycleOwner) {
            if (it == null) return@observe // a logout removed the saved user
            // For first name "Ann" and last name "Lee" this shows two lines: "First Name: Ann "
            // and "Last Name: Lee".
            binding.fullNameText.text = "First Name: ${it.firstName} \nLast Name: ${it.lastName}"
            binding.emailText.text = it.email

        }

        binding.copyBoardCode.setOnClickListener {
            if (!this::boardDetails.isInitialized) return@setOnClickListener // the board's details are not loaded yet
            val clipboard = (activity as AppCompatActivity).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The label "Join <board name>" describes the clip, and the plain-text body is the
            // board code alone.
            val clip = ClipData.newPlainText("Join ${boardDetails.name}",
                boardDetails.code)
            clipboard.setPrimaryClip(clip)

            Toast.makeText(context,getString(R.string.board_code_copied), Toast.LENGTH_SHORT).show()
        }

        viewModel.boardDetails.observe(viewLifecycleOwner) {
            boardDetails = it
            binding.boardCode.text = it.code
            binding.boardInfoName.text = it.name

            // The check is exact and case-sensitive, so "Admin", an empty role or any other value
            // hides both rows.
            if (boardDetails.role == "admin") {
                binding.editBoardNameLayout.setVisible()
                binding.membersInfoLayout.setVisible()
            } else {
                binding.editBoardNameLayout.setGone()
                binding.membersInfoLayout.setGone()
            }
        }

        // Each button below navigates by a generated action; where it lands and how back behaves
        // come from the navigation graph.
        binding.editFullName.setOnClickListener {
            findNavController().navigate(
                SettingsFragmentDirections
                    .actionSettingsFragmentToEditNameFragment()
            )
        }

        binding.editBoardName.setOnClickListener {
            findNavController().navigate(
                SettingsFragmentDirections
                    .actionSettingsFragmentToEditClassBoardNameFragment()
            )
        }

        binding.editEmailAddress.setOnClickListener {
            findNavController().navigate(
                SettingsFragmentDirections
                    .actionSettingsFragmentToResetEmailPasswordFragment()
            )
        }

        binding.editPassword.setOnClickListener {
            findNavController().navigate(
                SettingsFragmentDirections
                    .actionSettingsFragmentToEditPasswordFragment()
            )
        }

        binding.membersInfoLayout.setOnClickListener {
            findNavController().navigate(
                SettingsFragmentDirections
                    .actionSettingsFragmentToBoardMembersFragment()
            )
        }


        binding.leaveBoard.setOnClickListener {
            findNavController().navigate(
                SettingsFragmentDirections
                    .actionSettingsFragmentToLeaveBoardDialog()
            )
        }

        binding.deleteAccount.setOnClickListener {
            findNavController().navigate(
                SettingsFragmentDirections
                    .actionSettingsFragmentToDeleteAccountFragment()
            )
        }
    }

}
