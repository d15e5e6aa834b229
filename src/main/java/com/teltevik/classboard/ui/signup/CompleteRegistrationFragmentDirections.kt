/*
 * Holds the navigation directions for the complete-registration screen. It offers a single
 * argument-free action to the login screen, identified by its action id.
 */
package com.teltevik.classboard.ui.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltevik.classboard.R

class CompleteRegistrationFragmentDirections private constructor() {
  companion object {
    fun actionCompleteRegistrationFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_completeRegistrationFragment_to_loginFragment)
  }
}
