/*
 * Contract for a component that registers itself given an Android Context.
 */
package com.obsalio

import android.content.Context

interface NMProvider {
    fun register(context: Context)
}
