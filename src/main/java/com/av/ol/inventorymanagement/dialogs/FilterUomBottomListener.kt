/*
 * Callback that receives the id of the option picked in the unit filter dialog.
 */
package com.av.ol.inventorymanagement.dialogs

interface FilterUomBottomListener {
    fun onOptionSelected(id: String)
}
