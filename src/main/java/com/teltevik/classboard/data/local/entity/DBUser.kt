/*
 * Room row for the user table, keyed by id, holding name and email.
 */
package com.teltevik.classboard.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user")
data class DBUser(

    @PrimaryKey
    var id: String,
    var email: String,
    var firstName: String,
    var lastName: String
)
