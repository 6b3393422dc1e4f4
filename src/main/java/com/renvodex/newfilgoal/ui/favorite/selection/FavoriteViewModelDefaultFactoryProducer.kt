/*
 * Returns the activity's default ViewModel factory only when invoked, rather than reading it once
 * when the object is built.
 */
package com.renvodex.newfilgoal.ui.favorite.selection

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FavoriteViewModelDefaultFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
