/*
 * Counts landing screen impressions: each call to onLandingScreenDisplayed launches a coroutine in
 * viewModelScope that asks DataStoreManager to increment the stored impression count.
 */
package com.renvodex.newfilgoal.ui.landing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvodex.newfilgoal.data.database.DataStoreManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LandingViewModel @Inject constructor(
    private val dataStoreManager: DataStoreManager
) : ViewModel() {
    fun onLandingScreenDisplayed() {
        viewModelScope.launch {
            dataStoreManager.incrementLandingImpressions()
        }
    }

}
