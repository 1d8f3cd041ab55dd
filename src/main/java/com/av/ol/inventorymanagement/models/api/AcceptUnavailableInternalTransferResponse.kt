/*
 * Gson response to accepting an unavailable internal transfer, holding a success flag and optional
 * error text.
 */
package com.av.ol.inventorymanagement.models.api

import com.av.ol.common.utils.CommonStringUtils
import com.google.gson.annotations.SerializedName

data class AcceptUnavailableInternalTransferResponse(

	@SerializedName("success")
	var success: Boolean? = null,

	@SerializedName("error_message")
	var errorMessage: String? = null
) {

	/**
	 * Negates CommonStringUtils.isEmpty on errorMessage, independent of the success flag.
	 */
	fun hasErrorMessage(): Boolean = !CommonStringUtils.isEmpty(errorMessage)
}
