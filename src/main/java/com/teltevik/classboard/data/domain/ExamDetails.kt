/*
 * Holds one exam slot and derives display strings for its time, place and date.
 */
package com.teltevik.classboard.data.domain

import com.teltevik.classboard.utils.getExamFormattedDate
import com.teltevik.classboard.utils.getTimeString

data class ExamDetails(
    val id: String,
    val startTime: Int,
    val endTime: Int,
    val date: String,
    val courseCode: String,
    val classVenue: String
) {
    val examTime = getTimeString(startTime) + " - " + getTimeString(endTime)
    val examDetails = "$courseCode at $classVenue"
    /**
     * Formatted once from date at construction; copy() formats it again, and equals ignores it.
     */
    val examDate = getExamFormattedDate(date)
}
