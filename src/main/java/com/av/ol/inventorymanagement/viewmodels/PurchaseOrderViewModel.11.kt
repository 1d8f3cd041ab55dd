package com.av.ol.inventorymanagement.viewmodels

import androidx.lifecycle.MutableLiveData
import com.av.ol.inventorymanagement.api.GeneralException
import com.av.ol.inventorymanagement.models.api.PurchaseOrderResetResponse
import com.av.ol.inventorymanagement.models.api.PurchaseOrderShipInternalResponse
import com.av.ol.inventorymanagement.models.api.ResetAllPartiallyPickedInternalTransferResponse
import com.av.ol.inventorymanagement.models.api.ResetPartiallyPickedInternalTransferResponse
import com.av.ol.inventorymanagement.models.api.UnavailablePartiallyPickedInternalTransferResponse
import com.av.ol.inventorymanagement.models.holders.PurchaseOrderHolder
import java.util.ArrayList

class PurchaseOrderViewModel : AbstractViewModel() {
    /**
     * Created without an initial value, so reading it gives null until a result is set.
     */
    private val purchaseOrders = MutableLiveData<ResultPurchaseOrdersModel?>()
    private val purchaseOrderShipInternal = MutableLiveData<ResultPurchaseOrderShipInternalModel?>()



    /**
     * Every field has a default, so an error-only result is just ResultPurchaseOrdersModel(error =
     * e). isLoadingMore is a nullable Boolean, so test it with == true.
     */
    data class ResultPurchaseOrdersModel(
        val purchaseOrders: ArrayList<PurchaseOrderHolder>? = null,
        val totalPages: Int? = null,
        val isLoadingMore: Boolean? = false,
        val error: GeneralException? = null
    )

    /**
     * success defaults to false, so a result built with only an error already reads as failed.
     */
    data class ResultPurchaseOrderShipInternalModel(
        val success: Boolean = false,
        val purchaseOrderShipInternal: PurchaseOrderShipInternalResponse? = null,
        val error: GeneralException? = null
    )

    data class ResultUnavailablePartiallyPickedInternalTransferModel(
        val response: UnavailablePartiallyPickedInternalTransferResponse? = null,
        val error: GeneralException? = null
    )

    data class ResultResetAllPartiallyPickedInternalTransferModel(
        val response: ResetAllPartiallyPickedInternalTransferResponse? = null,
        val error: GeneralException? = null
    )

    /**
     * The item id travels with the response so an observer can tell which item the reset belongs
     * to.
     */
    data class ResultResetPartiallyPickedInternalTransferItemModel(
        val response: ResetPartiallyPickedInternalTransferResponse? = null,
        val purchaseOrderItemId: Int? = null,
        val error: GeneralException? = null
    )

    data class ResultPurchaseOrderResetModel(
        val success: Boolean = false,
        val response: PurchaseOrderResetResponse? = null,
        val error: GeneralException? = null
    )

}
