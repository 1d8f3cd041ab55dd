/*
 * Declares a source-only IntDef typedef whose eleven Int constants, numbered 1 through 11 with no
 * gaps or repeats, name the screens or data sets a filter can apply to. Lint flags any other Int
 * where a parameter or return carries this annotation.
 */
package com.av.ol.inventorymanagement.annotations

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    value = [
        FilterDataType.PrepSheetPreparedItems,
        FilterDataType.NewInternalTransfersItems,
        FilterDataType.NewPurchaseOrdersItems,
        FilterDataType.DeliveryAcceptanceForShippingInternalTransfer,
        FilterDataType.PurchaseOrderDetail,
        FilterDataType.InternalTransferDetail,
        FilterDataType.NewOrEditStockTake,
        FilterDataType.PrepSheetBatchItems,
        FilterDataType.StockTakeConfiguration,
        FilterDataType.DeliveryAcceptanceForReceivingInternalTransfer,
        FilterDataType.DeliveryAcceptance
    ]
)
annotation class FilterDataType {
    companion object {
        const val PrepSheetPreparedItems = 1
        const val NewInternalTransfersItems = 2
        const val NewPurchaseOrdersItems = 3

        /**
         * The IntDef list above is ordered differently from these numbers, but lint only checks
         * membership, so list order has no effect.
         */
        const val DeliveryAcceptanceForShippingInternalTransfer = 4
        const val PurchaseOrderDetail = 5
        const val InternalTransferDetail = 6

        const val NewOrEditStockTake = 7

        const val PrepSheetBatchItems = 8
        const val StockTakeConfiguration = 9

        const val DeliveryAcceptanceForReceivingInternalTransfer = 10
        const val DeliveryAcceptance = 11
    }
}
