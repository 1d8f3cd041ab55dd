/*
 * Function object that returns, on every call, the fragment passed to its constructor.
 */
package com.av.ol.inventorymanagement.dialogs

import androidx.fragment.app.Fragment

class FilterStockTakeParentFragmentGetter(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
