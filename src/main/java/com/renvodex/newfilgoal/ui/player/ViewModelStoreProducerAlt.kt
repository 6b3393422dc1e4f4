package com.renvodex.newfilgoal.ui.player

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducerAlt(private val activity: ComponentActivity) : () -> ViewModelStore {
    /**
     * Returns the activity's own store, so view models share its lifetime.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
