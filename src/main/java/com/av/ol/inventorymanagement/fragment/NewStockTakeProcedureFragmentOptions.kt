/*
 * Routes the selected bottom-sheet option to the fragment: sorting, switching deactivated items,
 * or setting the ad hoc selection of every item on or off.
 */
package com.av.ol.inventorymanagement.fragment

import com.av.ol.inventorymanagement.dialogs.OptionBottomListener

internal class NewStockTakeProcedureFragmentOptions(private val fragment: NewStockTakeProcedureFragment) :
    OptionBottomListener {

    override fun onOptionSelected(optionId: Int) {
        // Ids not listed here are ignored.
        when (optionId) {
            600 ->
                fragment.displaySorting()
            501, 502 ->
                fragment.checkAndSwitchVisibilityDeactivatedItems()
            503 ->
                fragment.adapter.changeSelectionForAdhocForAllItems(true)
            504 ->
                fragment.adapter.changeSelectionForAdhocForAllItems(false)
        }
    }
}
