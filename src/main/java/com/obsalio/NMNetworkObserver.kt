/*
 * Tracks networks that offer internet capability and publishes whether any are active as a
 * StateFlow. Registering adds a callback that adds or removes each network from a shared list,
 * then recomputes the flag from whether that list is empty.
 */
package com.obsalio

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NMNetworkObserver(context: Context) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val activeNetworks = mutableListOf<Network>()
    /**
     * Starts as null, meaning no callback has reported yet; afterwards it holds true or false.
     */
    private val _isConnected = MutableStateFlow<Boolean?>(null)

    fun registerNetworkCallback(): StateFlow<Boolean?> {
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(
            request,
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    activeNetworks.add(network)
                    // With two networks up and one lost, the list size drops to 1, so the flag
                    // stays true.
                    _isConnected.value = activeNetworks.isNotEmpty()
                    NMSDKModule.getLogger().i( "Active network count: ${activeNetworks.size}")
                }

                override fun onLost(network: Network) {
                    activeNetworks.remove(network)
                    _isConnected.value = activeNetworks.isNotEmpty()
                    NMSDKModule.getLogger().i( "Active network count: ${activeNetworks.size}")
                }
            }
        )

        return _isConnected
    }
}
