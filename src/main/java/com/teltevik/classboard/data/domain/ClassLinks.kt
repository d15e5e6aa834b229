/*
 * Holds one titled link for a class as plain strings.
 */
package com.teltevik.classboard.data.domain

data class ClassLinks(
    val id: String,
    val linkTitle: String,
    val linkUrl: String
)
