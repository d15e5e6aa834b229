/*
 * Holds a board's id, name, code and role, any of which may be null.
 */
package com.teltevik.classboard.data.domain

data class BoardDetails(
    val id: String?,
    val name: String?,
    val code: String?,
    val role: String?
)
