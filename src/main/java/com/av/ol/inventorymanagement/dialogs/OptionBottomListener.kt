/*
 * Receives the id of the option the user tapped.
 */
package com.av.ol.inventorymanagement.dialogs

interface OptionBottomListener {
    fun onOptionSelected(id: Int)
}
