package com.obsalio

/**
 * The SDK's in-app message manager; the app asks nothing of it.
 */
internal class BaseRowAdapter
