/*
 * Handles bottom-sheet option picks for the stock-take fragment; only option 600 acts, by showing
 * the sorting choices, and any other id is ignored.
 */
package com.av.ol.inventorymanagement.fragment

import com.av.ol.inventorymanagement.dialogs.OptionBottomListener

class SortingOptionListener(private val fragment: EditStockTakeProcedureFragment) : OptionBottomListener {

    override fun onOptionSelected(id: Int) {
        // option 600 opens the sorting selection
        if (id == 600) {
            fragment.displaySorting()
        }
    }
}
