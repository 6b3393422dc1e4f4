/*
 * Mutable video record; every property starts null or false except the section list.
 */
package com.renvodex.filgoal.engine.entities

import com.renvodex.filgoal.engine.servicefactory.response.SectionResponse
import com.renvodex.newfilgoal.data.model.MainSectionChamp

class VideoItem() {
    var video_id: Int? = null
    var video_title: String? = null
    var video_url: String? = null
    var nativeVideoUrl: String? = null
    var youtubeKey: String? = null
    var brightCoveVideoId: String? = null

    var isYouTube = false
    var video_preview_image: String? = null
    var video_details: String? = null
    var video_date: String? = null
    var isFullVideoDetails = false
    /**
     * Starts empty, not null, unlike the other lists.
     */
    var video_section_id: ArrayList<SectionResponse>? = ArrayList()
    var mainSection: MainSectionChamp? = null
    var video_numofviews: Int? = null
    var related_videos: ArrayList<VideoItem>? = null
    var related_news: ArrayList<NewsItem>? = null
    /**
     * Java sees getRelatedData and setRelatedData rather than accessors named after related_data.
     */
    @get:JvmName("getRelatedData") @set:JvmName("setRelatedData")
    var related_data: RelatedFeedsData? = null
    /**
     * Delegates to the empty constructor, so defaults are set before video_id.
     */
    constructor(video_id: Int?) : this() {
        this.video_id = video_id
    }
}
