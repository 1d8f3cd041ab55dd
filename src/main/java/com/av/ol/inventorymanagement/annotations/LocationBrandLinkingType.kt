/*
 * Declares a source-only IntDef typedef with three Int constants, 1 to 3, for the item kinds a
 * location brand link can cover: batch, base and POS items.
 */
package com.av.ol.inventorymanagement.annotations

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    value = [
        LocationBrandLinkingType.BatchItems,
        LocationBrandLinkingType.BaseItems,
        LocationBrandLinkingType.PosItems
    ]
)
annotation class LocationBrandLinkingType {
    companion object {
        const val BatchItems = 1
        const val BaseItems = 2
        const val PosItems = 3
    }
}
