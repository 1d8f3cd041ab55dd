package com.av.ol.inventorymanagement.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PurchaseOrderDetailObserver(private val function: (Any?) -> Unit): Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Two wrappers around the same function compare equal and share a hash code, so they count as
     * one observer.
     */
    override fun equals(other: Any?): Boolean
            = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override val functionDelegate: Function<*>
        get() = function

    override fun hashCode(): Int
            = functionDelegate.hashCode()
}
