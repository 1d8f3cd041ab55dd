/*
 * Returns the same fragment on every call, so it can be passed wherever a () -> Fragment lambda is
 * expected.
 */
package com.av.ol.inventorymanagement.dialogs

import androidx.fragment.app.Fragment

internal class FilterPreparationSheetPreparedItemsBottomFragmentApiOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
