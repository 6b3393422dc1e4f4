/*
 * Holds one user account as read from JSON by Gson, with each property bound to a capitalised key
 * through its SerializedName annotation.
 */
package com.renvodex.newfilgoal.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only nickName is declared nullable, and every property is a var, so callers can change a parsed
 * account in place.
 */
class AccountDetails(
    @SerializedName("Id")
    var id: Int,
    @SerializedName("FirstName")
    var firstName:String,
    @SerializedName("LastName")
    var lastName:String,
    @SerializedName("Email")
    var email:String,
    @SerializedName("MobileNumber")
    var mobile:String,
    @SerializedName("ProfilePicture")
    var picture:String,
    @SerializedName("NickName")
    var nickName:String?,
    @SerializedName("IsDeleted")
    var isDeleted:Boolean,
)
