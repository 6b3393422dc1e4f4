package com.renvodex.newfilgoal.data.model.testing_models

/**
 * The video a sample reel shows; the sample reels read nothing from it.
 */
class VideoInfo
