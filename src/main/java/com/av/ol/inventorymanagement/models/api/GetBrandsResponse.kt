/*
 * Holds the "brands" JSON array, which Gson reads as a BrandMdl list.
 */
package com.av.ol.inventorymanagement.models.api

import com.av.ol.inventorymanagement.models.database.BrandMdl
import com.google.gson.annotations.SerializedName

data class GetBrandsResponse(
    @SerializedName("brands") val brands: List<BrandMdl>
)
