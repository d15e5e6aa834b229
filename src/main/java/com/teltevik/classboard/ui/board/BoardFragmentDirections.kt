/*
 * Builds navigation actions without arguments that lead from the board screen to the post screen
 * or the login screen.
 */
package com.teltevik.classboard.ui.board

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltevik.classboard.R

/**
 * The private constructor leaves the companion's factory functions as the only way to use this
 * class.
 */
class BoardFragmentDirections private constructor() {
  companion object {
    fun actionBoardFragmentToPostFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_boardFragment_to_postFragment)

    fun actionBoardFragmentToLoginFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_boardFragment_to_loginFragment2)
  }
}
