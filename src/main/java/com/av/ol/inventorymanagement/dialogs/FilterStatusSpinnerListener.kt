/*
 * Forwards every selection in the status spinner to the fragment's filteringChanged, ignoring
 * which item, position or ID was picked.
 */
package com.av.ol.inventorymanagement.dialogs

import android.view.View
import android.widget.AdapterView
import com.av.ol.common.views.CommonSpinner

/**
 * Listener for filter spinner selection
 */
class FilterStatusSpinnerListener(private val fragment: FilterInternalTransferBottomFragment): CommonSpinner.OnSpinnerEventsListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.filteringChanged()
    }
}
