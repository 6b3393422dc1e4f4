package com.obsalio

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.obsalio.callbacks.NMInAppMessageActionCallbacks
import com.obsalio.callbacks.NMProviderRegistrationCallback
import com.obsalio.callbacks.NMPushActionCallbacks
import com.obsalio.callbacks.NMWebWidgetCallbacks

/**
 * The push SDK as the app uses it: start it, hand it the app's callbacks, turn push on and off,
 * tell it who the user is and what they follow, and give it the push messages and tokens the
 * phone's push provider delivers. Until initialize is called, calls are ignored and push reads
 * as off.
 */
object Obsalio {

    /**
     * Provider modules are loaded by class name, so the SDK works with either, both or neither on
     * the classpath. Huawei's is tried before Google's.
     */
    private const val PROVIDER_HMS = "com.obsalio.nmhms.NMHMSProvider"
    private const val PROVIDER_FCM = "com.obsalio.nmfcm.NMFCMProvider"

    /**
     * Set once by initialize and never reset.
     */
    private var initialized = false

    @JvmStatic
    var nmPushActionCallbacks: NMPushActionCallbacks? = null

    @JvmStatic
    var nmInAppMessageActionCallbacks: NMInAppMessageActionCallbacks? = null

    @JvmStatic
    var nmWebWidgetCallbacks: NMWebWidgetCallbacks? = null

    /** The push provider in use: Huawei's or Google's services, whichever the phone has. */
    @JvmStatic
    var nmProviderComponent: NMProviderComponent? = null
        /**
         * Changed only through registerProviderComponent.
         */
        private set

    /**
     * Starts the SDK on the app: a new session, the app's activities watched, and the push
     * provider of each provider module present registered when its services are on the phone.
     */
    @JvmStatic
    fun initialize(application: Application) {
        // A second call does nothing, so the session starts and the lifecycle callbacks register
        // only once.
        if (initialized) {
            return
        }
        NMMainModule.init(application)
        application.registerActivityLifecycleCallbacks(AppState)
        NMSDKModule.stateManager.startSession()
        // Set before the providers register, so a provider that registers its component at once
        // already finds the SDK started and, with push on, registers push.
        initialized = true
        for (name in listOf(PROVIDER_HMS, PROVIDER_FCM)) {
            // Only a missing module is skipped. Any other failure while creating or registering a
            // provider propagates out of initialize.
            try {
                (Class.forName(name).getDeclaredConstructor().newInstance() as NMProvider).register(application)
            } catch (e: ClassNotFoundException) {
                logger.d("Provider module not present: $name")
            }
        }
    }

    @JvmStatic
    fun shouldInitialize(): Boolean {
        if (!initialized) {
            logger.e("Obsalio is not initialized; call Obsalio.initialize first.")
        }
        return !initialized
    }

    /**
     * Makes the component the push provider; one that replaces another reports a switch. With
     * push on, the device registers for push through it.
     */
    @JvmStatic
    fun registerProviderComponent(component: NMProviderComponent, callback: NMProviderRegistrationCallback) {
        // Taken before the swap. Registering the same provider again, or the first provider,
        // reports onSuccess, not a switch.
        val previous = nmProviderComponent
        nmProviderComponent = component
        if (previous != null && previous.provider != component.provider) {
            callback.onSuccessBySwitch()
        } else {
            callback.onSuccess()
        }
        // Before initialize nothing is registered; enablePush registers later.
        if (initialized && NMSDKModule.stateManager.isPushEnabled) {
            registerPush()
        }
    }

    @JvmStatic
    fun enablePush() {
        if (shouldInitialize()) {
            return
        }
        // The flag is stored first, so registerPush and later calls see push as on.
        NMSDKModule.stateManager.isPushEnabled = true
        NMSDKModule.requestSender.sendRequestPushEnable(true)
        registerPush()
    }

    @JvmStatic
    fun disablePush() {
        if (shouldInitialize()) {
            return
        }
        NMSDKModule.stateManager.isPushEnabled = false
        // Only the stored flag and the server change; the provider component stays registered.
        NMSDKModule.requestSender.sendRequestPushEnable(false)
    }

    @JvmStatic
    fun isPushEnabled(): Boolean = !shouldInitialize() && NMSDKModule.stateManager.isPushEnabled

    /**
     * Tells the push server who the user is. A field never set is left out; one set to null is
     * sent as null, which clears it.
     */
    @JvmStatic
    fun identifyUser(user: NMUser) {
        if (shouldInitialize()) {
            return
        }
        val body = JsonObject()
        // A null wrapper means the field was never set and is skipped. Gson's addProperty turns a
        // null value into a JSON null.
        user.userId?.let { body.addProperty("userId", it.orNull()) }
        user.email?.let { body.addProperty("email", it.orNull()) }
        user.msisdn?.let { body.addProperty("msisdn", it.orNull()) }
        user.whatsAppNumber?.let { body.addProperty("whatsAppNumber", it.orNull()) }
        NMSDKModule.requestSender.sendRequestUser("/user/identify", body)
    }

    @JvmStatic
    fun updateUser(user: ObsalioUser) {
        if (shouldInitialize()) {
            return
        }
        // serializeNulls keeps every null field, so each attribute never set on the ObsalioUser is
        // sent as null.
        NMSDKModule.requestSender.sendRequestUser("/user/update", GsonBuilder().serializeNulls().create().toJsonTree(user))
    }

    /**
     * Sends the profile's attributes that were changed: each attribute's key (its SerializedName)
     * with its list of operations (set, unset, add, remove and their values).
     */
    @JvmStatic
    fun updateUserProfile(profile: NMUserProfile) {
        val attributes = GsonUtil.getGson().toJsonTree(profile).asJsonObject
        // Keeps the attributes in the order Gson wrote the profile's fields.
        val profileMap = LinkedHashMap<String, Any?>()
        // The anonymous TypeToken subclass keeps the generic type at run time, so Gson builds a
        // list of maps rather than raw JSON.
        val operationsType = object : TypeToken<List<Map<String, Any?>>>() {}.type
        for ((key, attribute) in attributes.entrySet()) {
            val operations = (attribute as? JsonObject)?.getAsJsonArray("nmProfileAttributeChangeRequests")
            // A field that is not a JSON object, or has an empty list of operations, is left out.
            // For example, {"city": {"nmProfileAttributeChangeRequests": [op]}} gives
            // profileMap["city"] = [op].
            if (operations != null && operations.size() > 0) {
                profileMap[key] = GsonUtil.getGson().fromJson<List<Map<String, Any?>>>(operations, operationsType)
            }
        }
        InternalObsalio.updateUserProfile(profileMap)
    }

    /**
     * Asks for location permission (on a screen of the SDK) when the app does not hold it yet;
     * with it, the SDK's location work starts.
     */
    @JvmStatic
    fun requestPermissionsForLocation() {
        if (shouldInitialize()) {
            return
        }
        val context = NMMainModule.context
        // Only fine location starts the work directly; with coarse alone, the permission screen is
        // still shown.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            NMSDKModule.locationManager.start()
        } else {
            // The application context is no activity; newIntent adds NEW_TASK for this.
            context.startActivity(ObsalioActivityPermission.newIntent(context, ObsalioActivityPermission.LOCATION_PERMISSION))
        }
    }

    /**
     * A push message the phone's push provider delivered: read through the provider and shown as
     * the push asks (a notification, a popup, ...).
     */
    @JvmStatic
    fun onObsalioPushMessageReceived(message: Any) {
        if (shouldInitialize()) {
            return
        }
        // Read once, so the null check and the call use the same component.
        val component = nmProviderComponent
        if (component == null) {
            logger.e("Obsalio Provider component not found!! The push message was not handled.")
            return
        }
        component.getBundleFromRemoteMsg(message) { senderId, bundle, error ->
            if (error != null) {
                logger.e(error)
            } else {
                NMSDKModule.pushManager.handlePushMessage(NMMainModule.context, senderId, bundle)
            }
        }
    }

    /** A new push token from the phone's push provider. */
    @JvmStatic
    fun onObsalioNewToken(token: String) {
        if (shouldInitialize()) {
            return
        }
        val stateManager = NMSDKModule.stateManager
        NMSDKModule.pushManager.handlePushToken(NMMainModule.context, stateManager.pushSenderId, token, false)
    }

    private fun registerPush() {
        // With no provider yet, nothing happens; registerProviderComponent registers later when
        // push is on.
        if (nmProviderComponent == null) {
            return
        }
        // A missing sender id is passed as an empty string.
        NMSDKModule.pushManager.registerPush(
            NMMainModule.context, NMSDKModule.stateManager.appConfig.senderId.orEmpty()
        )
    }
}
