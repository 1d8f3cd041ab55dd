/*
 * Gson-mapped warning type filter option holding a display name and key.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class BaseItemShowFilterWarningType(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("key")
    var key: String? = null
)
