/*
 * Wraps a list of video items, an empty mutable list by default.
 */
package com.renvodex.newfilgoal.data.model

import com.renvodex.filgoal.engine.entities.VideoItem

data class VideosResponse (
	var videos: MutableList<VideoItem>? = mutableListOf()
)
