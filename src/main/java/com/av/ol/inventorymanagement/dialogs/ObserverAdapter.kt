/*
 * Adapts a Kotlin lambda to a lifecycle Observer whose equality and hash code delegate to the
 * lambda, so two adapters wrapping the same function compare equal.
 */
package com.av.ol.inventorymanagement.dialogs

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun onChanged(t: T) = function(t)

    override fun hashCode() = getFunctionDelegate().hashCode()
}
