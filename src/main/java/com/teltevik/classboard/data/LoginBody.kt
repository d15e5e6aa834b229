/*
 * Pairs an email with a password as one immutable value.
 */
package com.teltevik.classboard.data

data class LoginBody(
    val email: String,
    val password: String
)
