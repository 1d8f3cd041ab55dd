/*
 * Bridges a lambda into an Observer whose equality and hash follow the wrapped lambda, not the
 * wrapper.
 */
package com.av.ol.inventorymanagement.dialogs

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wrapper to use lambda as [Observer] argument
 * */
internal class ObserverFunctionWrapper(
    private val function: (t: Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    /**
     * Exposes the wrapped lambda for the equality check.
     */
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Two wrappers built from the same lambda instance compare equal, so an observer can be
        // matched by its lambda.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashes the delegate so hashCode agrees with equals.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()
}
