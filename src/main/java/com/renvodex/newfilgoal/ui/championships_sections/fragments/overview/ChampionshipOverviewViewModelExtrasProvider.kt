/*
 * Supplies creation extras for a lazily created view model: a non-null result from the explicit
 * producer wins, else the owner's default extras, else empty extras when the owner has no
 * defaults.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ChampionshipOverviewViewModelExtrasProvider(private val extrasProducer: (() -> CreationExtras?)?, private val ownerProducer: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras = (extrasProducer?.invoke() ?: ownerProducer.value.let { owner -> if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    })
}
