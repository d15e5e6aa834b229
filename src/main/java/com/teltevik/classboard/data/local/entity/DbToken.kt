package com.teltevik.classboard.data.local.entity

data class DbToken(

    var x_auth: String,

    var x_refresh: String

)
