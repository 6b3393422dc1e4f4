package com.obsalio

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * The SDK's Gson setups: one for push payloads and popups (every field), one for the bodies of
 * requests to the push server and one for what the SDK keeps in its database (the fields marked
 * with Expose; requests send their nulls, since a null clears a value on the server).
 */
internal object GsonUtil {

    private val plainGson: Gson by lazy { Gson() }

    private val outgoingGson: Gson by lazy {
        // serializeNulls sends a null field as JSON null so the server clears it; storage below
        // leaves nulls out.
        GsonBuilder().excludeFieldsWithoutExposeAnnotation().serializeNulls().create()
    }

    private val storageGson: Gson by lazy {
        GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
    }

    /**
     * This method and gson() return the same plain instance.
     */
    @JvmStatic
    fun getGson(): Gson = plainGson

    @JvmStatic
    fun gson(): Gson = plainGson

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun gsonForOutGoing(stateManager: StateManager): Gson = outgoingGson

    @JvmStatic
    fun gsonForStorage(): Gson = storageGson
}
