/*
 * Converts between the timetable labels in AddClassFragment.startTime and LIST_OF_DAYS and the
 * hour numbers and lowercase day names used elsewhere. Start-time index n maps to hour 7 + n for
 * indices 0 to 10, and day index 0 to 4 maps to monday to friday. Input that matches nothing falls
 * through to friday, hour 18, chip 4 or "6pm".
 */
package com.teltevik.classboard.utils

import com.teltevik.classboard.ui.timetable.add.AddClassFragment

fun getEndTimeFromStartTime(startAt: String): ArrayList<String>{
    val endTimeList = ArrayList<String>()
    // indexOf gives -1 for an unknown label, so the loop then starts at 0 and lists every start
    // time followed by 6pm.
    val displayEndTimeFromIndex = AddClassFragment.startTime.indexOf(startAt) + 1

    // 6pm is always the last end time

    //if the last start time (5pm) is selected
    if(startAt == AddClassFragment.startTime[10]){
        endTimeList.add("6pm")
    }else{
        // Example: a start at index 3 yields the entries from index 4 to the end, then 6pm.
        for (i in displayEndTimeFromIndex until AddClassFragment.startTime.size) {
            endTimeList.add(AddClassFragment.startTime[i])
        }
        endTimeList.add("6pm")
    }

    return endTimeList
}

fun getFullDayString(day: String): String{
    return when{
        day == AddClassFragment.LIST_OF_DAYS[0] -> "monday"
        day == AddClassFragment.LIST_OF_DAYS[1] -> "tuesday"
        day == AddClassFragment.LIST_OF_DAYS[2] -> "wednesday"
        day == AddClassFragment.LIST_OF_DAYS[3] -> "thursday"
        else -> "friday"
    }
}

fun getTimeInt(time: String) : Int{
    return when {
        time == AddClassFragment.startTime[0] -> 7
        time == AddClassFragment.startTime[1] -> 8
        time == AddClassFragment.startTime[2] -> 9
        time == AddClassFragment.startTime[3] -> 10
        time == AddClassFragment.startTime[4] -> 11
        time == AddClassFragment.startTime[5] -> 12
        time == AddClassFragment.startTime[6] -> 13
        time == AddClassFragment.startTime[7] -> 14
        time == AddClassFragment.startTime[8] -> 15
        time == AddClassFragment.startTime[9] -> 16
        time == AddClassFragment.startTime[10] -> 17
        else -> 18
    }
}

/**
 * Maps the lowercase names from getFullDayString to chip positions 0 to 4.
 */
fun getChipTextIndex(day: String): Int{
    return when(day){
        "monday" -> 0
        "tuesday" -> 1
        "wednesday" -> 2
        "thursday" -> 3
        else -> 4
    }
}

/**
 * Any hour outside 7 to 17 is shown as 6pm.
 */
fun getTimeString(time: Int): String{
    return when(time){
        7 -> "7am"
        8 -> "8am"
        9 -> "9am"
        10 -> "10am"
        11 -> "11am"
        12 -> "12pm"
        13 -> "1pm"
        14 -> "2pm"
        15 -> "3pm"
        16 -> "4pm"
        17 -> "5pm"
        else -> "6pm"
    }
}
