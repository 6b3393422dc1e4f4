package com.obsalio

/**
 * The SDK's own lifecycle callbacks; the app asks nothing of them.
 */
internal class ObsalioCallbacks
