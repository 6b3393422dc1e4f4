/*
 * Picks the view model factory for a lazily resolved owner and falls back to the fragment's own
 * default factory.
 */
package com.renvodex.newfilgoal.ui.matches

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class MatchesFragmentFavoriteFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    /**
     * Reading the lazy value resolves the owner. Owners without a default factory fall through to
     * the fragment's factory.
     */
    override fun invoke(): ViewModelProvider.Factory =  (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
