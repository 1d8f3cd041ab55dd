/*
 * Bundles a purchase order with optional source and destination locations and an account, and
 * works out the supplier label for an internal transfer.
 */
package com.av.ol.inventorymanagement.models.holders

import com.av.ol.inventorymanagement.models.api.GetPurchaseOrderResponse
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.database.LocationMdl

data class InternalTransferHolder (
    val purchaseOrder: GetPurchaseOrderResponse,
    val locationFromMdl: LocationMdl?,
    val locationToMdl: LocationMdl?,
    val accountMdl: AccountMdl?,
) {
    // External

    fun getSupplierName(): CharSequence = when {
        // A "stock_received" order with supplier type "Location" gets the fixed placeholder, which
        // takes priority over any destination name.
        purchaseOrder.poType != null && purchaseOrder.poType == "stock_received"
                && purchaseOrder.supplierType != null && purchaseOrder.supplierType == "Location" -> "- no supplier -"
        // Otherwise the destination location's name is shown, or an empty string when that
        // location or its name is null.
        locationToMdl != null && locationToMdl!!.name != null -> locationToMdl!!.name!!
        else -> ""
    }
}
