/*
 * Supplies view-model creation extras, using the caller's producer when one is given and the
 * activity's defaults when the producer is null.
 */
package com.renvodex.newfilgoal.ui.match_center_new

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
