/*
 * Returns the activity's own ViewModelStore, so ViewModels kept there are tied to that activity.
 */
package com.renvodex.newfilgoal.ui.favorite.selection

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SelectionViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
