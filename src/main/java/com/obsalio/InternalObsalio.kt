/*
 * Forwards a profile map and optional listener to the module's executer.
 */
package com.obsalio

import com.obsalio.callbacks.NMUpdateUserProfileListener

object InternalObsalio {

    fun updateUserProfile(userProfileMap: Map<String, Any?>,
                          listener: NMUpdateUserProfileListener? = null) {

        // Returns without reaching the executer when Obsalio.shouldInitialize() reports true.
        if (Obsalio.shouldInitialize()) {
            return
        }

        NMSDKModule.getObsalioExecuter().updateUserProfileInternal(userProfileMap, listener)
    }
}
