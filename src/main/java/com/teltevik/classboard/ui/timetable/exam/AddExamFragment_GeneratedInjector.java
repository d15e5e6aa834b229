/*
 * Declares the component method Hilt calls to inject dependencies into an AddExamFragment.
 */
package com.teltevik.classboard.ui.timetable.exam;

public interface AddExamFragment_GeneratedInjector {
  void injectAddExamFragment(AddExamFragment addExamFragment);
}
