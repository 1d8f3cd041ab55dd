/*
 * Returns the same fragment it was built with on every call, acting as an owner producer.
 */
package com.av.ol.inventorymanagement.dialogs

import androidx.fragment.app.Fragment

class FilterPurchaseOrderBottomApiOwnerProvider(private val fragment: Fragment) :
    () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
