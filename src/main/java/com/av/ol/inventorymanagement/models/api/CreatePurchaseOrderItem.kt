/*
 * Wraps one item's count for CreatePurchaseOrder.itemsList; count starts null.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class CreatePurchaseOrderItem (

    @field:SerializedName("count")
    var count: Double? = null

)
