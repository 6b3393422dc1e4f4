/*
 * Declares one callback that takes an ad LinearLayout and a position defaulting to 0.
 */
package com.renvodex.newfilgoal.ui.matches.helper.listners

import android.widget.LinearLayout

interface MatchGroupAdsListener {
    fun bindAds(adLayout: LinearLayout, position: Int? = 0)
}
