/*
 * Stores the picked end date on the filter fragment as a Calendar, or clears it to null when the
 * date is deleted. In both cases it then tells the fragment that filtering changed.
 */
package com.av.ol.inventorymanagement.dialogs

import com.av.ol.common.interfaces.PickDateDialogListener
import com.av.ol.inventorymanagement.utils.DateUtils

/**
 * Listener for date picking
 */
class FilterToDateListener(private val fragment: FilterInternalTransferBottomFragment): PickDateDialogListener {
    override fun selectDate(day: Int, month: Int, year: Int) {
        fragment.deliveryTimeTo = DateUtils.calendarFromDateData(day, month, year)
        fragment.filteringChanged()
    }

    override fun onDeletedDate() {
        fragment.deliveryTimeTo = null
        fragment.filteringChanged()
    }
}
