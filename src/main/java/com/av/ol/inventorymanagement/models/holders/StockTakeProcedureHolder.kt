/*
 * Bundles a required stock-take holder with its location and account records, either of which may
 * be null.
 */
package com.av.ol.inventorymanagement.models.holders

import com.av.ol.inventorymanagement.models.api.StockTakeHolder
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.database.LocationMdl

data class StockTakeProcedureHolder(
    val stockTakeProcedure: StockTakeHolder,
    val locationMdl: LocationMdl?,
    val accountMdl: AccountMdl?
)
