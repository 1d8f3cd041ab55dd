/*
 * Declares the callback that delivers a complete set of filter choices in one call, with every
 * value nullable.
 */
package com.av.ol.inventorymanagement.dialogs

interface FilterPreparationSheetBatchItemsBottomListener {

    fun onFilter(
        searchPhrase: String?,
        locationId: Int?,
        brandId: String?,
        itemCategoryId: String?,
        storageType: String?,
        replenishmentItemClass: String?,
        inventoryManagementClass: String?
    )
}
