/*
 * Immutable price and unit record for one item, used as the value type of
 * CreateInternalTransfer.itemsDetailList.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class CreateInternalTransferItemDetailItem (

    @field:SerializedName("pricePerUnit")
    val pricePerUnit: Double,

    @field:SerializedName("pricePerUoo")
    val pricePerUOO: Double,

    @field:SerializedName("orderedItemId")
    val orderedItemId: Int,

    @field:SerializedName("uom")
    val uom: String,

    @field:SerializedName("uoo")
    val uoo: String

)
