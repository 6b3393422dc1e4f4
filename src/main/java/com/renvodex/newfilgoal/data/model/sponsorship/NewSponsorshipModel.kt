/*
 * Groups sponsor data into single nullable slots for home, inner, news-billboard and landing
 * placements, plus lists of special and co-sponsors, with a flag for whether any sponsor exists.
 */
package com.renvodex.newfilgoal.data.model.sponsorship

/**
 * Every field is mutable; list fields start empty but can be set to null, so readers must handle
 * both.
 */
data class NewSponsorshipModel(
    var isAnySponsorAvailable: Boolean,
    var appHome: SponsorObject? = null,
    var appInners: SponsorObject? = null,
    var newsBillboard: SponsorObject? = null,
    var appLanding: SponsorObject? = null,
    var specialSponsor: ArrayList<SponsorObject>? = ArrayList(),
    var specialSecondBillBoardSponsor: ArrayList<SponsorObject>? = ArrayList(),
    var coSponsorNews: ArrayList<SponsorObject>? = ArrayList(),
    var coSponsorAlbums: ArrayList<SponsorObject>? = ArrayList(),
    var coSponsorVideos: ArrayList<SponsorObject>? = ArrayList(),
    var coSponsorMatches: ArrayList<SponsorObject>? = ArrayList(),
)
