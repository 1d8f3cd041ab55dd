/*
 * Mutable Gson body for a purchase order. It holds delivery, supplier, location, total,
 * blind-order flag and note, plus two string-keyed item maps: one of counts and one of price and
 * unit details.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

import java.util.HashMap

class CreatePurchaseOrder {

    @field:SerializedName("deliveryBy")
    var deliveryBy: String? = null

    @field:SerializedName("supplierId")
    var supplierId: Int? = null

    @field:SerializedName("locationId")
    var locationId: Int? = null

    @field:SerializedName("priceTotal")
    var priceTotal: Double? = null

    /**
     * Held as a String rather than a Boolean, so the JSON value is a string.
     */
    @field:SerializedName("isBlindOrder")
    var isBlindOrder: String? = null

    @field:SerializedName("note")
    var note: String? = null

    /**
     * Each value wraps one nullable count in a CreatePurchaseOrderItem.
     */
    @field:SerializedName("itemsList")
    var itemsList: HashMap<String, CreatePurchaseOrderItem>? = null

    @field:SerializedName("itemsDetailsList")
    var itemsDetailList: HashMap<String, CreatePurchaseOrderItemDetailItem>? = null

}
