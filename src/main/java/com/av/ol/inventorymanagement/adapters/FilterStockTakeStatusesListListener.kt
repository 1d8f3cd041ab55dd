/*
 * Gives the key of the stock-take status whose row shows checked.
 */
package com.av.ol.inventorymanagement.adapters

interface FilterStockTakeStatusesListListener
{
    val selectedId : String?
}
