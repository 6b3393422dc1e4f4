/*
 * Wraps a status, message and JubnaAd list, defaulting to false, empty text and an empty list.
 */
package com.renvodex.newfilgoal.data.model

data class JubnaResonse(
    val status: Boolean? = false,
    val message: String? = "",
    val data: List<JubnaAd>? = emptyList()
)
