/*
 * Wraps an optional print request model, which defaults to null.
 */
package com.av.ol.inventorymanagement.models.holders

import com.av.ol.inventorymanagement.models.database.PrintRequestMdl

data class PrintRequestHolder(
    val printRequestMdl: PrintRequestMdl? = null
)
