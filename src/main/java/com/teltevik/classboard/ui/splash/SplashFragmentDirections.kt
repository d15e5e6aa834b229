/*
 * Provides the navigation actions out of the splash screen: each companion function wraps one
 * action id in an ActionOnlyNavDirections with no arguments, and the private constructor leaves
 * the companion as the only entry point.
 */
package com.teltevik.classboard.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltevik.classboard.R

class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_loginFragment)

    fun actionSplashFragmentToEmailSignUpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_emailSignUpFragment)

    fun actionSplashFragmentToExploreFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_exploreFragment)

    fun actionSplashFragmentToBoardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_boardFragment)
  }
}
