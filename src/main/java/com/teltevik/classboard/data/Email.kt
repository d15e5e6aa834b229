/*
 * Wraps a single email address string in an immutable value.
 */
package com.teltevik.classboard.data

data class Email(
    val email: String
)
