/*
 * Navigation actions out of the leave-board dialog, each wrapping a fixed action id with no
 * arguments.
 */
package com.teltevik.classboard.ui.settings.leaveBoard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltevik.classboard.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class LeaveBoardDialogDirections private constructor() {
  companion object {
    fun actionLeaveBoardDialogToExploreFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_leaveBoardDialog_to_exploreFragment)

    fun actionLeaveBoardDialogToLeaveFailed(): NavDirections =
        ActionOnlyNavDirections(R.id.action_leaveBoardDialog_to_leaveFailed)
  }
}
