/*
 * Adapts a plain function into a lifecycle Observer and forwards each changed value to it.
 */
package com.av.ol.inventorymanagement.dialogs

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FilterStockTakeBottomObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    /**
     * Exposing the wrapped function as the delegate lets equals compare adapters by function.
     */
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes the same delegate that equals compares, so the two stay consistent.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
