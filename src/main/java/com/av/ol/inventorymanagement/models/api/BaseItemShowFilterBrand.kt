/*
 * Gson model of one brand filter option: a display name and its key.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class BaseItemShowFilterBrand(

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("key")
    var key: String? = null
)
