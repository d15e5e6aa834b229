/*
 * Holds one boolean pinned flag as a standalone data object.
 */
package com.teltevik.classboard.data

data class PinBody(
    val pinned : Boolean
)
