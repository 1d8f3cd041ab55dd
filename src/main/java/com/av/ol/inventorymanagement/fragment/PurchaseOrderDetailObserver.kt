/*
 * Adapts a Kotlin lambda into a lifecycle Observer that passes each changed value to it; equality
 * and hashing use the lambda itself, so two wrappers around one function compare equal.
 */
package com.av.ol.inventorymanagement.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PurchaseOrderDetailObserver(private val function: (Any?) -> Unit): Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean
            = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int
            = getFunctionDelegate().hashCode()
}
