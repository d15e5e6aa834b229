/*
 * Groups email, password, first name and last name into one immutable value.
 */
package com.teltevik.classboard.data

data class CompleteReg(
    val email: String,
    val password: String,
    val firstName: String,
    val lastName: String
)
