/*
 * Supplies a ViewModel's creation extras, using the given producer when one is set and the
 * activity's default extras otherwise.
 */
package com.renvodex.newfilgoal.ui.favorite.selection

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SelectionViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback applies only when the producer itself is null; a supplied producer's result
        // is returned as is.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
