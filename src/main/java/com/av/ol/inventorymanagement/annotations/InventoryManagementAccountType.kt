/*
 * Declares a source-only StringDef typedef that limits annotated String values to two account
 * kinds, the lowercase texts "kitchens" and "retail".
 */
package com.av.ol.inventorymanagement.annotations

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    value = [
        InventoryManagementAccountType.Kitchens,
        InventoryManagementAccountType.Retail,
    ]
)
annotation class InventoryManagementAccountType {
    companion object {
        const val Kitchens = "kitchens"
        const val Retail = "retail"
    }
}
