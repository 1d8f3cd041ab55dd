/*
 * Notifies the fragment that filtering changed whenever the replenishment class spinner reports a
 * selection.
 */
package com.av.ol.inventorymanagement.dialogs

import android.view.View
import android.widget.AdapterView

import com.av.ol.common.views.CommonSpinner

class ReplenishmentClassSpinnerListener(
    private val fragment: FilterPreparationSheetBatchItemsBottomFragment
) : CommonSpinner.OnSpinnerEventsListener {
    /**
     * Position, id and view go unused; only the selection event itself matters.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        fragment.filteringChanged()
    }
}
