/*
 * Builds the navigation actions that lead out of the explore settings screen. Each factory wraps
 * one action id in an ActionOnlyNavDirections, which carries no arguments.
 */
package com.teltevik.classboard.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltevik.classboard.R

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class ExploreSettingsFragmentDirections private constructor() {
  companion object {
    public fun actionExploreSettingsFragmentToEditNameFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_exploreSettingsFragment_to_editNameFragment)

    public fun actionExploreSettingsFragmentToEditPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_exploreSettingsFragment_to_editPasswordFragment)

    public fun actionExploreSettingsFragmentToDeleteAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_exploreSettingsFragment_to_deleteAccountFragment)

    /**
     * NavController.navigate fails if this action is not reachable from the current destination.
     */
    public fun actionExploreSettingsFragmentToResetEmailPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_exploreSettingsFragment_to_resetEmailPasswordFragment)
  }
}
