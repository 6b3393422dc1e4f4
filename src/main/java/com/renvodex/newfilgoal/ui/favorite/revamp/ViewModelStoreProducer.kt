/*
 * Returns the activity's own view-model store on each call, placing view models in that store.
 */
package com.renvodex.newfilgoal.ui.favorite.revamp

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore

}
