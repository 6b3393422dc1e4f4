/*
 * Each invocation gives back the activity's view-model store, so created view models belong to it.
 */
package com.renvodex.newfilgoal.ui.favorite.revamp

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducerAlt(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore

}
