/*
 * Receives the rows the active-days dialog reports as selected; the list may be null.
 */
package com.av.ol.inventorymanagement.dialogs

import com.av.ol.common.models.holders.models.ModelTextRow

interface StockTakeConfigurationActiveDaysOptionListener {
    fun onSelectedOptions(selectedOptions: ArrayList<ModelTextRow>?)
}
