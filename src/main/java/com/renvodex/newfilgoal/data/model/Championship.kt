/*
 * Describes a championship that can be marked as a favourite. It can be passed between Android
 * components as a Parcelable and serialized by Gson or kotlinx.serialization.
 */
package com.renvodex.newfilgoal.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Type defaults to Championship and isFavourite to true, so a new instance starts out as a
 * favourite.
 */
@Parcelize
@Serializable
data class Championship(
    @SerializedName("ChampionshipId")
    val championshipId: Int,

    @SerializedName("ChampionshipName")
    val championshipName: String,

    @SerializedName("CountryName")
    val countryName: String? = "",

    @SerializedName("Type")
    override val type: String? = "Championship",

    override var isFavourite: Boolean? = true,

): Parcelable, FavouriteModel {

    /**
     * Returns a copy with only isFavourite changed, leaving this instance as it was.
     */
    override fun copyWithIsSelected(isSelected: Boolean): FavouriteModel = copy(isFavourite = isSelected)
}
