/*
 * Holds one board post, with its display date and time derived from createdAt.
 */
package com.teltevik.classboard.data.domain

import com.teltevik.classboard.utils.getFormattedDate
import com.teltevik.classboard.utils.getFormattedTime

data class Post(
    val pinned: Boolean,
    val _id: String,
    val board: String,
    val body: String,
    val tag: String,
    val createdAt: String,
    val updatedAt: String
) {
    /**
     * updatedAt never affects these derived values.
     */
    val date = getFormattedDate(createdAt)
    val time = getFormattedTime(createdAt)
}
