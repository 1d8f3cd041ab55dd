/*
 * Holds a fragment and returns exactly that fragment whenever invoked without arguments.
 */
package com.av.ol.inventorymanagement.fragment

import androidx.fragment.app.Fragment

class `PurchaseOrderDetailFragment$special$$inlined$viewModel$default$3`(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
