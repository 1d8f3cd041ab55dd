/*
 * Receives a tapped stock take configuration entry and a signal after the adapter's list changes.
 */
package com.av.ol.inventorymanagement.adapters

import com.av.ol.inventorymanagement.models.holders.ListOfStockTakeConfigHolder

interface StockTakeConfigurationsListener {
    fun onClick(holder: ListOfStockTakeConfigHolder)
    fun onDataChanged()
}
