/*
 * Wraps an existing fragment as a function that returns that same instance on every call.
 */
package com.av.ol.inventorymanagement.fragment

import androidx.fragment.app.Fragment

private class FragmentProducer(
    val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
