/*
 * Lowercase snake_case string codes for a replenishment class. None is "none", the same text the
 * sibling preparation sheet types use.
 */
package com.av.ol.inventorymanagement.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class PreparationSheetReplenishmentClassType {
    companion object {
        const val None = "none"
        const val TargetSelection = "target_selection"
        const val Depletion = "depletion"
        const val NewProductIntroduction = "new_product_introduction"
    }
}
