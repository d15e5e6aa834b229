/*
 * Links a user to a board with a role string, and nests the full Board record next to its boardId;
 * _id and id are kept as two separate strings.
 */
package com.teltevik.classboard.data

data class AllBoards(
    val role: String,
    val _id: String,
    val boardId: String,
    val userId: String,
    val __v: Int,
    val board: Board,
    val id: String
)
