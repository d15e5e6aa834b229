/*
 * Declares the component method Hilt calls to inject dependencies into a TimetableFragment.
 */
package com.teltevik.classboard.ui.timetable;

public interface TimetableFragment_GeneratedInjector {
  void injectTimetableFragment(TimetableFragment timetableFragment);
}
