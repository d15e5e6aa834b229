/*
 * Declares the one method that supplies a given LoginFragment's injected dependencies.
 */
package com.teltevik.classboard.ui.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
