package com.teltevik.classboard.data

/**
 * Pairs the old and the new password as two plain strings in one value.
 */
data class ChangePasswordBody(
    val oldPassword: String,
    val newPassword: String
)
