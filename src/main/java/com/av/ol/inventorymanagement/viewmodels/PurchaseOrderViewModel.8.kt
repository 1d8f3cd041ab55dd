package com.av.ol.inventorymanagement.viewmodels

import androidx.lifecycle.MutableLiveData
import com.av.ol.inventorymanagement.api.GeneralException
import com.av.ol.inventorymanagement.models.api.PartiallyPickedInternalTransferResponse
import com.av.ol.inventorymanagement.models.api.PurchaseOrderAcceptExternalResponse
import com.av.ol.inventorymanagement.models.holders.EditPurchaseOrderItemsWithAccountAndDelegates
import com.av.ol.inventorymanagement.models.holders.NewInternalTransferItemsWithAccountAndDelegates
import com.av.ol.inventorymanagement.models.holders.NewPurchaseOrderItemsWithAccountAndDelegates

/**
 * Each result model defaults every field, so a failure can be built with only error set. The
 * Boolean? isLoadingMore fields default to false rather than null.
 */
class PurchaseOrderViewModel : AbstractViewModel() {

    private val purchaseOrderAcceptExternal = MutableLiveData<ResultPurchaseOrderAcceptExternalModel>()

    /**
     * A default-constructed result reads as a failure, since success starts false. Both payload
     * and error are nullable, so success is the flag to branch on rather than which field is set.
     */
    data class ResultPurchaseOrderAcceptExternalModel(
        val success: Boolean = false,
        val purchaseOrderAcceptExternal: PurchaseOrderAcceptExternalResponse? = null,
        val error: GeneralException? = null
    )

    // New purchase order...
    data class ResultNewPurchaseOrderModel(
        val data: NewPurchaseOrderItemsWithAccountAndDelegates? = null,
        val totalPages: Int? = null,
        val isLoadingMore: Boolean? = false,
        val error: GeneralException? = null
    )

    // Edit purchase order...
    data class ResultLoadDataForEditPurchaseOrderModel(
        val data: EditPurchaseOrderItemsWithAccountAndDelegates? = null,
        val totalPages: Int? = null,
        val isLoadingMore: Boolean? = false,
        val error: GeneralException? = null
    )

    // New internal transfer...
    data class ResultNewInternalTransferModel(
        val data: NewInternalTransferItemsWithAccountAndDelegates? = null,
        val totalPages: Int? = null,
        val isLoadingMore: Boolean? = false,
        val error: GeneralException? = null
    )

    // Update partially picked item...
    data class ResultPartiallyPickedInternalTransferItemModel(
        val response: PartiallyPickedInternalTransferResponse? = null,
        val purchaseOrderItemId: Int? = null,
        val error: GeneralException? = null
    )

}
