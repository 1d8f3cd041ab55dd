/*
 * Integer ids for bottom options, grouped in numeric bands. Values 1 to 8 cover transfers,
 * purchase orders, waste events and stock-take configurations, and blocks in the hundreds cover
 * attachments, deletion, stock takes, sorting and search, prep-sheet days and configuration
 * actions. All values differ, so each id picks out one option.
 */
package com.av.ol.inventorymanagement.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class BottomOptionType {
    companion object {
        const val AutomaticInternalTransfer = 1
        const val InternalTransfer = 2
        const val AutomaticPurchaseOrder = 3
        const val PurchaseOrder = 4
        const val PurchaseOrderExceptions = 5
        const val WasteEvent = 6
        const val BlindPurchaseOrder = 7
        const val StockTakeConfigurations = 8

        const val WasteEventDelete = 400
        const val NewStockTake = 500
        /**
         * 501 and 502 form a hide/show pair, as do 503 and 504.
         */
        const val NewStockTakeProcedureHideDeactivatedItems = 501
        const val NewStockTakeProcedureShowDeactivatedItems = 502
        const val NewStockTakeSelectItemsForAdhoc = 503
        const val NewStockTakeDeselectItemsForAdhoc = 504
        const val NewStockTakeConfiguration = 800
        const val EditStockTakeConfiguration = 801
        const val DeleteStockTakeConfiguration = 802

        const val PrepSheetBatchItemsShowMoreDays = 700
        const val PrepSheetBatchItemsHideMoreDays = 701

        const val AttachmentWasteEventDisplay = 300
        const val AttachmentWasteEventDelete = 301
        const val AttachmentWasteEventTakePhoto = 302
        const val AttachmentWasteEventPickFromGallery = 303

        const val DisplaySortData = 600
        const val DisplaySearchData = 601
    }
}
