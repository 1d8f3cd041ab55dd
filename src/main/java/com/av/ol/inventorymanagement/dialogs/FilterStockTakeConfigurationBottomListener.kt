/*
 * Callback that receives filter values for stock-take configurations, including a search phrase
 * type and an active day. locationId is the only non-nullable value.
 */
package com.av.ol.inventorymanagement.dialogs

interface FilterStockTakeConfigurationBottomListener {
    fun onFilter(
        searchPhraseType: String?,
        searchPhraseNameOrItemId: String?,
        searchPhraseRecipeIdOrBarcode: String?,
        locationId: Int,
        brandId: String?,
        itemCategoryId: String?,
        activeDay: String?
    )
}
