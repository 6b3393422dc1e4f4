/*
 * Holds one widget slot with a recommended entry and an ad, marked by isAd.
 */
package com.renvodex.newfilgoal.data.model

data class RecommendedWidgetItem(
    var isAd:Boolean,
    var recommendedItem: RecommendedItem,
    var customAd: CustomAd
)
