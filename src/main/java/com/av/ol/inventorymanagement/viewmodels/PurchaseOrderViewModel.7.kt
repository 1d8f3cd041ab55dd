package com.av.ol.inventorymanagement.viewmodels

import androidx.lifecycle.MutableLiveData
import com.av.ol.inventorymanagement.api.GeneralException
import com.av.ol.inventorymanagement.models.holders.EditInternalTransferItemsWithAccountAndDelegates
import com.av.ol.inventorymanagement.models.holders.InternalTransferHolder
import com.av.ol.inventorymanagement.models.holders.PurchaseOrderModel
import java.util.ArrayList

// Nested result holder models that carry purchase order, internal transfer and edit data
// together with paging state and any error.
class PurchaseOrderViewModel : AbstractViewModel() {
    private val internalTransfers = MutableLiveData<ResultInternalTransfersModel>()

    /**
     * All fields default, so a result may hold only an error or only a page of transfers.
     */
    data class ResultInternalTransfersModel(
        val internalTransfers: ArrayList<InternalTransferHolder>? = null,
        val totalPages: Int? = null,
        val isLoadingMore: Boolean? = false,
        val error: GeneralException? = null
    )


    data class ResultLoadDataForEditInternalTransferModel(
        val data: EditInternalTransferItemsWithAccountAndDelegates? = null,
        val totalPages: Int? = null,
        val isLoadingMore: Boolean? = false,
        val error: GeneralException? = null
    )

    /**
     * No defaults for supplierId and supplierName, so even an error-only result must pass them;
     * the name may be null.
     */
    data class ResultEditPurchaseOrderModel(
        val purchaseOrder: PurchaseOrderModel? = null,
        val supplierId: Int ,
        val supplierName: String? ,
        val totalPages: Int? = null,
        val isLoadingMore: Boolean? = false,
        val error: GeneralException? = null
    )


    /**
     * Location ids and names must be passed even with only an error set; names may be null.
     */
    data class ResultEditInternalOrderModel(
        val purchaseOrder: PurchaseOrderModel? = null,
        val sourceLocationId: Int,
        val sourceLocationName: String? ,
        val destinationLocationId: Int,
        val destinationLocationName: String? ,
        val totalPages: Int? = null,
        val isLoadingMore: Boolean? = false,
        val error: GeneralException? = null
    )

}
