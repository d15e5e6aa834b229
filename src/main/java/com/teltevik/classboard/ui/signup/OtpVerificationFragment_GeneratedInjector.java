/*
 * Declares the component method Hilt calls to inject dependencies into an OtpVerificationFragment.
 */
package com.teltevik.classboard.ui.signup;

public interface OtpVerificationFragment_GeneratedInjector {
  void injectOtpVerificationFragment(OtpVerificationFragment otpVerificationFragment);
}
