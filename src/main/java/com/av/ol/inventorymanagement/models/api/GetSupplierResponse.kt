package com.av.ol.inventorymanagement.models.api

import com.av.ol.inventorymanagement.models.database.SupplierMdl
import com.google.gson.annotations.SerializedName

/***************************** SUPPLIERS ******************************/
data class GetSupplierResponse(
    @SerializedName("supplier") val supplier: SupplierMdl
)
