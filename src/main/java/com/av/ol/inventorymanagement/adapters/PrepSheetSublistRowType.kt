/*
 * Defines the three int codes that tag each prep-sheet sublist row; IntDef lets lint flag
 * annotated ints outside these values.
 */
package com.av.ol.inventorymanagement.adapters

import androidx.annotation.IntDef

@IntDef(PrepSheetSublistRowType.Content, PrepSheetSublistRowType.INgredientHeader, PrepSheetSublistRowType.IngredientRow)
@Retention(AnnotationRetention.SOURCE)
annotation class PrepSheetSublistRowType {
    companion object {
        const val Content = 0
        const val INgredientHeader = 1
        const val IngredientRow = 2
    }
}
