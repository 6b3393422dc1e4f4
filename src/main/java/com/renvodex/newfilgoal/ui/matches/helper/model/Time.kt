/*
 * Holds hours, minutes and seconds as separate strings, with no parsing.
 */
package com.renvodex.newfilgoal.ui.matches.helper.model

data class Time(val hours: String, val minutes: String, val seconds: String)
