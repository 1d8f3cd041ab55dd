/*
 * Integer codes for kinds of print request. Unknown is -1, outside the positive codes 1 and 2.
 */
package com.av.ol.inventorymanagement.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class PrintRequestType {
    companion object {
        const val Unknown = -1
        const val TestPrint = 1
        const val PreparationSheetPreparedItem = 2
    }
}
