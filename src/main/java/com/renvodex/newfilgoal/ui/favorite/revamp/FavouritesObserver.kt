/*
 * Adapts a lambda into a LiveData Observer, passing each emitted value through unchanged.
 */
package com.renvodex.newfilgoal.ui.favorite.revamp

import androidx.lifecycle.Observer

internal class FavouritesObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
