/*
 * Supplies a fixed fragment as a zero-argument function that returns the same instance on every
 * call.
 */
package com.av.ol.inventorymanagement.fragment.menu

import androidx.fragment.app.Fragment

internal class SettingsFragmentProvider(
    private val fragment: Fragment,
) : (() -> Fragment) {
    override fun invoke(): Fragment {
        return fragment
    }
}
