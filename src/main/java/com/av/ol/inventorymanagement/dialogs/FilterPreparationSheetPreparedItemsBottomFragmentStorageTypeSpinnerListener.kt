/*
 * Re-runs the fragment's filtering whenever an item is picked in the storage type spinner; the
 * position and id passed in are not used.
 */
package com.av.ol.inventorymanagement.dialogs

import android.view.View
import android.widget.AdapterView

import com.av.ol.common.views.CommonSpinner

class FilterPreparationSheetPreparedItemsBottomFragmentStorageTypeSpinnerListener(
    private val fragment: FilterPreparationSheetPreparedItemsBottomFragment
) : CommonSpinner.OnSpinnerEventsListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.filteringChanged()
    }
}
