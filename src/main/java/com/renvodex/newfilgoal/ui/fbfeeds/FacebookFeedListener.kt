/*
 * Callbacks a feed screen implements to fill ad slots and follow page changes.
 */
package com.renvodex.newfilgoal.ui.fbfeeds

import android.widget.LinearLayout

interface FacebookFeedListener {
    fun bindAds(adLayout: LinearLayout , positions: ArrayList<String> , position: Int? = 0)
    fun onPageChangeListener(pageNumber : Int)
}
