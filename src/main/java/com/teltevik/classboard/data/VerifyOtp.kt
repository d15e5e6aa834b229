/*
 * Pairs an email string with a numeric code stored as a Long.
 */
package com.teltevik.classboard.data

data class VerifyOtp(
    val email: String,
    val code: Long
)
