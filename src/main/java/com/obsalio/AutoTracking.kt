package com.obsalio

/**
 * The SDK's automatic screen tracking; the app asks nothing of it.
 */
internal class AutoTracking
