/*
 * Writes the end date picked in a date dialog into the filter fragment.
 */
package com.av.ol.inventorymanagement.dialogs

import com.av.ol.common.interfaces.PickDateDialogListener
import com.av.ol.inventorymanagement.utils.DateUtils

class FilterStockTakeDateToListener(
    private val fragment: FilterStockTakeBottomFragment
) : PickDateDialogListener {
    override fun selectDate(day: Int, month: Int, year: Int) {
        // The picked date becomes a Calendar in dateTo first, and only then is filteringChanged
        // called.
        fragment.dateTo = DateUtils.calendarFromDateData(day, month, year)
        fragment.filteringChanged()
    }
    override fun onDeletedDate() {
        // A deleted date leaves dateTo null and still notifies the fragment through
        // filteringChanged.
        fragment.dateTo = null
        fragment.filteringChanged()
    }

}
