/*
 * Supplies CreationExtras for ViewModel creation. Non-null extras from the explicit producer win;
 * otherwise the owner's default extras are used, or empty extras.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasSource(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is read only after the producer yields nothing, so a successful producer never
        // forces ownerDelegate to resolve.
        extrasProducer?.invoke()?.let { return it }
        // Fall back to the owner's default extras, or empty ones
        val owner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
