/*
 * Adapts a Kotlin lambda to a LiveData Observer and forwards each change to it; equality and hash
 * code follow the wrapped function rather than the wrapper.
 */
package com.av.ol.inventorymanagement.fragment.menu

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class SettingsFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any>, FunctionAdapter {
    override fun onChanged(o: Any) {
        function(o)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Only another Observer that is also a FunctionAdapter can be equal, so two wrappers of
        // one lambda match in any equals lookup.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else false
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}
