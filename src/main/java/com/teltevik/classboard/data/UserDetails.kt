/*
 * Holds a user's _id, email, first name and last name strings.
 */
package com.teltevik.classboard.data

data class UserDetails(
    val _id: String,
    val email: String,
    val firstName: String,
    val lastName: String
)
