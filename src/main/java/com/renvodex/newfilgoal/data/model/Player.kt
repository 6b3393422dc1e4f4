/*
 * Describes a player that can travel in Android parcels and be marked as a favourite; Gson
 * annotations map capitalised JSON keys, and type defaults to "Player".
 */
package com.renvodex.newfilgoal.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Player(
   @SerializedName("PlayerId")
   val playerId: Int,
   @SerializedName("PlayerName")
   val playerName: String,
   @SerializedName("TeamName")
   val teamName: String? = "",
   @SerializedName("Type")
   override val type: String? = "Player",

   override var isFavourite: Boolean? = true,
) : Parcelable, FavouriteModel {

    /**
     * Builds a new Player with only isFavourite changed, leaving this one as it is.
     */
    override fun copyWithIsSelected(isSelected: Boolean): FavouriteModel = copy(isFavourite = isSelected)
}
