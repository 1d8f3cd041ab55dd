/*
 * Gson-mapped waste event item with id, name, unit, barcode and item id; callers can check the
 * identifiers for presence and tidy the name.
 */
package com.av.ol.inventorymanagement.models.api

import com.av.ol.common.utils.CommonStringUtils
import com.google.gson.annotations.SerializedName

data class WasteEventBaseItem(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("uom")
    val uom: String? = null,
    @SerializedName("barcode")
    val barcode: String? = null,
    @SerializedName("item_id")
    val itemId: String? = null
) {
    fun hasItemId() = itemId != null && !CommonStringUtils.isEmpty(itemId)

    fun hasBarcode() = barcode != null && !CommonStringUtils.isEmpty(barcode)

    /**
     * Strips surrounding whitespace from name in place; a null name stays null.
     */
    fun trimName() {
        name = name?.trim()
    }
}
