package com.renvodex.newfilgoal.utils

/**
 * Callbacks for loading more items at the top and the bottom of a list.
 */
interface OnLoadMoreUpAndDownListener {
    fun onLoadMoreUp()     // تحميل فوق
    fun onLoadMoreDown()   // تحميل تحت
}
