/*
 * Returns the activity's default ViewModelProvider.Factory when invoked, exactly as
 * DefaultViewModelFactoryProducer does.
 */
package com.renvodex.newfilgoal.ui.player

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FavoriteViewModelDefaultFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
