/*
 * Builds the navigation directions from the join screen: a single argument-free action leading to
 * the board screen.
 */
package com.teltevik.classboard.ui.explore.join

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltevik.classboard.R

class JoinABoardFragmentDirections private constructor() {
  companion object {
    fun actionJoinABoardFragmentToBoardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_joinABoardFragment_to_boardFragment)
  }
}
