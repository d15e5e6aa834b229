/*
 * Declares the component method Hilt calls to inject dependencies into an EmailSignUpFragment.
 */
package com.teltevik.classboard.ui.signup;

public interface EmailSignUpFragment_GeneratedInjector {
  void injectEmailSignUpFragment(EmailSignUpFragment emailSignUpFragment);
}
