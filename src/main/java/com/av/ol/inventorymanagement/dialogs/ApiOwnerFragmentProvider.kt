/*
 * Wraps one fixed fragment as a no-argument function that always returns it.
 */
package com.av.ol.inventorymanagement.dialogs

import androidx.fragment.app.Fragment

private class ApiOwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
