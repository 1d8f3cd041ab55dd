/*
 * Gson maps the "account" JSON object of this response onto one AccountMdl.
 */
package com.av.ol.inventorymanagement.models.api

import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.google.gson.annotations.SerializedName

data class GetAccountsMyResponse(
    @SerializedName("account") val account: AccountMdl
)
