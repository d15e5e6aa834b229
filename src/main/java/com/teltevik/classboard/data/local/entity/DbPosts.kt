package com.teltevik.classboard.data.local.entity

data class DbPosts(
    var pinned: Boolean,

    var _id: String,

    var board: String,

    var body: String,

    var tag: String,

    var createdAt: String,

    var updatedAt: String

)
