package com.av.ol.inventorymanagement.viewmodels

import androidx.lifecycle.MutableLiveData
import com.av.ol.inventorymanagement.api.GeneralException
import com.av.ol.inventorymanagement.models.api.PurchaseOrderItemsResetResponse
import com.av.ol.inventorymanagement.models.api.PurchaseOrderPartiallyAcceptExternalResponse
import com.av.ol.inventorymanagement.models.api.PurchaseOrderPartiallyAcceptInternalResponse
import com.av.ol.inventorymanagement.models.holders.PurchaseOrderModel

/**
 * View model for purchase order screens; the nested result models carry each operation's outcome
 * to observers. Every field of these models defaults to null, and success defaults to false, so an
 * instance built with no arguments reads as a failure that carries no error. Observers should
 * therefore branch on success rather than on error alone. The edit and new models have no success
 * flag, so their outcome is read from which of purchaseOrder and error is set. purchaseOrderItemId
 * lets an observer match a reset or partial accept result to the item it concerns, since one
 * LiveData value gives no other link back to the row.
 */
class PurchaseOrderViewModel : AbstractViewModel() {

    /**
     * LiveData object that represents a
     * ResultModel.
     */
    private val purchaseOrderPartiallyAcceptInternal =
        MutableLiveData<ResultPurchaseOrderPartiallyAcceptInternalModel>()


    /**
     * Data model that represents a
     * result that occurred in the
     * process of editing a purchase
     * order.
     *
     * @property purchaseOrder the updated purchase order
     * @property error contains error details in case anything went wrong
     */
    data class ResultPurchaseOrderEditModel(
        val purchaseOrder: PurchaseOrderModel? = null,
        val error: GeneralException? = null
    )

    /**
     * Data model that represents a
     * result that occurred in the
     * process of resetting a purchase
     * order item.
     *
     * @property success specifies if the operation was successful
     * @property purchaseOrderItemId id of the purchase order item that
     * was reset
     * @property response the response that was returned in the case of
     * success
     * @property error contains error details in case anything went wrong
     */
    data class ResultPurchaseOrderItemResetModel(
        val success: Boolean = false,
        val purchaseOrderItemId: Int? = null,
        val response: PurchaseOrderItemsResetResponse? = null,
        val error: GeneralException? = null
    )


    /**
     * Data model that represents a
     * result that occurred in the
     * process of creating a new
     * purchase order.
     *
     * @property purchaseOrder the new purchase order
     * @property error contains error details in case anything went wrong
     */
    data class ResultPurchaseOrderNewModel(
        val purchaseOrder: PurchaseOrderModel? = null,
        val error: GeneralException? = null
    )


    /**
     * Data model that represents a
     * result that occurred in the
     * process of partially accepting an
     * external purchase order.
     *
     * @property success specifies if the operation was successful
     * @property response the response that was returned in the case of
     * success
     * @property purchaseOrderItemId id of the affected purchase order item
     * @property error contains error details in case anything went wrong
     */
    data class ResultPurchaseOrderPartiallyAcceptExternalModel(
        val success: Boolean = false,
        val response: PurchaseOrderPartiallyAcceptExternalResponse? = null,
        val purchaseOrderItemId: Int? = null,
        val error: GeneralException? = null
    )


    /**
     * Data model that represents a
     * result that occurred in the
     * process of partially accepting an
     * internal purchase order.
     *
     * @property success specifies if the operation was successful
     * @property purchaseOrderPartiallyAcceptInternal the response that was returned in the case of
     * success
     * @property purchaseOrderItemId id of the affected purchase order item
     * @property error contains error details in case anything went wrong
     */
    data class ResultPurchaseOrderPartiallyAcceptInternalModel(
        val success: Boolean = false,
        val purchaseOrderPartiallyAcceptInternal: PurchaseOrderPartiallyAcceptInternalResponse? = null,
        val purchaseOrderItemId: Int? = null,
        val error: GeneralException? = null
    )


}
