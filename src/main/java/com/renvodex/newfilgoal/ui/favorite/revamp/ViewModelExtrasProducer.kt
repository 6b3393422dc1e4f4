/*
 * Supplies view-model creation extras: the caller's producer when one is given, otherwise the
 * activity's default extras, looked up again on every call.
 */
package com.renvodex.newfilgoal.ui.favorite.revamp

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
