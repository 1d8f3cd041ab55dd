/*
 * Gson-mapped result of a waste event update: the updated event, or error fields merged into one
 * displayable message.
 */
package com.av.ol.inventorymanagement.models.api

import android.content.Context
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.models.holders.WasteEventModel
import com.google.gson.annotations.SerializedName

data class UpdateWasteEventResponse(
    @SerializedName("waste_event")
    val wasteEvent: WasteEventModel? = null,
    @SerializedName("error_message")
    val errorMessage: String?,
    @SerializedName("error")
    val error: String?,
    @SerializedName("status")
    val status: Int?
) {
    /**
     * Prefers error, then errorMessage, then the localized general error title, and finally the
     * literal Error when context is null.
     */
    fun getErrorMessage(context: Context?): String {
        return error?.let { err ->
            if (status != null) err else err
        } ?: errorMessage
            ?: (context?.getString(R.string.im_empty_state_general_error_title) ?: "Error")
    }
}
