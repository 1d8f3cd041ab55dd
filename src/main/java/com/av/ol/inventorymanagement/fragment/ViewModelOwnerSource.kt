/*
 * Supplies one fixed fragment, usable as the ownerProducer for the view model producers.
 */
package com.av.ol.inventorymanagement.fragment

import androidx.fragment.app.Fragment

class ViewModelOwnerSource(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
