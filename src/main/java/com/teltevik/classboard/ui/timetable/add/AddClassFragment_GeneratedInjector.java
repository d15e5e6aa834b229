/*
 * Declares the component method Hilt calls to inject dependencies into an AddClassFragment.
 */
package com.teltevik.classboard.ui.timetable.add;

public interface AddClassFragment_GeneratedInjector {
  void injectAddClassFragment(AddClassFragment addClassFragment);
}
