/*
 * Wraps an optional database row count and an optional buffered API request model, both null by
 * default.
 */
package com.av.ol.inventorymanagement.models.holders

import com.av.ol.inventorymanagement.models.database.ApiBufferRequestMdl

data class ApiBufferRequestHolder(

    val dbRowsCount: Int? = null,
    val apiBufferRequestMdl: ApiBufferRequestMdl? = null
)
