/*
 * Returns the fragment it was built with on every call, so it fits a () -> Fragment parameter.
 */
package com.av.ol.inventorymanagement.dialogs

import androidx.fragment.app.Fragment

internal class FilterPreparationSheetPreparedItemsBottomFragmentDatabaseOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
