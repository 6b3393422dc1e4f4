/*
 * Pairs a video source with its VideoInfo and a loaded flag.
 */
package com.renvodex.newfilgoal.data.model.testing_models

/**
 * isLoadedBefore starts false and is the only mutable field.
 */
data class Reels(
    val videoSource: String,
    val videoInfo: VideoInfo,
    var isLoadedBefore:Boolean =false
)
