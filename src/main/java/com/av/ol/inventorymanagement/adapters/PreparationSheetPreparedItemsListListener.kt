/*
 * Callbacks for a prepared-sheets list: printing one sheet, and scrolling to a position given as
 * an index.
 */
package com.av.ol.inventorymanagement.adapters

import com.av.ol.inventorymanagement.models.api.GetPreparationSheetPreparedSheet

interface PreparationSheetPreparedItemsListListener {
    fun onPrintItem(model: GetPreparationSheetPreparedSheet)
    fun onScrollToItem(index: Int)
}
