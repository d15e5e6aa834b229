/*
 * Holds one board member's record, with user details nested under user.
 */
package com.teltevik.classboard.data

data class NetworkMember(
    val role: String,
    val _id: String,
    val boardId: String,
    val userId: String,
    val __v: Int,
    val user: BoardUserDetails,
    val id: String
)
