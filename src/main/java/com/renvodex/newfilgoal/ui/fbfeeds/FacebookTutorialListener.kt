/*
 * Callback contract with one method, called when browse-now is clicked.
 */
package com.renvodex.newfilgoal.ui.fbfeeds

public interface FacebookTutorialListener {
    fun onBrowseNowClick()
}
