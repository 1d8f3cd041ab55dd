/*
 * Exposes the selected item's position, which the item adapter compares with each row's position.
 */
package com.av.ol.inventorymanagement.adapters

interface FilterWastageItemsListListener {
    val selectedId: Int
}
