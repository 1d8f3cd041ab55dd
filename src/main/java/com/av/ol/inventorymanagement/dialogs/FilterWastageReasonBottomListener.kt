/*
 * Callback for the wastage-reason bottom dialog, receiving the tapped row's String id.
 */
package com.av.ol.inventorymanagement.dialogs

interface FilterWastageReasonBottomListener {

    fun onOptionSelected(id: String)

}
