/*
 * Mutable Gson request body for editing a purchase order. It holds the delivery time, note and
 * price, plus two string-keyed maps giving each item's count and its price and unit details.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

import java.util.HashMap

class EditPurchaseOrder {

    @SerializedName(value = "requested_delivery_time")
    var requestedDeliveryTime: String? = null

    @SerializedName(value = "note")
    var note: String? = null

    @SerializedName("price")
    var price: Double? = null

    @SerializedName(value = "items_list")
    var itemsList: HashMap<String, EditPurchaseOrderItem>? = null

    @SerializedName(value = "items_details_list")
    var itemsDetailList: HashMap<String, EditPurchaseOrderItemDetailItem>? = null
}
