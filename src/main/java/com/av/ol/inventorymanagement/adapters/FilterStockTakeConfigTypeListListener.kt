/*
 * Supplies the selected id that the config-type adapter compares with each row's key.
 */
package com.av.ol.inventorymanagement.adapters

interface FilterStockTakeConfigTypeListListener {
    fun getSelectedId(): String?
}
