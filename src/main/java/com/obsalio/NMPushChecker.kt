/*
 * Decides whether an arbitrary push message object carries the "_nm" marker key. It first tries
 * reflective getData and getDataOfMap accessors; if neither yields a map, it serializes the object
 * with Gson, reparses it as a map, and searches nested maps for "_nm" directly or inside a JSON
 * string held under "data". Serialization or parse errors fall back to the provider component's
 * own check, or false when no provider is set.
 */
package com.obsalio

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object NMPushChecker {

    @JvmStatic
    fun containsObsalioPush(push: Any): Boolean {
        val isObsalioCheck = isObsalioPush(push)
        // A non-null answer from reflection is final, even when it is false.
        if (isObsalioCheck != null) return isObsalioCheck

        val gson = GsonUtil.getGson()
        val jsonString = try {
            gson.toJson(push)
        } catch (_: Throwable) {
            // If this fails, fall back to provider check
            return Obsalio.nmProviderComponent?.isObsalioRemoteMsg(push) ?: false
        }

        return try {
            val mapType = object : TypeToken<Map<String, Any?>>() {}.type
            val map = gson.fromJson<Map<String, Any?>>(jsonString, mapType)

            isFcmPush(map) || isHmsPush(map, gson, mapType)
        } catch (e: Throwable) {
            logger.e(e, "Obsalio push check via serialization failed")
            Obsalio.nmProviderComponent?.isObsalioRemoteMsg(push) ?: false
        }
    }

    /**
     * Checks the current level before recursing into nested map values in iteration order, and
     * returns the first non-null hit.
     */
    private fun getValueByAnyMatchingKey(map: Map<*, *>?, key: String, currentDepth: Int): Any? {
        // Returns null here, so a null map or a depth past 5 counts as no match for callers that
        // test != null.
        if (map == null || currentDepth > 5) return null

        if (map.containsKey(key)) return map[key]

        for (entryValue in map.values) {
            if (entryValue is Map<*, *>) {
                val value = getValueByAnyMatchingKey(entryValue, key, currentDepth + 1)
                if (value != null)
                    return value
            }
        }

        return null
    }

    private fun isFcmPush(map: Map<*, *>?): Boolean {
        return (getValueByAnyMatchingKey(map, "_nm", 0)) != null
    }

    private fun isHmsPush(map: Map<*, *>?, gson: Gson, type: java.lang.reflect.Type): Boolean {
        val dataValue = getValueByAnyMatchingKey(map, "data", 0)

        // The "data" value is expected to be a JSON string itself, which is parsed a second time
        // to look for "_nm".
        val dataString = dataValue as? String

        val hmsData = gson.fromJson<Map<String, Any?>>(dataString, type)

        return hmsData.containsKey("_nm")
    }

    private fun isObsalioPush(push: Any): Boolean? {
        val data = runCatching {
            val getData = push.javaClass.getMethod("getData")
            // A missing method or a non-map return gives null here instead of throwing.
            getData.invoke(push) as? Map<*, *>?
        }.getOrNull()

        data?.let {
            return data.containsKey("_nm")
        }

        val dataMap = runCatching {
            val getData = push.javaClass.getMethod("getDataOfMap")
            getData.invoke(push) as? Map<*, *>?
        }.getOrNull()

        return dataMap?.containsKey("_nm")
    }
}
