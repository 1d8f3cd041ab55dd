/*
 * Pairs an internal transfer item response with an optional location model and two nullable
 * integers, all reassignable and null until set.
 */
package com.av.ol.inventorymanagement.models.holders

import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.inventorymanagement.models.api.NewInternalTransferItemResponse
import com.av.ol.inventorymanagement.models.database.LocationMdl

data class NewInternalTransferItemWithDelegates(
    val item: NewInternalTransferItemResponse,
    var locationMdl: LocationMdl? = null,
    var sourceLocationMdl: Int? = null,
    var destinationLocationMdl: Int? = null
) {
    /**
     * True only if itemId is non-null and CommonStringUtils.isEmpty does not report it empty;
     * hasBarcode applies the same test to barcode.
     */
    fun hasItemId(): Boolean =
        item.itemId != null && !CommonStringUtils.isEmpty(item.itemId)

    fun hasBarcode(): Boolean =
        item.barcode != null && !CommonStringUtils.isEmpty(item.barcode)
}
