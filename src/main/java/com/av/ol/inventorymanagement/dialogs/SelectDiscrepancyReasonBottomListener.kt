/*
 * Callback that receives the id of the chosen discrepancy reason.
 */
package com.av.ol.inventorymanagement.dialogs

interface SelectDiscrepancyReasonBottomListener {
    fun onOptionSelected(id: String)
}
