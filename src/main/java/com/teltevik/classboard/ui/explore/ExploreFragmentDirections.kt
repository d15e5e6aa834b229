/*
 * Builds the navigation commands for leaving the explore screen, one function per destination.
 * Each wraps an action id in ActionOnlyNavDirections, which carries no arguments. The private
 * constructor leaves the companion functions as the only way to use the class.
 */
package com.teltevik.classboard.ui.explore

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltevik.classboard.R

class ExploreFragmentDirections private constructor() {
  companion object {
    fun actionExploreFragmentToJoinABoardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_exploreFragment_to_joinABoardFragment)

    fun actionExploreFragmentToCreateABoardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_exploreFragment_to_createABoardFragment)

    fun actionExploreFragmentToExploreSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_exploreFragment_to_exploreSettingsFragment)

    fun actionExploreFragmentToBoardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_exploreFragment_to_boardFragment)
  }
}
