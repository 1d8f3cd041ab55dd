/*
 * Gson-mapped reply to creating waste events, holding either the created events or error details,
 * plus a helper that picks one message to show.
 */
package com.av.ol.inventorymanagement.models.api

import android.content.Context

import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.models.holders.WasteEventModel
import com.google.gson.annotations.SerializedName

data class CreateWasteEventResponse(
    @SerializedName(value = "waste_events")
    val wasteEvents: List<WasteEventModel>? = null,
    @SerializedName(value = "error_message")
    val errorMessage: String?,
    @SerializedName(value = "error")
    val error: String?,
    @SerializedName(value = "status")
    val status: Int?
) {
    /**
     * Returns the first text available: error, then errorMessage, then the localized general error
     * title when a context is given, else the literal "Error". For example, error null,
     * errorMessage "x" gives "x". Status does not change the result.
     */
    fun getErrorMessage(context: Context?): String {
        return when {
            error != null && status != null -> {
                error
            }
            error != null -> {
                error
            }
            errorMessage != null -> {
                errorMessage
            }
            context != null -> {
                context.getString(R.string.im_empty_state_general_error_title) ?: "Error"
            }
            else -> {
                "Error"
            }
        }
    }
}
