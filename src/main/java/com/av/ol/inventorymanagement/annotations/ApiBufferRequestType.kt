/*
 * Two integer request-type codes, 1 and 2, for creating and editing stock takes.
 */
package com.av.ol.inventorymanagement.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class ApiBufferRequestType {
    companion object {
        const val StockTakeCreate = 1
        const val StockTakeEdit = 2
    }
}
