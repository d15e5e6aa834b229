package com.teltevik.classboard.data

/**
 * Holds a single role string, with the same name and type as the role field in AllBoards.
 */
data class ChangeRoleBody(
    val role: String
)
