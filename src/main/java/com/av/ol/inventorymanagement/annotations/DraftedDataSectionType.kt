/*
 * One string key naming the stock-take section of drafted data.
 */
package com.av.ol.inventorymanagement.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class DraftedDataSectionType {
    companion object {
        const val StockTakes = "stock_takes"
    }
}
