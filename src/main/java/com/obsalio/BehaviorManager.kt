package com.obsalio

/**
 * The SDK's behaviour tracking; the app asks nothing of it.
 */
internal class BehaviorManager
