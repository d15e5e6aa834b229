/*
 * Pairs the x_auth and x_refresh_auth strings in one value.
 */
package com.teltevik.classboard.data

data class Token(
    val x_auth: String,
    val x_refresh_auth: String
)
