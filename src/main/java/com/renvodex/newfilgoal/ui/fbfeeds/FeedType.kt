/*
 * Holds string constants naming Facebook post kinds: photos, video and shared story.
 */
package com.renvodex.newfilgoal.ui.fbfeeds

object FeedType {

    val facebookPostWithImage= "added_photos"
    val facebookPostWithVideo= "added_video"
    val article= "shared_story"
}
