/*
 * Holds a list of PostDetails in its posts field.
 */
package com.teltevik.classboard.data

data class PostsList(
    val posts: List<PostDetails>
)
