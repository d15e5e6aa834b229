/*
 * Groups a day, a start and an end time as Int, a class code and a venue into one record compared
 * by value.
 */
package com.teltevik.classboard.data

data class AddClassBody(
    val day: String,
    val startTime: Int,
    val endTime: Int,
    val classCode: String,
    val venue: String
)
