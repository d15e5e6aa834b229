/*
 * Pairs a post's body text with its tag string.
 */
package com.teltevik.classboard.data

data class PostBody(
    val body: String,
    val tag: String
)
