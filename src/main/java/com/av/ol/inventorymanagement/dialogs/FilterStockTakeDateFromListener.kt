/*
 * Writes the start date picked in a date dialog into the filter fragment.
 */
package com.av.ol.inventorymanagement.dialogs

import com.av.ol.common.interfaces.PickDateDialogListener
import com.av.ol.inventorymanagement.utils.DateUtils

class FilterStockTakeDateFromListener(
    private val fragment: FilterStockTakeBottomFragment
) : PickDateDialogListener {
    override fun selectDate(day: Int, month: Int, year: Int) {
        // Day, month and year are turned into a Calendar before filteringChanged runs, so the
        // fragment sees the new value.
        fragment.dateFrom = DateUtils.calendarFromDateData(day, month, year)
        fragment.filteringChanged()
    }

    override fun onDeletedDate() {
        // Clearing the date nulls dateFrom and still notifies the fragment through
        // filteringChanged.
        fragment.dateFrom = null
        fragment.filteringChanged()
    }

}
