/*
 * Returns the lazily resolved owner's ViewModelStore; the first call forces ownerDelegate to
 * resolve that owner.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreSource(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
