/*
 * Small helpers that build an id query string for bulk deletes, format ISO date-time strings in
 * the device's default zone with Joda-Time, prefix board and user ids into topic names, and check
 * network connectivity.
 */
package com.teltevik.classboard.utils

import android.content.Context
import android.net.ConnectivityManager
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Example: [a, b] gives "/?id=a&id=b", and an empty list gives "/?".
 */
fun deleteItemsUrlHelper(selectedItems: ArrayList<String>): String {
    var url = "/?"
    for (i in selectedItems) {
        url = if (selectedItems[0] == i) {
            url + "id=" + i
        } else {
            url + "&id=" + i
        }
    }
    return url
}

/**
 * DateTime.parse throws on input that is not ISO, and hh with a gives 12-hour time such as 02:05
 * PM.
 */
fun getFormattedTime(dateTime: String): String{
    return DateTime
            .parse(dateTime)
            .withZone(DateTimeZone.getDefault())
            .toString("hh:mm a")
}

fun getFormattedDate(dateTime: String): String{
    return DateTime
            .parse(dateTime)
            .withZone(DateTimeZone.getDefault())
            .toString("dd MMM yyyy")
}

/**
 * The default zone decides which calendar day the epoch millis fall on.
 */
fun getDateFromLongToString(dateInLong: Long): String{
    return DateTime(dateInLong)
            .toLocalDate()
            .toString("yyyy-MM-dd")
}

fun getExamFormattedDate(dateTime: String): String{
    return DateTime
            .parse(dateTime)
            .withZone(DateTimeZone.getDefault())
            .toString("EEEE dd, MMMM")
}

fun generateBoardTopic(boardId: String) : String {
    return "b-" + boardId
}

fun generateUserTopic(userId: String) : String {
    return "u-" + userId
}

fun Context.isOnline(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Null network info counts as offline.
    return connectivityManager.activeNetworkInfo?.isConnected == true
}
