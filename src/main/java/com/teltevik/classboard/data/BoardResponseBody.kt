package com.teltevik.classboard.data

/**
 * Wraps a Boards value, which holds the AllBoards list, together with message and status strings.
 */
data class BoardResponseBody(val message:String, val status:String, val data:Boards)
