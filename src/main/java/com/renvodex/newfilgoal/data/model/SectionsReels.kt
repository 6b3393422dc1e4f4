/*
 * Pairs a section id and name with its reels count, held as a String.
 */
package com.renvodex.newfilgoal.data.model

data class SectionsReels(
    val secId: Int,
    val secName: String,
    val reelsCount: String
)
