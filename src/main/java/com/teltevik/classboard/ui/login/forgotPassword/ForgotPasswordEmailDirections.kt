/*
 * Builds the argument-free navigation action from the email screen to the reset-password screen,
 * used when recovery succeeds.
 */
package com.teltevik.classboard.ui.login.forgotPassword

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltevik.classboard.R

class ForgotPasswordEmailDirections private constructor() {
  companion object {
    fun actionForgotPasswordEmailToResetPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_forgotPasswordEmail_to_resetPasswordFragment)
  }
}
