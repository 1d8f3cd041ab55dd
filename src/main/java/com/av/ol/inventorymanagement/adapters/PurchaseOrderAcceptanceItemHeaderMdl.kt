/*
 * Marks the item header row of the acceptance detail list; it holds no data.
 */
package com.av.ol.inventorymanagement.adapters

class PurchaseOrderAcceptanceItemHeaderMdl(): BasePurchaseOrderAcceptanceDetailMdl(PurchaseOrderAcceptanceDetailRowType.ItemHeader) {
}
