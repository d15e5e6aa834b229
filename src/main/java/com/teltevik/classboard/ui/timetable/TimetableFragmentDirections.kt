/*
 * Wraps each navigation action leaving the timetable screen in an argument-free NavDirections,
 * built from its action id in the generated resources.
 */
package com.teltevik.classboard.ui.timetable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltevik.classboard.R

/**
 * The private constructor blocks instances, so the companion functions are the only way to get
 * these directions.
 */
class TimetableFragmentDirections private constructor() {
  companion object {
    fun actionTimetableFragmentToAddClassFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_timetableFragment_to_addClassFragment)

    fun actionTimetableFragmentToAddExamFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_timetableFragment_to_addExamFragment)

    fun actionTimetableFragmentToLoginFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_timetableFragment_to_loginFragment2)
  }
}
