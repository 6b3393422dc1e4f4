/*
 * Builds the coupon fetch request: Gson writes the page and max fields as its body.
 */
package com.obsalio

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RequestFetchCoupons(
    @Expose
    @SerializedName("page")
    val page: Int,
    @Expose
    @SerializedName("max")
    val max: Int,
) : RequestBase() {

    /**
     * Replies to this request are read as ResponseFetchCoupons.
     */
    override fun getResponseClass(): Class<out ResponseBase> = ResponseFetchCoupons::class.java

    override fun path(): String {
        return "/coupon/fetch"
    }
}
