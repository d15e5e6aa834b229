/*
 * Pairs a title string with a link string.
 */
package com.teltevik.classboard.data

data class PostLinkBody(
    val title: String,
    val link: String
)
