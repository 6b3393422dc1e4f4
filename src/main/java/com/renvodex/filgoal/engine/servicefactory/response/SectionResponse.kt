/*
 * Holds a section's id, name, parent id and champId, and can be passed between Android components
 * as a Parcelable.
 */
package com.renvodex.filgoal.engine.servicefactory.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SectionResponse(
        var section_id: Int = 0,
        var section_Name: String? = null,
        var parent_id: Int = 0,
        var champId: Int = 0
) : Parcelable
