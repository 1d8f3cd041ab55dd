/*
 * Function object that returns, on every call, the fragment it was built with.
 */
package com.av.ol.inventorymanagement.dialogs

import androidx.fragment.app.Fragment

class FilterStockTakeFragmentGetter(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
