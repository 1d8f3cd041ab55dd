/*
 * Mutable Gson body for an internal transfer. It holds delivery, supplier, location, total and
 * note fields, plus two string-keyed item maps: one of quantities and one of price and unit
 * details.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

import java.util.HashMap

class CreateInternalTransfer {

    @field:SerializedName("deliveryBy")
    var deliveryBy: String? = null

    @field:SerializedName("supplierId")
    var supplierId: Int? = null

    @field:SerializedName("locationId")
    var locationId: Int? = null

    @field:SerializedName("priceTotal")
    var priceTotal: Double? = null

    @field:SerializedName("note")
    var note: String? = null

    /**
     * Maps an item key straight to a Double quantity; the purchase order instead wraps each count
     * in an object.
     */
    @field:SerializedName("itemsList")
    var itemsList: HashMap<String, Double>? = null

    /**
     * The Kotlin name drops the s of the JSON key itemsDetailsList, and Gson follows the
     * annotation.
     */
    @field:SerializedName("itemsDetailsList")
    var itemsDetailList: HashMap<String, CreateInternalTransferItemDetailItem>? = null

}
