/*
 * Gson-mapped result of cancelling a waste event, with a helper that picks a readable error text.
 */
package com.av.ol.inventorymanagement.models.api

import android.content.Context
import com.av.ol.inventorymanagement.R
import com.google.gson.annotations.SerializedName

data class CancelWasteEventResponse(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("error_message")
    val errorMessage: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("error")
    val error: String?
) {
    /**
     * Prefers error whatever status holds, then errorMessage, then the localized general error
     * title; with a null context and no server text, it returns "Error".
     */
    fun getErrorMessage(context: Context?): String {
        val errorValue = if (error != null && status != null) {
            error
        } else if (error != null) {
            error
        } else if (errorMessage != null) {
            errorMessage
        } else {
            context?.getString(R.string.im_empty_state_general_error_title)
        }
        return errorValue ?: "Error"
    }
}
