/*
 * One page of prepared sheets read by Gson; absent JSON keys stay null, not an empty list or zero.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class GetPreparationSheetPreparedItemsResponse(
    @SerializedName("prep_sheets")
    var prepSheets: List<GetPreparationSheetPreparedSheet>? = null,
    @SerializedName("page")
    val page: Int? = null,
    @SerializedName("total_pages")
    val totalPages: Int? = null,
)
