/*
 * Carries a from/to date range and a current UTC time as nullable strings, each defaulting to
 * empty.
 */
package com.renvodex.newfilgoal.data.model

data class TimeData(
    var fromDate: String? = "",
    var toDate: String? = "",
    var currentTimeWithUTC: String? = ""
)
