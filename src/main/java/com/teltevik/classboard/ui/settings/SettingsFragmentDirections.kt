/*
 * Builds the navigation actions that the settings screen uses, one factory function per
 * destination. Each function wraps one action id from R in an ActionOnlyNavDirections, which
 * carries that id and no arguments.
 */
package com.teltevik.classboard.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltevik.classboard.R

/**
 * The private constructor means instances are never made, so callers reach the factories only
 * through the companion object.
 */
class SettingsFragmentDirections private constructor() {
  companion object {
    fun actionSettingsFragmentToEditNameFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_editNameFragment)

    fun actionSettingsFragmentToEditPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_editPasswordFragment)

    fun actionSettingsFragmentToBoardMembersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_boardMembersFragment)

    fun actionSettingsFragmentToEditClassBoardNameFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_editClassBoardNameFragment)

    fun actionSettingsFragmentToDeleteAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_deleteAccountFragment)

    /**
     * Unlike the others, this action's id names a dialog as its target.
     */
    fun actionSettingsFragmentToLeaveBoardDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_leaveBoardDialog)

    fun actionSettingsFragmentToResetEmailPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_resetEmailPasswordFragment)
  }
}
