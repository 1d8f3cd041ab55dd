/*
 * Gson model whose "users" JSON key maps to a list of UserMdl.
 */
package com.av.ol.inventorymanagement.models.api

import com.av.ol.inventorymanagement.models.database.UserMdl
import com.google.gson.annotations.SerializedName

data class GetUsersResponse(
    @SerializedName("users") val users: List<UserMdl>
)
