/*
 * Supplies the navigation action from the board-creation screen to the board screen, which needs
 * no arguments and cannot be instantiated.
 */
package com.teltevik.classboard.ui.explore.create

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltevik.classboard.R

class CreateABoardFragmentDirections private constructor() {
  companion object {
    fun actionCreateABoardFragmentToBoardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createABoardFragment_to_boardFragment)
  }
}
