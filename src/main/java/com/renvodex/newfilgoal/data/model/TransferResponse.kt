package com.renvodex.newfilgoal.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data Model for storing the transfer table years and their data
 */
@Parcelize
data class TransferResponse(
    val years: List<String>,
    val data: Map<String, TransferData>
): Parcelable
