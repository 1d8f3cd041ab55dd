/*
 * Callbacks that a preparation sheet item list sends to its host: three actions on a batch item, a
 * call with no arguments when a decrease below zero is blocked, and taps on a content row's note
 * or procedure.
 */
package com.av.ol.inventorymanagement.adapters

import com.av.ol.inventorymanagement.models.api.GetPreparationSheetBatchItem

interface PreparationSheetItemsListListener {
    fun onChangePrepared(model: GetPreparationSheetBatchItem)
    fun onReportItem(model: GetPreparationSheetBatchItem)
    fun onProceedItem(model: GetPreparationSheetBatchItem)
    fun onBlockedDecreaseBelowZero()
    fun onPreparationNoteClicked(model: PreparationSheetItemSublistCntMdl)
    fun onProcedureClicked(model: PreparationSheetItemSublistCntMdl)
}
