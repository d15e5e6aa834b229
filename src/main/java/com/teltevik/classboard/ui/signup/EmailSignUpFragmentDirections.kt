/*
 * Supplies the single navigation action from the email sign-up screen to the code verification
 * screen, carrying no arguments.
 */
package com.teltevik.classboard.ui.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.teltevik.classboard.R

class EmailSignUpFragmentDirections private constructor() {
    companion object {
        fun actionEmailSignUpFragmentToOtpVerificationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_emailSignUpFragment_to_otpVerificationFragment)
    }
}
