/*
 * Holds one board member's record, with every field required as non-null text.
 */
package com.teltevik.classboard.data.domain

data class BoardMembers(
    val id: String,
    val userId: String,
    val fullName: String,
    val email: String,
    val userType: String
)
