/*
 * Paging constants; the feed's first requested page is 1.
 */
package com.renvodex.newfilgoal.ui.fbfeeds

internal const val STARTING_PAGE_INDEX = 1
private const val NETWORK_PAGE_SIZE = 25
