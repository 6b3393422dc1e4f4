/*
 * Holds one reels-feed video entry in a data class whose mutable properties all have defaults, so
 * entries can be deserialized or built partially; Gson maps related_data onto relatedData, and two
 * secondary constructors build ad or id-only entries.
 */
package com.renvodex.filgoal.engine.entities

import com.google.gson.annotations.SerializedName
import com.renvodex.filgoal.engine.servicefactory.response.SectionResponse
import com.renvodex.newfilgoal.data.model.MainSectionChamp

/**
 * Generated equals and hashCode cover every constructor property, including isMuted and
 * isLoadedBefore, so changing those makes otherwise identical entries unequal; relatedData
 * defaults to a fresh instance here.
 */
data class Reel(
    var video_id: Int? = null,
    var video_title: String? = null,
    var video_details: String? = null,
    var video_date: String? = null,
    var video_url: String? = null,
    var video_numofviews: Int? = null,
    var brightCoveVideoId: String? = null,
    var isYouTube: Boolean = false,
    var video_preview_image: String? = null,
    var isFullVideoDetails: Boolean = false,
    var nativeVideoUrl: String? = null,
    var youtubeKey: String? = null,
    var mainSection: MainSectionChamp? = null,

    var isMuted: Boolean = false,
    var isAd: Boolean = false,

    var isPremiumAd: Boolean = false,
    var reelsPageNumber: Int = 1,
    var champId: Int = -1,
    var video_section_id: ArrayList<SectionResponse> = ArrayList(),
    @SerializedName("related_data")
    var relatedData: RelatedFeedsData? = RelatedFeedsData(),
    var isLoadedBefore: Boolean = false
) {
    // Ad placeholder: all defaults, but without related data
    constructor(isAd: Boolean, isPremiumAd: Boolean) : this(isAd = isAd, isPremiumAd = isPremiumAd, relatedData = null)

    /**
     * A second named argument is needed: with video_id alone the call would resolve back to this
     * constructor and recurse.
     */
    constructor(video_id: Int?) : this(video_id = video_id, video_title = null)
}
