/*
 * Gson model for a response whose "user" key holds one UserMdl.
 */
package com.av.ol.inventorymanagement.models.api

import com.av.ol.inventorymanagement.models.database.UserMdl
import com.google.gson.annotations.SerializedName

data class GetUserResponse(
    @SerializedName("user") val users: UserMdl
)
