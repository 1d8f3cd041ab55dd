/*
 * Defines the callback that receives the chosen filter criteria. Every parameter is nullable, so
 * an implementer must handle any criterion being absent.
 */
package com.av.ol.inventorymanagement.dialogs

import java.util.Calendar

interface FilterPreparationSheetPreparedItemsBottomListener {
    /**
     * Sends filter search parameters
     * */
    fun onFilter(
        searchPhraseNameOrItemId: String?,
        searchPhraseRecipeIdOrBarcode: String?,
        locationId: Int?,
        brandId: String?,
        itemCategoryId: String?,
        storageType: String?,
        replenishmentItemClass: String?,
        inventoryManagementClass: String?,
        dateFrom: Calendar?,
        dateTo: Calendar?,
    )
}
