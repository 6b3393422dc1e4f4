package com.renvodex.filgoal.engine.entities.models_match_center

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.jvm.JvmField

/**
 * Every field is a constructor property, so all five survive parcelling.
 */
@Parcelize
class TVCoverage(var tvChannelId: Int = 0,
                 @JvmField var tvChannelName: String? = null,
                 var satelliteName: String? = null,
                 var commenterId: Int? = null,
                 var commenterName: String? = null) : Parcelable {

    /**
     * The getter of tvChannelName for the Java callers that read it through an accessor.
     */
    fun getTvChannelName(): String? = tvChannelName
}
