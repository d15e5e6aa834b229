/*
 * Room entity for one row of the resource table, keyed by id, holding a title and link.
 */
package com.teltevik.classboard.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "resource")
data class DbResource (

    @PrimaryKey
    var id: String,

    var title: String,

    var link: String

)
