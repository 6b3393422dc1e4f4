/*
 * Wraps the list of DBSponsorItem entries for the sponsorship dashboard.
 */
package com.renvodex.newfilgoal.data.model.sponsorship.dashboard

/**
 * items starts as an empty mutable list unless it is set to null.
 */
data class SponsorshipDashboardResponse(
    var items: MutableList<DBSponsorItem>? = emptyList<DBSponsorItem>().toMutableList(),
)
