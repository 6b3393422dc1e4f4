package com.renvodex.newfilgoal.network

import retrofit2.HttpException

/**
 * Turns a failed call's throwable into the code the screens show errors by: the HTTP status of an
 * error response, NO_RESPONSE for a call that got no response at all (no connection, time-out, a
 * body that could not be read).
 */
object ErrorManager {

    /**
     * Negative, so it never equals an HTTP status code.
     */
    const val NO_RESPONSE = -1

    @JvmStatic
    fun getCode(throwable: Throwable): Int {
        return if (throwable is HttpException) throwable.code() else NO_RESPONSE
    }
}
