/*
 * Carries a first name and last name pair as one immutable value.
 */
package com.teltevik.classboard.data

data class UpdateInfoBody(
    val firstName: String,
    val lastName: String
)
