/*
 * Pairs a stock-take procedure detail response with its location and account records; any of the
 * three may be null.
 */
package com.av.ol.inventorymanagement.models.holders

import com.av.ol.inventorymanagement.models.api.StockTakeProcedureDetailResponse
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.database.LocationMdl

data class StockTakeProcedureDetailHolder(
    val stockTakeProcedure: StockTakeProcedureDetailResponse? = null,
    val locationMdl: LocationMdl?,
    val accountMdl: AccountMdl?
)
