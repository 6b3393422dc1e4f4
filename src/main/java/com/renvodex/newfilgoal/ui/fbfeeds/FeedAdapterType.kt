/*
 * Distinct integer codes 1 to 7 for feed row kinds: article, Facebook posts by image count or
 * video, and ad.
 */
package com.renvodex.newfilgoal.ui.fbfeeds

object FeedAdapterType {
    val article = 1
    val faceBookWithOneImage = 2
    val faceBookWithTwoImages = 3
    val faceBookWithThirdImages = 4
    val faceBookWithfourOrMoreImages = 5
    val faceBookWithVideo = 6
    val ad = 7
}
