/*
 * Callback for the flash-mode dialog, where the selected row's id arrives as an Int.
 */
package com.av.ol.inventorymanagement.dialogs

interface FlashModeTypesBottomListener {

    fun onOptionSelected(id: Int)

}
