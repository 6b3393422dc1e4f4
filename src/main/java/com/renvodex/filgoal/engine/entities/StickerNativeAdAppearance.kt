/*
 * Immutable pair of a last-update time in milliseconds and a count.
 */
package com.renvodex.filgoal.engine.entities

data class StickerNativeAdAppearance(val lastUpdateTimeMillSec: Long,val count:Int)
