/*
 * Holds one resource entry: its _id, title and link strings.
 */
package com.teltevik.classboard.data

data class NetworkResource(
    val _id: String,
    val title: String,
    val link: String
)
