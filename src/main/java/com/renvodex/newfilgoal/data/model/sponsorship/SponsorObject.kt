/*
 * Describes one sponsor entry and nests its SponsorAssets; every field is nullable, yet both id
 * lists default to empty ArrayLists rather than null.
 */
package com.renvodex.newfilgoal.data.model.sponsorship

data class SponsorObject(
    var name: String? = null,
    var tracker: String? = null,
    var impressionUrl: String? = null,
    var championshipIds: ArrayList<String>? = arrayListOf(),
    var sectionIds: ArrayList<String>? = arrayListOf(),
    var adType: String? = null,
    var assets: SponsorAssets? = null,
    var ImpressionsCount: Int? = null
)
