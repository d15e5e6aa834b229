/*
 * The five weekdays that TimetableAdapter passes to timetable click listeners.
 */
package com.teltevik.classboard.adapters

enum class ScheduledDay {
    MON, TUE, WED, THUR, FRI
}
