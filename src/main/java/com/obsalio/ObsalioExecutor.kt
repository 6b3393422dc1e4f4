package com.obsalio

import com.obsalio.callbacks.NMUpdateUserProfileListener

/**
 * Carries out the SDK's user operations.
 */
internal class ObsalioExecutor {

    /**
     * Sends the profile attributes (attribute key to its list of operations). The push server is
     * not part of this build, so the listener hears that the update was not delivered.
     */
    fun updateUserProfileInternal(userProfileMap: Map<String, Any?>, listener: NMUpdateUserProfileListener?) {
        // The map is sent under "profile", e.g. {"profile": {"city": [op]}}.
        NMSDKModule.requestSender.sendRequestUser("/user/profile", mapOf("profile" to userProfileMap))
        // The listener always hears failure, even after the request above; a null listener is
        // skipped.
        listener?.onFailure("The push server is not reachable; the profile update was not delivered.")
    }
}
