/*
 * Holds eleven optional strings in a mutable data class; each defaults to null, so a no-argument
 * call gives an all-null instance.
 */
package com.renvodex.newfilgoal.data.model.sponsorship

data class SponsorAssets(
    var collapsed: String? = null,
    var expanded: String? = null,
    var fullScreen: String? = null,
    var billboard: String? = null,
    var secondAdSpot: String? = null,
    var stripCoSponsor: String? = null,
    var relatedCoSponsor: String? = null,
    var formationCoSponsor: String? = null,
    var landingBg: String? = null,
    var landingMainBtn: String? = null,
    var landingActionBtn: String? = null,
)
