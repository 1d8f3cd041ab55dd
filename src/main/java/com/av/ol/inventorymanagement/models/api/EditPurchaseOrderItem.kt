/*
 * Per-item entry in a purchase order edit, carrying only a count.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class EditPurchaseOrderItem(
    @SerializedName(value = "count")
    var count: Double? = null
)
