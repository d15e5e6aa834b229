/*
 * Tap callbacks that TimetableAdapter and ExamAdapter use for admin rows.
 */
package com.teltevik.classboard.adapters

interface TimetableItemClickListener {
    fun onTimetableItemClick(id:String, day : ScheduledDay)
    fun onExamItemClick(id:String)
}
