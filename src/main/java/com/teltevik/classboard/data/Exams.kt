/*
 * Holds a list of NetworkExamDetails records under the exams property.
 */
package com.teltevik.classboard.data

data class Exams(
    val exams: List<NetworkExamDetails>
)
