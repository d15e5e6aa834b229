/*
 * Supplies the action from the reset-password screen back to login as an argument-free
 * NavDirections, used after a successful reset.
 */
package com.teltevik.classboard.ui.login.forgotPassword

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltevik.classboard.R

class ResetPasswordFragmentDirections private constructor() {
  companion object {
    public fun actionResetPasswordFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_resetPasswordFragment_to_loginFragment)
  }
}
