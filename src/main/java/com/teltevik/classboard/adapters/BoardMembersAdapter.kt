/*
 * Shows board members in a RecyclerView list, letting ListAdapter diff each new list submitted to
 * it. Each row shows the email, the full name and a role label. A tap on the row's parent view
 * hands that row's BoardMembers to the listener given to the constructor.
 */
package com.teltevik.classboard.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teltevik.classboard.data.domain.BoardMembers
import com.teltevik.classboard.databinding.MemberListBinding

class BoardMembersAdapter(private val itemClickListener: BoardMembersItemClickListener) :
    androidx.recyclerview.widget.ListAdapter<BoardMembers, BoardMembersAdapter.BoardMembersViewHolder>(
        BoardMembersDiffCallback
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BoardMembersAdapter.BoardMembersViewHolder {
        return BoardMembersAdapter.BoardMembersViewHolder.from(parent)
    }

    override fun onBindViewHolder(
        holder: BoardMembersAdapter.BoardMembersViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
        // The listener is set again on each bind so it captures the member shown now, not one from
        // before the row was recycled.
        holder.binding.parent.setOnClickListener {
            itemClickListener.onClick(item)
        }
    }

    class BoardMembersViewHolder constructor(var binding: MemberListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(boardMembers: BoardMembers) {
            binding.emailAddress.text = boardMembers.email
            binding.fullName.text = boardMembers.fullName
            // Only a userType of exactly "admin" reads Class Rep; any other value, including a
            // different letter case, reads Class Member.
            binding.memberRole.text =
                if (boardMembers.userType == "admin") "Class Rep" else "Class Member"
        }

        companion object {
            fun from(parent: ViewGroup): BoardMembersViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = MemberListBinding.inflate(layoutInflater, parent, false)
                return BoardMembersViewHolder(binding)
            }
        }
    }

    companion object BoardMembersDiffCallback : DiffUtil.ItemCallback<BoardMembers>() {
        override fun areItemsTheSame(oldItem: BoardMembers, newItem: BoardMembers): Boolean {
            // Identity here is full equality through BoardMembers' equals, so a member whose
            // fields change is diffed as a removal plus an insertion rather than an in-place
            // rebind.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: BoardMembers, newItem: BoardMembers): Boolean {
            return oldItem == newItem
        }

    }
}
