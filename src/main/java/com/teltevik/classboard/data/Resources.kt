/*
 * Wraps a list of NetworkResource entries under one resources property.
 */
package com.teltevik.classboard.data

data class Resources(
    val resources: List<NetworkResource>
)
