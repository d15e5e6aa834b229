/*
 * Declares the component method Hilt calls to inject dependencies into an EditNameFragment.
 */
package com.teltevik.classboard.ui.settings.editName;

public interface EditNameFragment_GeneratedInjector {
  void injectEditNameFragment(EditNameFragment editNameFragment);
}
