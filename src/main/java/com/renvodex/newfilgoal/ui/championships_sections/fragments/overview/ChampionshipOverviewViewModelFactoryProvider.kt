/*
 * Picks the factory that builds the view model: the owner's default factory when it has one,
 * otherwise the fragment's own default factory; invoking it resolves the lazy owner.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ChampionshipOverviewViewModelFactoryProvider(private val fragment: Fragment, private val ownerProducer: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = ownerProducer.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
    }
}
