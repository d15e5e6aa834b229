/*
 * Room entity holding the x_auth and x_refresh strings; any row left at the default tokenId uses
 * primary key 1.
 */
package com.teltevik.classboard.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "token")
data class DbToken(

    var x_auth: String,

    var x_refresh: String,

    @PrimaryKey
    var tokenId: Int = 1

)
