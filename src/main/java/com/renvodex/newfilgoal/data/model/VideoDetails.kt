/*
 * Holds one video's details as Gson parses them from JSON. Each annotated property reads the JSON
 * key named in its annotation. Related videos, news, recommendations, sections and related feeds
 * arrive as nested lists or objects. Every property is nullable and has a default, and five are
 * var, so callers can reassign them after parsing.
 */
package com.renvodex.newfilgoal.data.model

import com.google.gson.annotations.SerializedName
import com.renvodex.filgoal.engine.entities.NewsItem
import com.renvodex.filgoal.engine.entities.RelatedFeedsData
import com.renvodex.filgoal.engine.entities.VideoItem
import com.renvodex.filgoal.engine.servicefactory.response.SectionResponse

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can build through. A key missing from the JSON then keeps its default, while an explicit
 * JSON null still sets the property to null. mainSection has no annotation, so under Gson's
 * default naming it matches the key mainSection.
 */
data class VideoDetails(

    @SerializedName("video_id")
    val id: Int? = 0,

    @SerializedName("video_title")
    val title: String? = "",

    @SerializedName("video_details")
    val details: String? = "",

    @SerializedName("video_date")
    val date: String? = "",


    @SerializedName("video_url")
    val url: String? = "",


    @SerializedName("video_numofviews")
    val numOfViews: Int? = 0,

    @SerializedName("related_videos")
    val relatedVideoList: ArrayList<VideoItem>? = arrayListOf(),

    @SerializedName("related_news")
    val relatedNewsList: ArrayList<NewsItem>? = arrayListOf(),

    @SerializedName("recommendations")
    val recommendationList: ArrayList<RecommendedItem>? = arrayListOf(),

    @SerializedName("video_section_id")
    val sectionIdList: ArrayList<SectionResponse>? = arrayListOf(),

    @SerializedName("brightCoveVideoId")
    var brightCoveVideoId: String? = "",

    @SerializedName("isYouTube")
    var isYouTube: Boolean? = false,

    @SerializedName("video_preview_image")
    val previewImage: String? = "",

    @SerializedName("fullVideoDetails")
    val fullVideoDetails: Boolean? = false,

    @SerializedName("nativeVideoUrl")
    var nativeVideoUrl: String? = "",

    @SerializedName("related_data")
    val relatedData: RelatedFeedsData? = RelatedFeedsData(),

    @SerializedName("youtubeKey")
    var youtubeKey: String? = "",

    var mainSection: MainSectionChamp? = MainSectionChamp("", -1),

    )
