/*
 * Adapts a Kotlin lambda to a LiveData Observer that forwards each changed value to the lambda.
 */
package com.av.ol.inventorymanagement.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FragmentFunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equality rests on the wrapped function and not on the wrapper, so any adapter observer
     * around the same lambda matches; hashCode follows the same delegate.
     */
    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
