package com.obsalio.callbacks

import android.content.Context
import android.os.Bundle
import com.obsalio.ObsalioCarouselObject
import com.obsalio.ObsalioPushObject

/**
 * The app's hooks on push messages: received, opened, dismissed, an action button or a carousel
 * item chosen, and the push registration (sender id and token).
 */
interface NMPushActionCallbacks {
    /**
     * The bundle may be null, but the parsed push object is always given.
     */
    fun onPushReceive(context: Context, bundle: Bundle?, obsalioPushObject: ObsalioPushObject)
    fun onPushOpen(context: Context, bundle: Bundle?, obsalioPushObject: ObsalioPushObject)
    fun onPushDismiss(context: Context, bundle: Bundle?, obsalioPushObject: ObsalioPushObject)
    fun onPushButtonClicked(context: Context, bundle: Bundle?, obsalioPushObject: ObsalioPushObject)
    /**
     * index is the chosen item's position in the carousel, passed along with the item itself.
     */
    fun onCarouselObjectSelected(context: Context, bundle: Bundle?, obsalioPushObject: ObsalioPushObject, index: Int, obsalioCarouselObject: ObsalioCarouselObject)
    /**
     * Either the sender id or the token may be null.
     */
    fun onPushRegister(context: Context, senderId: String?, token: String?)
}
