/*
 * One integer code, 1, naming the expandable columns for prep-sheet batch items.
 */
package com.av.ol.inventorymanagement.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class ExpandColumnsType {
    companion object {
        const val PrepSheetBatchItems = 1
    }
}
