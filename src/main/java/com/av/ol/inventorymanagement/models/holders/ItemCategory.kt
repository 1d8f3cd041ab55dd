/*
 * Gson-mapped item category, read from the "category_type" and "name" JSON keys.
 */
package com.av.ol.inventorymanagement.models.holders

import com.google.gson.annotations.SerializedName

data class ItemCategory (

        @SerializedName("category_type")
        var categoryType: String? = null,

        @SerializedName("name")
        var name: String? = null

)
