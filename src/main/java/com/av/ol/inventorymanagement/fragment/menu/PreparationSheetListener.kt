/*
 * Callbacks that the preparation sheet pages use to update their host's header and to pass on
 * confirmed batch items.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.inventorymanagement.models.api.GetPreparationSheetPreparedSheet

interface PreparationSheetListener {
    fun newPreparationSheetCreated()
    fun hideSubtitle()
    fun setSubtitle(value: String)
    fun onBatchItemConfirmed(model: GetPreparationSheetPreparedSheet)
}
