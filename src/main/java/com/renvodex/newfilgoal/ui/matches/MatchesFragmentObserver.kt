/*
 * Adapts a one-argument function into a lifecycle observer and passes each changed value straight
 * to it.
 */
package com.renvodex.newfilgoal.ui.matches

import androidx.lifecycle.Observer

private class MatchesFragmentObserver(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?> {
    override fun onChanged(t: Any?) = function(t)
}
