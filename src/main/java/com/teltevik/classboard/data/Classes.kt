package com.teltevik.classboard.data

/**
 * Wraps a list of NetworkClassDetails in one value that is compared by its contents.
 */
data class Classes(val classes: List<NetworkClassDetails>)
