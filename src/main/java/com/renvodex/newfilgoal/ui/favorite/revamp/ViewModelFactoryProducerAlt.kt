/*
 * As a function object, returns whatever default view-model factory the activity reports at the
 * moment of invocation.
 */
package com.renvodex.newfilgoal.ui.favorite.revamp

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducerAlt(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory

}
