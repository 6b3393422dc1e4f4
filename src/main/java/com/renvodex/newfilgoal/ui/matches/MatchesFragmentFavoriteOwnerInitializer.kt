/*
 * Delegates to the given producer on each call and returns whatever owner it yields.
 */
package com.renvodex.newfilgoal.ui.matches

import androidx.lifecycle.ViewModelStoreOwner

private class MatchesFragmentFavoriteOwnerInitializer(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
