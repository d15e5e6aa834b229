/*
 * Supplies the argument-free navigation action from code verification to the complete registration
 * screen, used after a successful check.
 */
package com.teltevik.classboard.ui.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.teltevik.classboard.R

class OtpVerificationFragmentDirections private constructor() {
    companion object {
        fun actionOtpVerificationFragmentToCompleteRegistrationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_otpVerificationFragment_to_completeRegistrationFragment)
    }
}
