/*
 * Gson-mapped top-level payload that groups the receiving and sending item holders, the suppliers
 * and the item list of a new internal transfer.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class NewInternalTransferResponse(
    @SerializedName("receiving_items")
    val receivingItems: List<NewInternalTransferItemHolder>,
    @SerializedName("sending_items")
    val sendingItems: List<NewInternalTransferItemHolder>,
    @SerializedName("suppliers")
    val suppliers: List<NewInternalTransferSupplierResponse>,
    @SerializedName("items")
    val items: List<NewInternalTransferItemResponse>
)
