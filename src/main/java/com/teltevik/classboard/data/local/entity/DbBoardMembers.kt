/*
 * Room row for board_members, keyed by id. The DAO looks members up and deletes them by the
 * separate userId column instead.
 */
package com.teltevik.classboard.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "board_members")
data class DbBoardMembers(

    @PrimaryKey
    var id: String,
    var firstName: String,
    var lastName: String,
    var email: String,
    var role: String,
    var boardId: String,
    var userId: String
)
