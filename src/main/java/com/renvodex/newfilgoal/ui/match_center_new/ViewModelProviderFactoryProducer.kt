/*
 * Produces the activity's default view-model factory on each call, for use where a function that
 * returns a factory is expected.
 */
package com.renvodex.newfilgoal.ui.match_center_new

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelProviderFactoryProducer(
    private val activity: ComponentActivity
) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
