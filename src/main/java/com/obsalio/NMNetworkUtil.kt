package com.obsalio

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Checks on the push server's address.
 */
internal object NMNetworkUtil {

    /** An http or https address that ends in "/", as Retrofit needs of a base URL. */
    fun isValidUrl(url: String?): Boolean = url != null && url.endsWith("/") && url.toHttpUrlOrNull() != null
}
