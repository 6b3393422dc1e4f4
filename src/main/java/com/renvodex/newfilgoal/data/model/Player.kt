package com.renvodex.newfilgoal.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Type defaults to "Player" and isFavourite defaults to true. Gson may skip these Kotlin defaults
 * when a key is missing and leave them null.
 */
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

   private var isFavourite: Boolean? = true,
) : Parcelable, FavouriteModel {

   override fun isFavourite(): Boolean? {
      return isFavourite
   }

   /**
    * This changes the instance in place, so every holder of this Player sees the new favourite
    * state.
    */
   override fun setFavourite(isFavourite: Boolean?) {
      this.isFavourite = isFavourite
   }
}
