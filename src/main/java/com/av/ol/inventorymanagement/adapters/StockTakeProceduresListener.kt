/*
 * Declares the click callback that StockTakeProceduresAdapter calls with the holder of the tapped
 * row.
 */
package com.av.ol.inventorymanagement.adapters

import com.av.ol.inventorymanagement.models.holders.StockTakeProcedureHolder

interface StockTakeProceduresListener {
    fun onClick(holder: StockTakeProcedureHolder)
}
