/*
 * Supplies the typed navigation action out of the board members screen. Its one factory wraps the
 * dialog action id in an action that carries no arguments.
 */
package com.teltevik.classboard.ui.settings.boardmembers

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltevik.classboard.R

class BoardMembersFragmentDirections private constructor() {
  companion object {
    fun actionBoardMembersFragmentToMemberActionDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_boardMembersFragment_to_MemberActionDialog)
  }
}
