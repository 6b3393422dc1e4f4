package com.obsalio

/**
 * Sends the SDK's requests (events, push registration, user data) to the push server. That
 * server is the push vendor's and is not part of this build, and no host is called: each request
 * is written to the log with its path and body and is not sent (a plain stand-in for the server).
 */
internal class RequestSender {

    fun sendRequestEvent(event: ObsalioEvent) {
        // Events go under the key "events" as a one-item list, for example {"events":[{...}]}.
        send(PATH_EVENT, mapOf("events" to listOf(event)))
    }

    fun sendRequestPushReceiveEvent(event: EventPushReceive) {
        send(RequestPushReceiveEvent(event))
    }

    fun sendRequestPushDismissEvent(event: EventPushDismiss) {
        send(RequestPushDismissEvent(event))
    }

    fun sendRequestGeofenceEvent(event: ObsalioEvent) {
        send(RequestGeofenceEvent(event))
    }

    fun sendErrorEvent(tag: String, message: String) {
        sendRequestEvent(ObsalioLogEvent(tag, message))
    }

    fun sendRequestPushRegister(token: String) {
        // The body is {"token": <token>}.
        send("/push/register", mapOf("token" to token))
    }

    fun sendRequestPushEnable(enabled: Boolean) {
        send("/push/enable", mapOf("enabled" to enabled))
    }

    fun sendRequestAppConfig() {
        // An empty map, so the body is {}.
        send("/app/config", emptyMap<String, Any>())
    }

    /**
     * The caller chooses the path; the body is written as given.
     */
    fun sendRequestUser(path: String, body: Any) {
        send(path, body)
    }

    fun send(request: RequestBase) {
        // The path comes from the request itself, and its transient fields stay out of the body.
        send(request.path(), request)
    }

    private fun send(path: String, body: Any) {
        // Serialised by the outgoing Gson from the state manager, then only logged at debug level.
        val json = GsonUtil.gsonForOutGoing(NMSDKModule.stateManager).toJson(body)
        logger.d("Not sent (no push server in this build): $path $json")
    }

    companion object {
        private const val PATH_EVENT = "/event/fire"
    }
}
