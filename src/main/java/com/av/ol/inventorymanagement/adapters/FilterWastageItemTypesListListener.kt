/*
 * Exposes the selected item type key, which the type adapter compares with each row's key.
 */
package com.av.ol.inventorymanagement.adapters

interface FilterWastageItemTypesListListener {
    val selectedKey: String?
}
