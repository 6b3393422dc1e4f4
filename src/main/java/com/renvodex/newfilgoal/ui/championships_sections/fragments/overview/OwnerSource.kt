/*
 * Function object that calls the wrapped owner producer again on every invocation.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import androidx.lifecycle.ViewModelStoreOwner

class OwnerSource(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
