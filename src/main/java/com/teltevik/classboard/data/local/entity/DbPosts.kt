/*
 * Room entity for one row of the post table, keyed by _id rather than by its first field, pinned.
 */
package com.teltevik.classboard.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "post")
data class DbPosts(
    var pinned: Boolean,

    @PrimaryKey
    var _id: String,

    var board: String,

    var body: String,

    var tag: String,

    var createdAt: String,

    var updatedAt: String

)
