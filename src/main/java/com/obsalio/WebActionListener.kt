package com.obsalio

/**
 * Hears what the page of a web popup asks of it, such as "close".
 */
internal interface WebActionListener {
    /**
     * action is the name the page sent, such as "close".
     */
    fun onActionTriggered(action: String)
}
