/*
 * Declares the component method Hilt calls to inject dependencies into a
 * CompleteRegistrationFragment.
 */
package com.teltevik.classboard.ui.signup;

public interface CompleteRegistrationFragment_GeneratedInjector {
  void injectCompleteRegistrationFragment(CompleteRegistrationFragment completeRegistrationFragment);
}
