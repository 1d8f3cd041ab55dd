/*
 * Declares one callback that receives a string value to copy to the clipboard.
 */
package com.av.ol.inventorymanagement.adapters

interface StockTakeProcedureItemsListener {
    fun onCopyToClipboard(value: String)
}
