/*
 * Holds the list of NetworkMember records under the board_members property.
 */
package com.teltevik.classboard.data

data class NetworkBoardMembers(
    val board_members: List<NetworkMember>
)
