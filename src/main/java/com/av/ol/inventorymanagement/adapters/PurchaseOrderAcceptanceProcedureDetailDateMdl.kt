package com.av.ol.inventorymanagement.adapters

import androidx.annotation.StringRes
import java.util.Date

/**
 * @property position is used to sort purchase order details displayed in list from top to bottom.
 */
data class PurchaseOrderAcceptanceProcedureDetailDateMdl(
    val position: Int,
    @StringRes val nameId: Int,
    var date: Date? = null) :BasePurchaseOrderAcceptanceDetailMdl(1)
