/*
 * Declares four no-argument callbacks for ad opened, closed, failed and limit-exceeded events.
 */
package com.renvodex.newfilgoal.ads

interface MobAdListener {

    fun onModAdOpened()
    fun  onModAdClosed()
    fun onModAdFailed()
    fun onModAdExceedLimit()
}
