/*
 * Describes one exam entry: board, date string, integer start and end times, course code and
 * venue.
 */
package com.teltevik.classboard.data

data class NetworkExamDetails(
    val _id: String,
    val board: String,
    val date: String,
    val startTime: Int,
    val endTime: Int,
    val courseCode: String,
    val venue: String,
    val __v: Int
)
