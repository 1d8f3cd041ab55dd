/*
 * Wraps one batch item ingredient as a sublist row tagged IngredientRow, so it can share a list
 * with content and header rows.
 */
package com.av.ol.inventorymanagement.adapters

import com.av.ol.inventorymanagement.models.api.GetPreparationSheetBatchItemIngredient

data class PreparationSheetItemSublistIngredientRowMdl(
    val ingredient: GetPreparationSheetBatchItemIngredient
) : BasePreparationSheetSubItemMdl(PrepSheetSublistRowType.IngredientRow)
