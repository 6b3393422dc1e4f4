package com.renvodex.newfilgoal.data.model.mapper

import com.renvodex.filgoal.engine.entities.Reel
import com.renvodex.filgoal.engine.entities.VideoItem
import com.renvodex.filgoal.engine.entities.models_match_center.AfterMatchVideoItem
import com.renvodex.newfilgoal.data.model.VideoDetails

/**
 * Builds Reel items from three video sources, each with viewType 1.
 */
object MapperVideoToReel {
    fun mapVideoToReel(video: VideoItem): Reel {
        val model =
            Reel(
                videoId = video.video_id,
                videoTitle = video.video_title,
                videoDetails = video.video_details,
                videoDate = video.video_date,
                videoUrl = video.video_url,
                videoNumOfViews = video.video_numofviews,
                brightCoveVideoId = video.brightCoveVideoId,
                isYoutubeVideo = video.isYouTube,
                videoPreviewImage = video.video_preview_image,
                fullVideoDetails = video.isFullVideoDetails,
                nativeVideoUrl = video.nativeVideoUrl,
                youtubeKey = video.youtubeKey,
                viewType = 1
            )
        // A null section list becomes an empty list, so Reel never holds a null list here.
        model.video_section_id = video.video_section_id ?: arrayListOf()
        model.mainSection = video.mainSection
        // These reassign the same object's own values, so they leave mainSection unchanged;
        // mainSection is shared, not copied.
        model.mainSection?.text = video.mainSection?.text
        model.mainSection?.id = video.mainSection?.id

        model.relatedData = video.related_data
        return model
    }


    /**
     * After-match videos carry no YouTube key, native URL or section data, so these are fixed to
     * false or empty.
     */
    fun mapAfterMatchVideoToReel(video: AfterMatchVideoItem): Reel {
        val model =
            Reel(
                videoId = video.videoId,
                videoTitle = video.videoTitle,
                videoDetails = video.videoDetails,
                videoDate = video.videoDate,
                videoUrl = video.videoUrl,
                videoNumOfViews = video.videoNumOfViews,
                brightCoveVideoId = video.videoPreviewImage,
                isYoutubeVideo = false,
                videoPreviewImage = video.videoPreviewImage,
                fullVideoDetails = false,
                nativeVideoUrl = "",
                youtubeKey = "",
                viewType = 1
            )
        // Sections are set to a fresh empty list so callers need no null check.
        model.video_section_id = arrayListOf()

        return model
    }

    /**
     * Nullable flags from VideoDetails fall back to false; section list falls back to empty.
     */
    fun mapDetailsToReel(
        videoDetails: VideoDetails
    ): Reel {
        val model =
            Reel(
                videoId = videoDetails.id,
                videoTitle = videoDetails.title,
                videoDetails = videoDetails.details,
                videoDate = videoDetails.date,
                videoUrl = videoDetails.url,
                videoNumOfViews = videoDetails.numOfViews,
                brightCoveVideoId = videoDetails.brightCoveVideoId,
                isYoutubeVideo = videoDetails.isYouTube ?: false,
                videoPreviewImage = videoDetails.previewImage,
                fullVideoDetails = videoDetails.fullVideoDetails ?: false,
                nativeVideoUrl = videoDetails.nativeVideoUrl,
                youtubeKey = videoDetails.youtubeKey,
                viewType = 1
            )
        model.video_section_id = videoDetails.sectionIdList ?: arrayListOf()
        model.mainSection = videoDetails.mainSection
        model.mainSection?.text = videoDetails.mainSection?.text
        model.mainSection?.id = videoDetails.mainSection?.id

        model.relatedData = videoDetails.relatedData
        return model
    }
}
