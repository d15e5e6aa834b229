/*
 * Shows the signed-in user's board, with the user's own entry shown in its own section above the
 * list of the other members. Each non-null userDetails value triggers a member lookup by id. When
 * dbMemberDetails then delivers a record, the "you" section is filled and the member list is
 * observed, with the user's own entry removed before the list goes to the adapter. Tapping a
 * member stores it in the shared view model and opens the member action dialog. Swipe-to-refresh
 * asks the view model to reload the members.
 */
package com.teltevik.classboard.ui.settings.boardmembers

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.teltevik.classboard.R
import com.teltevik.classboard.adapters.BoardMembersAdapter
import com.teltevik.classboard.adapters.BoardMembersItemClickListener
import com.teltevik.classboard.data.domain.BoardMembers
import com.teltevik.classboard.data.local.entity.DbBoardMembers
import com.teltevik.classboard.databinding.FragmentBoardMembersBinding
import com.teltevik.classboard.mapper.toDomainModel
import com.teltevik.classboard.ui.settings.SettingsViewModel
import com.teltevik.classboard.utils.setGone
import com.teltevik.classboard.utils.setVisible
import com.teltevik.classboard.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BoardMembersFragment : Hilt_BoardMembersFragment(), BoardMembersItemClickListener {

    private val binding: FragmentBoardMembersBinding by viewBinding(FragmentBoardMembersBinding::bind)
    /**
     * Scoped to the activity, so the selected member stored in onClick is held by the same
     * instance other fragments of this activity obtain.
     */
    private val viewModel: SettingsViewModel by activityViewModels()
    private lateinit var adapter: BoardMembersAdapter
    /**
     * Assigned only when a non-null member record arrives, and read by observeMemberList, so the
     * list must not be observed before this is set.
     */
    private lateinit var dbBoardMemberDetails: DbBoardMembers

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_board_members, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpSwipeToRefresh()
        binding.apply {
            backButton.setOnClickListener {
                findNavController().navigateUp()
            }

            adapter = BoardMembersAdapter(this@BoardMembersFragment)

            boardMembers.adapter = adapter

        }

        viewModel.userDetails.observe(viewLifecycleOwner){ details ->
            if(details != null)
                // Only starts the lookup; the result comes back through dbMemberDetails below.
                viewModel.getMemberWithId(details.id)
        }

        viewModel.dbMemberDetails.observe(viewLifecycleOwner){ memberDetails ->
            if(memberDetails != null) {
                dbBoardMemberDetails = memberDetails
                binding.youLayout.setVisible()
                binding.yourEmailAddress.setText(memberDetails.email)
                // A role of exactly "admin" shows the class rep label; any other value, including
                // an empty one, shows the class member label.
                binding.memberRole.setText(
                    if (memberDetails.role == "admin") getString(R.string.class_rep) else getString(
                        R.string.class_member
                    )
                )

                // Called only after dbBoardMemberDetails has been assigned, which the list
                // observer depends on.
                observeMemberList()
            }
            else
                binding.youLayout.setGone()
        }
    }

    private fun observeMemberList(){
        viewModel.boardMembers.observe(viewLifecycleOwner){ listOfMembers->
            val newList = listOfMembers.toMutableList()
            if(newList.isNotEmpty()){
                // The current user is shown separately, so leave them out of the list
                if(dbBoardMemberDetails.id.isNotEmpty()){
                    // Removal depends on the mapped domain model being equal to an entry in the
                    // list, and removes only the first match; if nothing matches, the list is
                    // submitted unchanged.
                    newList.remove(dbBoardMemberDetails.toDomainModel())
                }

                adapter.submitList(newList)
            }
            else
                adapter.submitList(emptyList())
        }
    }

    override fun onClick(memberDetails: BoardMembers) {
        viewModel.setSelectedMemberDetails(memberDetails)
        findNavController().navigate(BoardMembersFragmentDirections.actionBoardMembersFragmentToMemberActionDialog())
    }

    private fun setUpSwipeToRefresh(){
        binding.swipeRefresh.setColorSchemeColors(Color.WHITE)
        context?.let {
            binding.swipeRefresh.setProgressBackgroundColorSchemeColor(
                ContextCompat.getColor(it, R.color.paper_blue))
        }
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.getBoardMembers()
            // The spinner is cleared as soon as the reload is requested, not when new data
            // arrives.
            binding.swipeRefresh.isRefreshing = false
        }
    }

}
