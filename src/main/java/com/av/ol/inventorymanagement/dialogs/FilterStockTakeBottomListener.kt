/*
 * Callback that receives the filter values chosen for stock takes.
 */
package com.av.ol.inventorymanagement.dialogs

import java.util.Calendar

interface FilterStockTakeBottomListener {
    /**
     * locationId is the only non-nullable criterion. Both date bounds may arrive as null.
     */
    fun onFilter(
        searchPhraseNameOrItemId: String?,
        searchPhraseRecipeIdOrBarcode: String?,
        locationId: Int,
        brandId: String?,
        itemCategoryId: String?,
        stockTakeTypeConfigId: String?,
        status: String?,
        fromDate: Calendar?,
        toDate: Calendar?
    )
}
