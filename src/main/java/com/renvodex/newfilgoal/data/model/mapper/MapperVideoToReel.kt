/*
 * Converts three video models (list items, after-match items and full details) into Reel objects
 * by copying fields across one to one. Each method is stateless and independent of the others, so
 * they can be called in any order. The list-item and details mappings also carry over the section
 * id list, the main section and the related data. The after-match mapping sets only an empty
 * section id list beyond the constructor fields.
 */
package com.renvodex.newfilgoal.data.model.mapper

import com.renvodex.filgoal.engine.entities.Reel
import com.renvodex.filgoal.engine.entities.VideoItem
import com.renvodex.filgoal.engine.entities.models_match_center.AfterMatchVideoItem
import com.renvodex.newfilgoal.data.model.VideoDetails

/**
 * Builds Reel items from three video sources.
 */
object MapperVideoToReel {
    /**
     * Copies a VideoItem field by field, then sets the section and related data after construction
     * because they are not constructor arguments.
     */
    fun mapVideoToReel(video: VideoItem): Reel {
        val model =
            Reel(
                video_id = video.video_id,
                video_title = video.video_title,
                video_details = video.video_details,
                video_date = video.video_date,
                video_url = video.video_url,
                video_numofviews = video.video_numofviews,
                brightCoveVideoId = video.brightCoveVideoId,
                isYouTube = video.isYouTube,
                video_preview_image = video.video_preview_image,
                isFullVideoDetails = video.isFullVideoDetails,
                nativeVideoUrl = video.nativeVideoUrl,
                youtubeKey = video.youtubeKey
            )
        // A null section id list becomes an empty list, so video_section_id is never null after
        // this mapping.
        model.video_section_id = video.video_section_id ?: arrayListOf()
        model.mainSection = video.mainSection
        model.mainSection?.text = video.mainSection?.text
        model.mainSection?.id = video.mainSection?.id

        // Related data is passed through as is, with no null fallback, unlike the section id list.
        model.relatedData = video.related_data
        return model
    }


    /**
     * After-match videos carry no YouTube key, Brightcove id, native URL or section data, so these
     * are fixed to false or empty.
     */
    fun mapAfterMatchVideoToReel(video: AfterMatchVideoItem): Reel {
        val model =
            Reel(
                video_id = video.videoId,
                video_title = video.videoTitle,
                video_details = video.videoDetails,
                video_date = video.videoDate,
                video_url = video.videoUrl,
                video_numofviews = video.videoNumOfViews,
                brightCoveVideoId = "",
                isYouTube = false,
                video_preview_image = video.videoPreviewImage,
                isFullVideoDetails = false,
                nativeVideoUrl = "",
                youtubeKey = ""
            )
        // Only the section list is set here; mainSection and relatedData are not assigned by this
        // method.
        model.video_section_id = arrayListOf()

        return model
    }

    /**
     * Same shape as mapVideoToReel but reads from VideoDetails. Its nullable flags fall back to
     * false, so a null isYouTube yields isYouTube = false.
     */
    fun mapDetailsToReel(
        videoDetails: VideoDetails
    ): Reel {
        val model =
            Reel(
                video_id = videoDetails.id,
                video_title = videoDetails.title,
                video_details = videoDetails.details,
                video_date = videoDetails.date,
                video_url = videoDetails.url,
                video_numofviews = videoDetails.numOfViews,
                brightCoveVideoId = videoDetails.brightCoveVideoId,
                isYouTube = videoDetails.isYouTube ?: false,
                video_preview_image = videoDetails.previewImage,
                isFullVideoDetails = videoDetails.fullVideoDetails ?: false,
                nativeVideoUrl = videoDetails.nativeVideoUrl,
                youtubeKey = videoDetails.youtubeKey
            )
        // As in mapVideoToReel, a null sectionIdList maps to an empty list rather than null.
        model.video_section_id = videoDetails.sectionIdList ?: arrayListOf()
        model.mainSection = videoDetails.mainSection
        model.mainSection?.text = videoDetails.mainSection?.text
        model.mainSection?.id = videoDetails.mainSection?.id

        model.relatedData = videoDetails.relatedData
        return model
    }
}
