/*
 * Carries one board name string as an immutable value.
 */
package com.teltevik.classboard.data

data class BoardBody(
    val name: String
)
