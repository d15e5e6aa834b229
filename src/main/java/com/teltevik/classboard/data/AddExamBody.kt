/*
 * Has the same shape as AddClassBody, but holds a date string and courseCode where that class
 * holds day and classCode.
 */
package com.teltevik.classboard.data

data class AddExamBody(
    val date : String,
    val startTime : Int,
    val endTime : Int,
    val courseCode: String,
    val venue: String
)
