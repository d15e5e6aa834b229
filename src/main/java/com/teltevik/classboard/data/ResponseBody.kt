/*
 * Holds status and message strings plus a data string that may be null.
 */
package com.teltevik.classboard.data

data class ResponseBody(
    val status: String,
    val message: String,
    val data: String?
)
