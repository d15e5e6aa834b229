/*
 * Declares the component method Hilt calls to inject dependencies into an EditPasswordFragment.
 */
package com.teltevik.classboard.ui.settings.editPassword;

public interface EditPasswordFragment_GeneratedInjector {
  void injectEditPasswordFragment(EditPasswordFragment editPasswordFragment);
}
