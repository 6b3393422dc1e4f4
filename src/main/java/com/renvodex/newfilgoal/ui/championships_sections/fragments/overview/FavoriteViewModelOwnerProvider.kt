/*
 * Casts whatever the untyped producer returns to a store owner, throwing if it is null or another
 * type.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import androidx.lifecycle.ViewModelStoreOwner

internal class FavoriteViewModelOwnerProvider(private val produceOwner: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = produceOwner() as ViewModelStoreOwner
}
