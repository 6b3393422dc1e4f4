/*
 * Returns the lazily resolved owner's view model store, and calling it forces that owner to
 * resolve.
 */
package com.renvodex.newfilgoal.ui.matches

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class MatchesFragmentFavoriteStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
