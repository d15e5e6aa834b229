package com.teltevik.classboard.adapters

import com.teltevik.classboard.data.domain.BoardMembers

/**
 * Receives the BoardMembers of the row tapped in BoardMembersAdapter.
 */
interface BoardMembersItemClickListener {
    fun onClick(memberDetails: BoardMembers)
}
