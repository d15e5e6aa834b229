/*
 * Declares the component method Hilt calls to inject dependencies into an
 * EditClassBoardNameFragment.
 */
package com.teltevik.classboard.ui.settings.editBoardName;

public interface EditClassBoardNameFragment_GeneratedInjector {
  void injectEditClassBoardNameFragment(EditClassBoardNameFragment editClassBoardNameFragment);
}
