/*
 * Gson model that reads one UserRoleMdl from the response's "user_role" key.
 */
package com.av.ol.inventorymanagement.models.api

import com.av.ol.inventorymanagement.models.database.UserRoleMdl
import com.google.gson.annotations.SerializedName

data class GetUserRoleResponse(
    @SerializedName("user_role") val userRole: UserRoleMdl
)
