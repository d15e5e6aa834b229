/*
 * Holds a user's id and email with first and last name kept separate.
 */
package com.teltevik.classboard.data.domain

data class DomainUser(
    val id: String,
    val email: String,
    val firstName: String,
    val lastName: String
)
