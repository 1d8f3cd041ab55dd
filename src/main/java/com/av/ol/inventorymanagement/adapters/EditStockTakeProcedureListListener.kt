/*
 * Callback that lets the host scroll the list and react when an amount taken is tapped.
 */
package com.av.ol.inventorymanagement.adapters

import com.av.ol.inventorymanagement.models.api.EditStockTakeValueMdl

interface EditStockTakeProcedureListListener {
    fun scrollToPosition(position: Int)
    fun onAmountTakenClick(modelData: EditStockTakeValueMdl)
}
