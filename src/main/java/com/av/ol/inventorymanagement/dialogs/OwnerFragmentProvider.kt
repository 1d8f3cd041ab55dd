/*
 * Wraps one fragment as a no-argument function that returns that same instance on each call.
 */
package com.av.ol.inventorymanagement.dialogs

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
