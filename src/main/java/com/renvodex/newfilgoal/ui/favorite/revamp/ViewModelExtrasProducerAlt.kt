/*
 * Yields creation extras from the supplied producer if present, else falls back to the activity's
 * default extras on each invocation.
 */
package com.renvodex.newfilgoal.ui.favorite.revamp

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducerAlt(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
