/*
 * Yields the supplied producer's creation extras when that producer exists and returns non-null;
 * otherwise falls back to the activity's default extras.
 */
package com.renvodex.newfilgoal.ui.player

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class FavoriteViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)? ,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
