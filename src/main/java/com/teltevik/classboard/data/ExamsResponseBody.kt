/*
 * Wraps an Exams payload together with message and status strings.
 */
package com.teltevik.classboard.data

data class ExamsResponseBody(
    val message: String,
    val status: String,
    val data: Exams
)
