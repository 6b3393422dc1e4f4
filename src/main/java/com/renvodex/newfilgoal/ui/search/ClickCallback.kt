/*
 * Lets a search list tell its host which document row the user tapped.
 */
package com.renvodex.newfilgoal.ui.search

import com.renvodex.newfilgoal.data.model.search.Document

interface ClickCallback {
    fun onItemClick(document: Document)
}
