package com.av.ol.inventorymanagement.viewmodels

import android.app.Application
import com.av.ol.inventorymanagement.api.GeneralException
import com.av.ol.inventorymanagement.models.holders.CreatePurchaseOrderResponse
import com.av.ol.inventorymanagement.models.holders.InternalTransferHolder
import com.av.ol.inventorymanagement.models.holders.NewAutomaticPurchaseOrderResponse
import com.av.ol.inventorymanagement.models.holders.PurchaseOrderHolder
import com.av.ol.inventorymanagement.models.holders.PurchaseOrderModel

/**
 * Takes the Application only to pass it to AbstractViewModel; this class declares nothing but
 * result types.
 */
class PurchaseOrderViewModel (application: Application) : AbstractViewModel(application) {

    // Result holders for purchase order creation, internal transfer creation and
    // purchase order data loading, each pairing an optional payload with an optional error.

    data class ResultCreateNewPurchaseOrderModel(
            val createPurchaseOrderResponse: CreatePurchaseOrderResponse? = null,
            val supplierId: Int,
            val supplierName: String?,
            val error: GeneralException? = null)

    data class ResultDataForPurchaseOrderModel(
            val purchaseOrderHolder: PurchaseOrderHolder? = null,
            val error: GeneralException? = null)

    /**
     * The created internal transfer comes back as a PurchaseOrderModel, not an
     * InternalTransferHolder.
     */
    data class ResultCreateNewInternalTransferModel(
            val purchaseOrder: PurchaseOrderModel? = null,
            val error: GeneralException? = null)

    data class ResultDataForInternalTransferModel(
            val internalTransferHolder: InternalTransferHolder? = null,
            val error: GeneralException? = null)

    /**
     * Both fields default to null, so a result may hold neither a response nor an error, or both.
     */
    data class ResultCreateNewAutomaticPurchaseOrderModel(
            val response: NewAutomaticPurchaseOrderResponse? = null,
            val error: GeneralException? = null)

}
