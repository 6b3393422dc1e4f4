package com.obsalio.nmhms

import com.obsalio.Obsalio

/**
 * Passes a refreshed HMS token to Obsalio so it can register the new token.
 */
internal fun nmHuaweiOnNewToken(token: String) {
    Obsalio.onObsalioNewToken(token)
}
