/*
 * Outcome of one print attempt: a success flag, with an optional exception and message.
 */
package com.av.ol.inventorymanagement.modules.labelprinter.models

data class ZebraPrintResult(
    val success: Boolean? = false,
    val exception: Exception? = null,
    val errorMessage: String? = null
)
