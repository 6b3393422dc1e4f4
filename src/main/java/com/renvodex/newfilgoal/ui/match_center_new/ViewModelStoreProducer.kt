/*
 * Returns the activity's ViewModelStore on each call, for use where a function that returns a
 * store is expected.
 */
package com.renvodex.newfilgoal.ui.match_center_new

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
