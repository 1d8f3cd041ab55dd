/*
 * Wraps the single response string returned after approving a stock take procedure.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class StockTakeProcedureApproveResponse(@SerializedName("response") val response: String)
