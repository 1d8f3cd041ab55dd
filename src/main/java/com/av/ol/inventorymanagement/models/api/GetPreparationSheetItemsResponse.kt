/*
 * Gson-mapped page of batch items with its page number and total page count, all nullable.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class GetPreparationSheetItemsResponse (

    @SerializedName("batch_items") var batchItems: List<GetPreparationSheetBatchItem>? = null,
    @SerializedName("page") val page: Int? = null,
    @SerializedName("total_pages") val totalPages: Int? = null
    )
