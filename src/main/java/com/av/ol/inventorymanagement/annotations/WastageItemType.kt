/*
 * String codes telling whether a wastage entry names a BaseItem or a PosItem.
 */
package com.av.ol.inventorymanagement.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class WastageItemType {
    companion object {
        const val BaseItem = "BaseItem"
        const val PosItem = "PosItem"
    }
}
