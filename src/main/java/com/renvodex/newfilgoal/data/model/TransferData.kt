package com.renvodex.newfilgoal.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data Model for storing the transfer table data
 */
@Parcelize
data class TransferData(
    val team1Name: String = "",
    val team1Logo: Int = 0,
    val team2Name: String = "",
    val team2Logo: Int = 0,
    val position: String = "",
    val number: String = "" ,
    val fromDate: String = "",
    val toDate: String = "",
    val contract: String = ""
): Parcelable
