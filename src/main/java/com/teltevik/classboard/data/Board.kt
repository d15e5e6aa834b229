/*
 * Holds a board's _id, code and name; the fields are var, so equals and hashCode change if any of
 * them is reassigned.
 */
package com.teltevik.classboard.data

data class Board(
    var _id: String,
    var code: String,
    var name: String
)
