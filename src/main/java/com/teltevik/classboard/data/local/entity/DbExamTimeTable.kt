/*
 * Room entity for one exam timetable row, keyed by id, with the start and end times stored as
 * integers.
 */
package com.teltevik.classboard.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "exam_timetable")
data class DbExamTimeTable(

    @PrimaryKey
    var id: String,

    var date: String,

    var startTime: Int,

    var endTime: Int,

    var courseCode: String,

    var venue: String

)
