package com.teltevik.classboard.data

/**
 * Wraps the AllBoards list that BoardResponseBody carries in its data field.
 */
data class Boards(val boards : List<AllBoards>)
