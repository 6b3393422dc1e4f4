package com.obsalio.nmhms

import com.huawei.hms.push.RemoteMessage
import com.obsalio.Obsalio

/**
 * Passes an HMS push straight to Obsalio, which decides whether it is a Obsalio push.
 */
internal fun nmHuaweiOnMessageReceived(message: RemoteMessage) {
    Obsalio.onObsalioPushMessageReceived(message)
}
