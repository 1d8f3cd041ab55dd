/*
 * Feeds date-dialog results into the fragment's deliveryTimeTo and then calls filteringChanged, so
 * the filter reacts to the new upper date.
 */
package com.av.ol.inventorymanagement.dialogs

import com.av.ol.common.interfaces.PickDateDialogListener
import com.av.ol.inventorymanagement.utils.DateUtils

class FilterPurchaseOrderBottomDeliveryToListener(private val fragment: FilterPurchaseOrderBottomFragment) :
    PickDateDialogListener {

    override fun selectDate(day: Int, month: Int, year: Int) {
        fragment.deliveryTimeTo = DateUtils.calendarFromDateData(day, month, year)
        fragment.filteringChanged()
    }

    override fun onDeletedDate() {
        // Deleting the date sets the field to null before the fragment is told to refilter.
        fragment.deliveryTimeTo = null
        fragment.filteringChanged()
    }

}
