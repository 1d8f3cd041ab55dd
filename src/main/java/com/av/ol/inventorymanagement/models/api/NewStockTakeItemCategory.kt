/*
 * One stock take item category as a numeric key and display name.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class NewStockTakeItemCategory(
        @SerializedName("key") var key: Int? = null,
        @SerializedName("name") var name: String? = null)
