package com.obsalio

/**
 * The SDK's network state; the app asks nothing of it.
 */
internal class NetworkManager
