/*
 * Wraps a User payload together with message and status strings.
 */
package com.teltevik.classboard.data

data class LoginResponse(
    val message: String,
    val status: String,
    val data: User
)
