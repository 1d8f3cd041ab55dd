/*
 * Holds the nullable text fields of one prep-sheet sublist content row, which is always tagged
 * with the Content row type.
 */
package com.av.ol.inventorymanagement.adapters

data class PreparationSheetItemSublistCntMdl(
    val category: String?,
    val recipeId: String?,
    val fullName: String?,
    val prepNote: String?,
    val procedure: String?
) : BasePreparationSheetSubItemMdl(PrepSheetSublistRowType.Content) {
}
