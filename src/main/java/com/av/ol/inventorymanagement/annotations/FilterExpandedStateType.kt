/*
 * Declares a source-only IntDef typedef with four Int constants, 1 to 4, covering purchase order
 * and internal transfer detail and delivery acceptance. Lint rejects any other Int where the
 * annotation is applied.
 */
package com.av.ol.inventorymanagement.annotations

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    value = [
        FilterExpandedStateType.PurchaseOrderDetail,
        FilterExpandedStateType.InternalTransferDetail,
        FilterExpandedStateType.PurchaseOrderDeliveryAcceptance,
        FilterExpandedStateType.InternalTransferDeliveryAcceptance
    ]
)
annotation class FilterExpandedStateType {
    companion object {
        const val PurchaseOrderDetail = 1
        const val InternalTransferDetail = 2
        const val PurchaseOrderDeliveryAcceptance = 3
        const val InternalTransferDeliveryAcceptance = 4
    }
}
