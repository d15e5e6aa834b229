/*
 * Provides the argument-free navigation action that leads from the member action dialog to the
 * removal confirmation.
 */
package com.teltevik.classboard.ui.settings.boardmembers

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltevik.classboard.R

class MemberActionDialogDirections private constructor() {
  companion object {
    public fun actionMemberActionDialogToRemoveMemberConfirmation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_MemberActionDialog_to_removeMemberConfirmation)
  }
}
