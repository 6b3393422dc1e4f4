/*
 * Wraps a plain function as a LiveData Observer whose identity follows that function. Two adapters
 * are equal when their delegates are equal, and the hash comes from the delegate.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function.invoke(value)
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }
    /**
     * Hashes the same delegate that equals compares, so equal adapters always share a hash.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun getFunctionDelegate(): Function<*> = function
}
