/*
 * Receives the sheet and the quantity once Print passes its validation.
 */
package com.av.ol.inventorymanagement.dialogs

import com.av.ol.inventorymanagement.models.api.GetPreparationSheetPreparedSheet

interface PrepSheetLabelPrintDialogListener {
    fun onPrint(model: GetPreparationSheetPreparedSheet, quantity: Int)
}
