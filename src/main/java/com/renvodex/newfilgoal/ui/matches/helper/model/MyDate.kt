/*
 * One day as a string, weekday name and number, Date, and a changeable matches flag.
 */
package com.renvodex.newfilgoal.ui.matches.helper.model

import java.util.Date

data class MyDate(
    val date: String,
    val dayName: String,
    val weekDayNo: Int,
    val dateObj: Date,
    var hasMatches: Boolean
)
