/*
 * Supplies a ViewModelProvider.Factory by resolving ownerDelegate on every call and using the
 * owner's default factory when it has one.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactorySource2(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Prefer the owner's default factory, otherwise the fragment's
        val owner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        // An owner that does not implement HasDefaultViewModelProviderFactory casts to null, which
        // selects the fragment's own default factory.
        return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
