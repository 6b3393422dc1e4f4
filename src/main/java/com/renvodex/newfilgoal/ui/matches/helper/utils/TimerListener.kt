/*
 * Called when a Timer countdown finishes, after its views show zeros.
 */
package com.renvodex.newfilgoal.ui.matches.helper.utils

interface TimerListener {
    fun onTickFinished()
}
