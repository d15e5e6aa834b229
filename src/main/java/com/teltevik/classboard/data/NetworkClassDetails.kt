/*
 * Describes one class entry: board, day, integer start and end times, class code and venue.
 */
package com.teltevik.classboard.data

data class NetworkClassDetails(
    val _id: String,
    val board: String,
    val day: String,
    val startTime: Int,
    val endTime: Int,
    val classCode: String,
    val venue: String,
    val __v: Int
)
