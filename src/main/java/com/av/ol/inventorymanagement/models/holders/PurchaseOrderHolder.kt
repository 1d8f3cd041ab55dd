/*
 * Wraps a purchase order response with optional supplier, location and account records, and
 * derives display text and item checks from it. Shipping checks use each item's
 * hasAvailabilityHigherThanZero, receiving checks its hasShippingQuantityHigherThanZero, and both
 * skip null items.
 */
package com.av.ol.inventorymanagement.models.holders

import com.av.ol.inventorymanagement.models.api.GetPurchaseOrderResponse
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.database.LocationMdl
import com.av.ol.inventorymanagement.models.database.SupplierMdl

data class PurchaseOrderHolder(

    val purchaseOrder: GetPurchaseOrderResponse,

    val supplierMdl: SupplierMdl? = null,

    val locationMdl: LocationMdl?,

    val locationToMdl: LocationMdl? = null,

    val accountMdl: AccountMdl?
) {
    fun getSupplierName(): CharSequence {
        return when {
            // Only a "stock_received" order whose supplierType is "Location" gets the placeholder;
            // otherwise the supplier's name is used, or "" when the supplier or its name is null.
            purchaseOrder.poType != null && purchaseOrder.poType == "stock_received" && purchaseOrder.supplierType != null && purchaseOrder.supplierType == "Location" -> "- no supplier -"
            supplierMdl != null -> supplierMdl?.name ?: ""
            else -> ""
        }
    }

    fun hasUnavailableItemsForShippingInternalTransfer(): Boolean {
        // A null item list counts as having no unavailable items.
        return purchaseOrder.purchaseOrderItems?.any { it != null && !it.hasAvailabilityHigherThanZero() } ?: false
    }

    fun getUnavailableItemsCountForShippingInternalTransfer(): Int {
        return purchaseOrder.purchaseOrderItems?.count { it != null && !it.hasAvailabilityHigherThanZero() } ?: 0
    }

    fun hasAllUnavailableItemsAsConfirmedForShippingInternalTransfer(): Boolean {
        // Because let is inline, return false leaves the whole function at the first flagged item
        // that is not accepted; a null or empty list gives true.
        return purchaseOrder.purchaseOrderItems?.let {
            for (item in it) {
                if (item != null && !item.hasAvailabilityHigherThanZero() && !item.accepted) {
                    return false
                }
            }
            true
        } ?: true
    }

    fun hasUnavailableItemsForReceivingInternalTransfer(): Boolean {
        return purchaseOrder.purchaseOrderItems?.any { it != null && !it.hasShippingQuantityHigherThanZero() } ?: false
    }

    fun hasAllUnavailableItemsAsConfirmedForReceivingInternalTransfer(): Boolean {
        return purchaseOrder.purchaseOrderItems?.let {
            for (item in it) {
                // Same early exit as the shipping check, keyed on shipping quantity.
                if (item != null && !item.hasShippingQuantityHigherThanZero() && !item.accepted) {
                    return false
                }
            }
            true
        } ?: true
    }

}
