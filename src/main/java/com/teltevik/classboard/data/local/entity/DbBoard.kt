/*
 * Room row for the board table, keyed by boardId, holding code, class name and role.
 */
package com.teltevik.classboard.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "board")
data class DbBoard(

    @PrimaryKey
    var boardId: String,
    var boardCode: String,
    var className: String,
    var role: String
)
