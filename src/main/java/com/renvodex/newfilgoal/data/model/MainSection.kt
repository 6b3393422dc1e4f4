/*
 * Gson maps the Id key to id, which defaults to 0.
 */
package com.renvodex.newfilgoal.data.model

import com.google.gson.annotations.SerializedName

data class MainSection (
    @SerializedName("Id")
    val id: Int? = 0
)
