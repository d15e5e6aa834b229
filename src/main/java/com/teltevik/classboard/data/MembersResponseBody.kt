/*
 * Wraps NetworkBoardMembers with status and message, declared in that order, unlike the sibling
 * wrappers.
 */
package com.teltevik.classboard.data

data class MembersResponseBody(
    val status: String,
    val message: String,
    val data: NetworkBoardMembers
)
