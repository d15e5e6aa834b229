/*
 * Wraps one UserDetails object under a user property.
 */
package com.teltevik.classboard.data

data class User(
    val user: UserDetails
)
