/*
 * Wraps a PostsList under data, alongside message and status strings.
 */
package com.teltevik.classboard.data

data class PostResponseBody(
    val message: String,
    val status: String,
    val data: PostsList
)
