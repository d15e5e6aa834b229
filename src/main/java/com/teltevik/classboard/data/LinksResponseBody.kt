/*
 * Wraps a Resources payload together with message and status strings.
 */
package com.teltevik.classboard.data

data class LinksResponseBody(
    val message: String,
    val status: String,
    val data: Resources
)
