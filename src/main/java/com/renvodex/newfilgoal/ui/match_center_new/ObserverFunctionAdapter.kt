/*
 * Wraps a lambda as a LiveData Observer whose equality and hash come from the wrapped function, so
 * two adapters around the same function instance count as the same observer.
 */
package com.renvodex.newfilgoal.ui.match_center_new

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val function:(t: Any?)-> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) { function.invoke(p0) }
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
