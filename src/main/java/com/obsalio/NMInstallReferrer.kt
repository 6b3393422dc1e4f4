package com.obsalio

/**
 * The SDK's install-referrer tracking; the app asks nothing of it.
 */
internal class NMInstallReferrer
