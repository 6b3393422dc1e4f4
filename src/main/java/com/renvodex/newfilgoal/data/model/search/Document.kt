package com.renvodex.newfilgoal.data.model.search

/**
 * Id is the only var; the rest are fixed once built. Country and Team default to empty, yet may
 * still be null.
 */
data class Document(
    val ClickCount: Int,
    var Id: Int,
    val Title: String,
    val Source: String,
    val FileName: String,
    val PublishDate: String,
    val Country: String? = "",
    val Team: String? = ""
)
