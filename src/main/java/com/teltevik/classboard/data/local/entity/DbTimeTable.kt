package com.teltevik.classboard.data.local.entity

data class DbTimeTable(

    var id: String,

    var day: String,

    var startTime: Int,

    var endTime: Int,

    var classCode: String,

    var venue: String

)
