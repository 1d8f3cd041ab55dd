/*
 * Adapts a plain Kotlin function to a LiveData Observer, forwarding each emitted value.
 */
package com.av.ol.inventorymanagement.fragment

import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: (Any?) -> Unit
) : androidx.lifecycle.Observer<Any?>, FunctionAdapter {
    override fun onChanged(any: Any?) {
        function(any)
    }

    /**
     * Equality and hash code use the wrapped function, so two wrappers around the same lambda
     * compare as the same observer wherever equals is used.
     */
    override fun equals(other: Any?): Boolean {
        return (other is androidx.lifecycle.Observer<*>
                && other is FunctionAdapter
                && functionDelegate == other.functionDelegate)
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> =
        function
}
