/*
 * Both key and name are filled by Gson and stay null when absent.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class BaseItemShowFilterReplenishmentItemClass(
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("name")
    var name: String? = null
)
