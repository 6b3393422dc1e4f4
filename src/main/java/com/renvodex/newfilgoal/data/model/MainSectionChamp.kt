/*
 * Parcelable pair of nullable text and id, passable through Android bundles.
 */
package com.renvodex.newfilgoal.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MainSectionChamp(var text: String?, var id: Int?) : Parcelable
