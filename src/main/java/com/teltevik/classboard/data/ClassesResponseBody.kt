/*
 * Wraps a Classes payload together with message and status strings.
 */
package com.teltevik.classboard.data

data class ClassesResponseBody(
    val message: String,
    val status: String,
    val data: Classes
)
