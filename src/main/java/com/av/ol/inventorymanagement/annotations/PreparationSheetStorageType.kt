/*
 * Lowercase string codes for a storage type, including "none" for None, kept as compile-time
 * constants.
 */
package com.av.ol.inventorymanagement.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class PreparationSheetStorageType {
    companion object {
        const val None = "none"
        const val Frozen = "frozen"
        const val Chilled = "chilled"
        const val Dry = "dry"
    }
}
