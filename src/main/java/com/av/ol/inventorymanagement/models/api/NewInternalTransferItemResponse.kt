/*
 * Gson-mapped item record for a new internal transfer: each JSON key maps to a nullable var with a
 * null default, so absent keys stay null and the object can be built empty or changed after
 * parsing.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class NewInternalTransferItemResponse(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("on_hand")
    var onHand: Double? = null,

    @SerializedName("item_id")
    var itemId: String? = null,

    @SerializedName("barcode")
    var barcode: String? = null,

    @SerializedName("ideal")
    var ideal: Double? = null,

    @SerializedName("uoo")
    var uoo: String? = null,

    @SerializedName("uom")
    var uom: String? = null,

    @SerializedName("uoo_price")
    var uooPrice: String? = null,

    @SerializedName("ordered_item_id")
    var orderedItemId: Int? = null,

    @SerializedName("availability")
    var availability: Double? = null,

    @SerializedName("pricePerUnit")
    var pricePerUnit: Double? = null,

    @SerializedName("pricePerUOO")
    var pricePerUOO: Double? = null
) {
    /**
     * Strips leading and trailing whitespace from name in place; a null name stays null.
     */
    fun trimName() {
        name = name?.trim()
    }
}
