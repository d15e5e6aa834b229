/*
 * Room entity for one class timetable row, keyed by id, holding a day string and integer start and
 * end times.
 */
package com.teltevik.classboard.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "timetable")
data class DbTimeTable(

    @PrimaryKey
    var id: String,

    var day: String,

    var startTime: Int,

    var endTime: Int,

    var classCode: String,

    var venue: String

)
