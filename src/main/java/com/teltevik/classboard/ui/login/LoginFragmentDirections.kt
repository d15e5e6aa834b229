/*
 * Supplies the two argument-free navigation actions leaving the login screen; the private
 * constructor leaves the companion functions as the only entry points.
 */
package com.teltevik.classboard.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltevik.classboard.R

class LoginFragmentDirections private constructor() {
  companion object {
    public fun actionLoginFragmentToForgotPasswordEmail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_forgotPasswordEmail)

    public fun actionLoginFragmentToExploreFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_exploreFragment)
  }
}
