/*
 * Lowercase snake_case string codes for an inventory management class, with None stored as "none".
 */
package com.av.ol.inventorymanagement.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class PreparationSheetInventoryManagementClassType {
    companion object {
        const val None = "none"
        const val VendorManagedInventory = "vendor_managed_inventory"
        const val ConsignmentInventory = "consignment_inventory"
    }
}
