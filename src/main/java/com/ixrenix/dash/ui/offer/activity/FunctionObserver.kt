/*
 * Wraps a (T) -> Unit lambda as a lifecycle Observer and forwards each changed value to it.
 */
package com.ixrenix.dash.ui.offer.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T?) {
        function.invoke(value as T)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        // Counts as equal to any observer adapter whose delegate equals this lambda, and hashCode
        // uses the same delegate so the two stay consistent.
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode() = functionDelegate.hashCode()
}
