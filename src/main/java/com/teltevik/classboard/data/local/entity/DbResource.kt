package com.teltevik.classboard.data.local.entity

data class DbResource (

    var id: String,

    var title: String,

    var link: String

)
