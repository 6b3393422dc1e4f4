package com.renvodex.newfilgoal.ui.matches.helper.model

/**
 * this data class to use it with matchHeader items for each day that is shown
 * to the user.
 *
 * @param dateInfo Day info such as date day, name, ......
 * @param isSelected whether this day is the selected one
 */
data class Day(val dateInfo: MyDate, var isSelected: Boolean = false)
