/*
 * Gson-mapped reply to editing an internal transfer. It pairs the transfer record, typed as a
 * purchase-order response, with ordered items and item lists that default to null.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class EditInternalTransferResponse(
    @SerializedName(value = "internal_transfer")
    val internalTransfer: GetPurchaseOrderResponse,

    @SerializedName(value = "ordered_items")
    val orderedItems: List<NewInternalTransferItemResponse>? = null,

    @SerializedName(value = "items")
    val items: List<NewInternalTransferItemResponse>? = null
)
