package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

/**
 * Body of the reset request for one partially picked purchase order item.
 */
data class ResetPartiallyPickedInternalTransfer(
    @SerializedName("id") var id: Int? = null
)
