package com.av.ol.inventorymanagement.viewmodels

import androidx.lifecycle.MutableLiveData
import com.av.ol.inventorymanagement.api.GeneralException
import com.av.ol.inventorymanagement.models.api.PurchaseOrderAcceptInternalResponse
import com.av.ol.inventorymanagement.models.api.PurchaseOrderApproveExternalResponse
import com.av.ol.inventorymanagement.models.api.PurchaseOrderApproveInternalResponse
import com.av.ol.inventorymanagement.models.api.PurchaseOrderConfirmInternalResponse
import com.av.ol.inventorymanagement.models.holders.PurchaseOrderHolder

class PurchaseOrderViewModel : AbstractViewModel() {

    /**
     * LiveData keeps only the latest value, so a late observer receives just the last result.
     */
    private val purchaseOrderDetail = MutableLiveData<ResultPurchaseOrderDetailModel>()
    private val purchaseOrderApproveExternal =
            MutableLiveData<ResultPurchaseOrderApproveExternalModel>()
    private val purchaseOrderAcceptInternal =
            MutableLiveData<ResultPurchaseOrderAcceptInternalModel>()
    private val purchaseOrderApproveInternal =
            MutableLiveData<ResultPurchaseOrderApproveInternalModel>()
    private val purchaseOrderConfirmInternal =
            MutableLiveData<ResultPurchaseOrderConfirmInternalModel>()

    /**
     * No success flag here: the outcome is read from which field is non-null, and nothing stops
     * both or neither being set.
     */
    data class ResultPurchaseOrderDetailModel(
            val purchaseOrderDetail: PurchaseOrderHolder? = null,
            val error: GeneralException? = null
    )

    /**
     * All fields default, so an argument-free instance reads as failure with no payload and no
     * error.
     */
    data class ResultPurchaseOrderApproveExternalModel(
            val success: Boolean = false,
            val purchaseOrderApproveExternal: PurchaseOrderApproveExternalResponse? = null,
            val error: GeneralException? = null
    )

    data class ResultPurchaseOrderAcceptInternalModel(
            val success: Boolean = false,
            val purchaseOrderAcceptInternal: PurchaseOrderAcceptInternalResponse? = null,
            val error: GeneralException? = null
    )

    data class ResultPurchaseOrderApproveInternalModel(
            val success: Boolean = false,
            val purchaseOrderApproveInternal: PurchaseOrderApproveInternalResponse? = null,
            val error: GeneralException? = null
    )

    data class ResultPurchaseOrderConfirmInternalModel(
            val success: Boolean = false,
            val purchaseOrderConfirmInternal: PurchaseOrderConfirmInternalResponse? = null,
            val error: GeneralException? = null
    )

    /**
     * Unlike the other results, success has no default, so every caller must state it.
     */
    data class ResultPurchaseOrderDeleteModel(
            val success: Boolean,
            val deletedPurchaseOrderId: Int? = null,
            val error: GeneralException? = null
    )
}
