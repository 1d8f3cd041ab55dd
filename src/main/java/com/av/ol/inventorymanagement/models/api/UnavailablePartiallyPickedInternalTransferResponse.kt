/*
 * Holds a Gson-mapped reply with an optional success flag and error message.
 */
package com.av.ol.inventorymanagement.models.api

import com.av.ol.common.utils.CommonStringUtils
import com.google.gson.annotations.SerializedName

data class UnavailablePartiallyPickedInternalTransferResponse(
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("error_message")
    var errorMessage: String? = null
) {
    /**
     * True only when errorMessage is non-empty, as judged by CommonStringUtils.isEmpty.
     */
    fun hasErrorMessage(): Boolean {
        return !CommonStringUtils.isEmpty(errorMessage)
    }
}
