/*
 * Holds a user's id, email and names, with createdAt and updatedAt kept as plain strings rather
 * than parsed times.
 */
package com.teltevik.classboard.data

data class BoardUserDetails(
    val _id: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val createdAt: String,
    val updatedAt: String
)
