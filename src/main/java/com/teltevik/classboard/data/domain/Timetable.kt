/*
 * Holds a week's classes as five separate lists, one per weekday from Monday to Friday.
 */
package com.teltevik.classboard.data.domain

data class Timetable(
    val mon: List<ClassDetails>,
    val tue: List<ClassDetails>,
    val wed: List<ClassDetails>,
    val thu: List<ClassDetails>,
    val fri: List<ClassDetails>
)
