/*
 * Groups an email, an integer code and a new password string.
 */
package com.teltevik.classboard.data

data class ResetCodeBody(
    val email : String,
    val code : Int,
    val newPassword : String
)
