/*
 * Holds the user's chosen players, teams and championships plus an interest flag, read from Gson
 * JSON keys and passed between Android components as a Parcelable.
 */
package com.renvodex.newfilgoal.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * With every parameter defaulted, a missing key yields false or an empty list.
 */
@Parcelize
@Serializable
data class UserSelections(
    @SerializedName("HasFilGoalSelectionInterest") val hasFilGoalSelections: Boolean = false,
    @SerializedName("Players") val players: List<Player> = emptyList(),
    @SerializedName("Teams") val teams: List<Team> = emptyList(),
    @SerializedName("Championships") val championships: List<Championship> = emptyList()
) : Parcelable
