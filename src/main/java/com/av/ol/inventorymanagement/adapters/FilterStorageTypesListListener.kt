/*
 * Gives the id of the storage type whose row shows checked.
 */
package com.av.ol.inventorymanagement.adapters

interface FilterStorageTypesListListener
{
    fun getSelectedId(): String?
}
