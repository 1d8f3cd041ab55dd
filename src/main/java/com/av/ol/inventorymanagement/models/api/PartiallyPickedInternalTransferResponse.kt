/*
 * Models a JSON reply that has a nullable success flag and a nullable error message.
 */
package com.av.ol.inventorymanagement.models.api

import com.av.ol.common.utils.CommonStringUtils
import com.google.gson.annotations.SerializedName

data class PartiallyPickedInternalTransferResponse(
    @SerializedName("success") var success: Boolean? = null,
    @SerializedName("error_message") var errorMessage: String? = null
) {
    /**
     * Reports an error whenever CommonStringUtils.isEmpty rejects the message, without looking at
     * success.
     */
    fun hasErrorMessage(): Boolean = !CommonStringUtils.isEmpty(errorMessage)
}
