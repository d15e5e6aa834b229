/*
 * Holds one post's fields, including pin state and timestamps kept as strings.
 */
package com.teltevik.classboard.data

data class PostDetails(
    val pinned: Boolean,
    val _id: String,
    val board: String,
    val body: String,
    val tag: String,
    val createdAt: String,
    val updatedAt: String,
    val __v: Int
)
