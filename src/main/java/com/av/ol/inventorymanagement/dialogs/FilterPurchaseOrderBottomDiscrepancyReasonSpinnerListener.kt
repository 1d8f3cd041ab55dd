/*
 * Calls the fragment's filteringChanged whenever the discrepancy reason spinner reports a
 * selection; position, id and views are ignored, so no value is passed along here.
 */
package com.av.ol.inventorymanagement.dialogs

import android.view.View
import android.widget.AdapterView
import com.av.ol.common.views.CommonSpinner

class FilterPurchaseOrderBottomDiscrepancyReasonSpinnerListener(private val fragment: FilterPurchaseOrderBottomFragment) :
    CommonSpinner.OnSpinnerEventsListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.filteringChanged()
    }


}
