/*
 * Holds one team as read from JSON through Gson field names, can be passed between Android
 * components as a Parcelable, and can stand wherever a FavouriteModel is expected, such as a
 * favourites list.
 */
package com.renvodex.newfilgoal.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Team(
    @SerializedName(value = "TeamId")
    val teamId: Int,
    @SerializedName(value = "TeamName")
    val teamName: String,
    @SerializedName(value = "CountryName")
    val countryName: String? = "",
    @SerializedName(value = "Type")
    override val type: String? = "Team",
    override var isFavourite: Boolean? = true
) : Parcelable, FavouriteModel {

    /**
     * The data-class copy keeps every other field, so the returned Team differs only in
     * isFavourite and this instance is left unchanged.
     */
    override fun copyWithIsSelected(isSelected: Boolean): FavouriteModel = copy(isFavourite = isSelected)
}
