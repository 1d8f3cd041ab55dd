/*
 * Gives the locations adapter the id of the selected location, which it compares with each row's
 * locationId.
 */
package com.av.ol.inventorymanagement.adapters

interface FilterWasteEventLocationsListListener {
    val selectedId: Int
}
