/*
 * Declares the eleven constants of SponsorType.
 */
package com.renvodex.newfilgoal.data.model.sponsorship

/**
 * valueOf matches names case-sensitively, so the mixed casing of these constants must be kept
 * exactly, and ordinals follow this declaration order.
 */
enum class SponsorType {
    InnerNewsBillboard,
    LandingScreen,
    newFilGoalHomeSponsorTagGAM,
    newFilGoalHomeSponsorTemplateGAM,
    newFilGoalInnersTagGAM,
    newFilGoalSpecialSponsorPerChampionHomeTagGAM,
    newFilGoalSpecialSponsorPerChampionInnersTagGAM,
    newFilGoalCoSponsorPerChampionMatchesTemplateGAM,
    newFilGoalCoSponsorPerChampionVideosTagGAM,
    newFilGoalCoSponsorPerChampionAlbumsTagGAM,
    newFilGoalSecondHomeBillBoardPerChampionTagGAM
}
