/*
 * Gson-mapped waste event item carrying id, name, upc, plu and brands, plus presence checks for
 * the codes and in-place name trimming.
 */
package com.av.ol.inventorymanagement.models.api

import com.av.ol.common.utils.CommonStringUtils
import com.google.gson.annotations.SerializedName

data class WasteEventPosItem(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("upc")
    val upc: String? = null,
    @SerializedName("plu")
    val plu: String? = null,
    @SerializedName("brands")
    val brands: List<String>? = null
) {
    /**
     * Each check is false for null or for a string that CommonStringUtils.isEmpty treats as empty.
     */
    fun hasUpc() = upc != null && !CommonStringUtils.isEmpty(upc)
    fun hasPlu() = plu != null && !CommonStringUtils.isEmpty(plu)

    fun trimName() {
        name = name?.trim()
    }
}
