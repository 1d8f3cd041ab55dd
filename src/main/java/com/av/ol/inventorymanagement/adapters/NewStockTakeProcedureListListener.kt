/*
 * Callbacks a stock take list raises to its host: change notices, item confirmation, taps on an
 * item's taken amount or its unit, and scroll requests.
 */
package com.av.ol.inventorymanagement.adapters

import com.av.ol.inventorymanagement.models.api.BaseItemResponse

interface NewStockTakeProcedureListListener {
    fun onDataChanged()
    fun onUpdatedSelectionForAdhoc()
    fun onConfirmItem()
    fun onAmountTakenClick(data: BaseItemResponse)
    fun onAmountTakenUnitClick(data: BaseItemResponse)
    fun scrollToPosition(position: Int)
}
