/*
 * Holds one class slot plus display strings derived from its times and place.
 */
package com.teltevik.classboard.data.domain

import com.teltevik.classboard.utils.getTimeString

data class ClassDetails(
    val id: String,
    val startTime: Int,
    val endTime: Int,
    val day: String,
    val classCode: String,
    val classVenue: String
) {
    /**
     * Properties in the class body are computed once at construction and are left out of equals
     * and hashCode.
     */
    val classTime = getTimeString(startTime) + " - " + getTimeString(endTime)
    val classDetails = "$classCode at $classVenue"
}
