/*
 * Handles the end date picked in the date dialog: stores it on the fragment as dateTo, then has
 * the fragment refilter.
 */
package com.av.ol.inventorymanagement.dialogs

import com.av.ol.common.interfaces.PickDateDialogListener
import com.av.ol.inventorymanagement.utils.DateUtils

class FilterPreparationSheetPreparedItemsBottomFragmentDateToListener(
    private val fragment: FilterPreparationSheetPreparedItemsBottomFragment
): PickDateDialogListener {
    override fun selectDate(day: Int, month: Int, year: Int) {
        fragment.dateTo = DateUtils.calendarFromDateData(day, month, year)
        // Runs after the assignment, so the refilter sees the new end date.
        fragment.filteringChanged()
    }
}
