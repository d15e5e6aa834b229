package com.teltevik.classboard.data.local.entity

data class DbExamTimeTable(

    var id: String,

    var date: String,

    var startTime: Int,

    var endTime: Int,

    var courseCode: String,

    var venue: String

)
