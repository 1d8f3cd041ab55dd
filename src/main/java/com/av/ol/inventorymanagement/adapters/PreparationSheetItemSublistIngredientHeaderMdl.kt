/*
 * Marks the ingredient header row in a prep-sheet sublist; it carries no data, only its type.
 */
package com.av.ol.inventorymanagement.adapters

class PreparationSheetItemSublistIngredientHeaderMdl() : BasePreparationSheetSubItemMdl(PrepSheetSublistRowType.INgredientHeader) {
}
