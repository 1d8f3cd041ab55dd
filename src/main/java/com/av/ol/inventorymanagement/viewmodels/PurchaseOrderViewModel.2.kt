package com.av.ol.inventorymanagement.viewmodels

import androidx.lifecycle.MutableLiveData
import com.av.ol.inventorymanagement.api.GeneralException
import com.av.ol.inventorymanagement.api.RetrofitApiService
import com.av.ol.inventorymanagement.extensions.with
import com.av.ol.inventorymanagement.models.api.PurchaseOrderItem
import com.av.ol.inventorymanagement.models.api.PurchaseOrderResetResponse
import com.av.ol.inventorymanagement.models.holders.PurchaseOrderHolder
import com.av.ol.inventorymanagement.repository.DatabaseRepository
import com.av.ol.inventorymanagement.repository.PurchaseOrderRepository
import com.av.ol.inventorymanagement.rx.SchedulerProvider
import com.google.gson.Gson
import io.reactivex.rxkotlin.subscribeBy
import java.util.ArrayList
import java.util.Date

/**
 * Each action publishes its outcome to its own LiveData, so observers can tell the results apart.
 * A result is one of three kinds: state true with the response, state false with the response, or
 * an error.
 */
class PurchaseOrderViewModel(
    private val purchaseOrderRepository: PurchaseOrderRepository,
    private val databaseRepository: DatabaseRepository,
    private val scheduler: SchedulerProvider
) : AbstractViewModel() {

    /**
     * Posted from a background thread, so the latest value wins if several loads overlap.
     */
    val purchaseOrderDetail = MutableLiveData<ResultPurchaseOrderDetailModel>()
    val purchaseOrderAcceptExternal = MutableLiveData<ResultPurchaseOrderAcceptExternalModel>()
    val purchaseOrderPartiallyAcceptExternal =
        MutableLiveData<ResultPurchaseOrderPartiallyAcceptExternalModel>()
    val purchaseOrderPartiallyAcceptInternal =
        MutableLiveData<ResultPurchaseOrderPartiallyAcceptInternalModel>()
    val purchaseOrderReset = MutableLiveData<ResultPurchaseOrderResetModel>()
    val purchaseOrderItemReset = MutableLiveData<ResultPurchaseOrderItemResetModel>()
    val purchaseOrderApproveExternal = MutableLiveData<ResultPurchaseOrderApproveExternalModel>()
    /**
     * This is a separate stream from purchaseOrderReset, even though the model type is the same.
     * An internal transfer reset never triggers observers of a purchase order reset.
     */
    val internalTransferReset = MutableLiveData<ResultPurchaseOrderResetModel>()

    fun getPurchaseOrderDetail(id: Int) {
        launch {
            purchaseOrderRepository.getPurchaseOrderDetail(id)
                .observeOn(scheduler.io())
                .subscribeOn(scheduler.io())
                .subscribeBy(onError = {
                    log(it.stackTraceToString())
                    purchaseOrderDetail.postValue(
                        ResultPurchaseOrderDetailModel(
                            error = parseError(it)
                        )
                    )
                }, onSuccess = {
                    val response = it.body()
                    if (response != null) {
                        purchaseOrderDetail.postValue(
                            ResultPurchaseOrderDetailModel(
                                response = if (response.isTypeInternalTransfer) {
                                    // This runs before the holder is built, so the posted
                                    // purchaseOrder already carries the adjusted accepted status
                                    // for partially picked items.
                                    response.updateAcceptedStatusForPartiallyPicked()
                                    // Internal transfers come from a location, not a supplier
                                    PurchaseOrderHolder(
                                        purchaseOrder = response,
                                        account = databaseRepository.getAccountForId(response.accountId),
                                        location = databaseRepository.getLocationForId(
                                            response.supplierId
                                        ),
                                        destinationLocation = databaseRepository.getLocationForId(
                                            response.locationId
                                        ),
                                    )
                                } else {
                                    PurchaseOrderHolder(
                                        purchaseOrder = response,
                                        account = databaseRepository.getAccountForId(response.accountId),
                                        location = databaseRepository.getLocationForId(
                                            response.locationId
                                        ),
                                        supplierModel = databaseRepository.getSupplierForId(response.supplierId)
                                    )
                                }

                            ),
                        )
                    } else {
                        // A null body means the call returned a non-2xx code, so the error is
                        // built from the raw HTTP response.
                        purchaseOrderDetail.postValue(
                            ResultPurchaseOrderDetailModel(
                                error = GeneralException.httpError(
                                    it,
                                    RetrofitApiService.getInstance()
                                )
                            )
                        )
                    }
                })
        }
    }

    /**
     * The delivery date is optional and is passed through to the repository unchanged.
     */
    fun acceptExternalPurchaseOrder(
        id: Int,
        data: ArrayList<PurchaseOrderItem>,
        deliveredAt: Date?
    ) {
        launch {
            purchaseOrderRepository.acceptExternalPurchaseOrder(id, data, deliveredAt).with(
                scheduler
            )
                .subscribeBy(onError = {
                    log(it.stackTraceToString())
                    purchaseOrderAcceptExternal.value =
                        ResultPurchaseOrderAcceptExternalModel(error = parseError(it))
                }, onSuccess = {
                    val response = it.body()
                    if (response != null) {
                        // Success here depends only on the HTTP code. The reset and partial-accept
                        // calls also require response.success. A non-null body means a 2xx code,
                        // so this else branch covers 2xx codes other than 200.
                        if (it.code() == 200) {
                            purchaseOrderAcceptExternal.value =
                                ResultPurchaseOrderAcceptExternalModel(
                                    true,
                                    response
                                )
                        } else {
                            purchaseOrderAcceptExternal.value =
                                ResultPurchaseOrderAcceptExternalModel(response = response)
                        }
                    } else {
                        purchaseOrderAcceptExternal.value =
                            ResultPurchaseOrderAcceptExternalModel(
                                error = GeneralException.httpError(
                                    it,
                                    RetrofitApiService.getInstance()
                                )
                            )
                    }
                })
        }
    }

    /**
     * Accepts one item at a time. The result is tagged with that item's id, so several concurrent
     * calls can be told apart on one stream.
     */
    fun partiallyAcceptExternalPurchaseOrderItem(
        id: Int,
        purchaseOrderItem: PurchaseOrderItem,
        deliveredAt: Date?
    ) {
        launch {
            purchaseOrderRepository.partiallyAcceptExternalPurchaseOrderItem(
                id,
                purchaseOrderItem,
                deliveredAt
            )
                .with(
                    scheduler
                )
                .subscribeBy(onError = {
                    log(it.stackTraceToString())
                    purchaseOrderPartiallyAcceptExternal.setValue(
                        ResultPurchaseOrderPartiallyAcceptExternalModel(
                            error = parseError(it),
                            itemId = purchaseOrderItem.id
                        )
                    )
                }, onSuccess = {
                    val response = it.body()
                    if (response != null) {
                        // Comparing with true treats a null success flag the same as false. A 200
                        // without the flag is reported as a failed result that still carries the
                        // server response.
                        if (it.code() == 200 && response.success == true) {
                            purchaseOrderPartiallyAcceptExternal.setValue(
                                ResultPurchaseOrderPartiallyAcceptExternalModel(
                                    true,
                                    response,
                                    purchaseOrderItem.id
                                )
                            )
                        } else {
                            purchaseOrderPartiallyAcceptExternal.setValue(
                                ResultPurchaseOrderPartiallyAcceptExternalModel(
                                    response = response,
                                    itemId = purchaseOrderItem.id
                                )
                            )
                        }
                    } else {
                        purchaseOrderPartiallyAcceptExternal.setValue(
                            ResultPurchaseOrderPartiallyAcceptExternalModel(
                                error = GeneralException.httpError(
                                    it,
                                    RetrofitApiService.getInstance()
                                ),
                                itemId = purchaseOrderItem.id
                            )
                        )
                    }
                })
        }
    }

    fun partiallyAcceptInternalPurchaseOrderItem(
        id: Int,
        purchaseOrderItem: PurchaseOrderItem,
        deliveredAt: Date?
    ) {
        launch {
            purchaseOrderRepository.partiallyAcceptInternalPurchaseOrderItem(
                id,
                purchaseOrderItem,
                deliveredAt
            )
                .with(
                    scheduler
                )
                .subscribeBy(onError = {
                    log(it.stackTraceToString())
                    purchaseOrderPartiallyAcceptInternal.setValue(
                        ResultPurchaseOrderPartiallyAcceptInternalModel(
                            error = parseError(it),
                            itemId = purchaseOrderItem.id
                        )
                    )
                }, onSuccess = {
                    val response = it.body()
                    if (response != null) {
                        if (it.code() == 200 && response.success == true) {
                            purchaseOrderPartiallyAcceptInternal.setValue(
                                ResultPurchaseOrderPartiallyAcceptInternalModel(
                                    true,
                                    response,
                                    purchaseOrderItem.id
                                )
                            )
                        } else {
                            purchaseOrderPartiallyAcceptInternal.setValue(
                                ResultPurchaseOrderPartiallyAcceptInternalModel(
                                    response = response,
                                    itemId = purchaseOrderItem.id
                                )
                            )
                        }
                    } else {
                        purchaseOrderPartiallyAcceptInternal.setValue(
                            ResultPurchaseOrderPartiallyAcceptInternalModel(
                                error = GeneralException.httpError(
                                    it,
                                    RetrofitApiService.getInstance()
                                ),
                                itemId = purchaseOrderItem.id
                            )
                        )
                    }
                })
        }
    }

    /**
     * Among the reset methods, only this one tries to read a reset response from the error body
     * when the normal body is missing.
     */
    fun resetPurchaseOrder(id: Int) {
        launch {
            purchaseOrderRepository.resetPurchaseOrder(id).with(scheduler)
                .subscribeBy(onError = {
                    log(it.stackTraceToString())
                    purchaseOrderReset.setValue(
                        ResultPurchaseOrderResetModel(
                            error = parseError(it)
                        )
                    )
                }, onSuccess = {
                    val body = it.body()
                    if (body != null) {
                        if (it.code() == 200 && body.success == true) {
                            purchaseOrderReset.setValue(
                                ResultPurchaseOrderResetModel(true, body)
                            )
                        } else {
                            purchaseOrderReset.setValue(
                                ResultPurchaseOrderResetModel(response = body)
                            )
                        }
                    } else {
                        // The error body may still carry a reset response
                        val response = it.errorBody()?.string()
                        if (response != null) {
                            // If the error body parses, the observer gets state false together
                            // with the server's reset details and the HTTP error, not just the
                            // error alone.
                            val resetResponse =
                                Gson().fromJson(response, PurchaseOrderResetResponse::class.java)
                            purchaseOrderReset.setValue(
                                ResultPurchaseOrderResetModel(
                                    state = false,
                                    response = resetResponse,
                                    error = GeneralException.httpError(
                                        it,
                                        RetrofitApiService.getInstance()
                                    )
                                )
                            )
                        } else {
                            // This case has neither a body nor an error body, so only the HTTP
                            // error is reported and the response stays unset.
                            purchaseOrderReset.setValue(
                                ResultPurchaseOrderResetModel(
                                    error = GeneralException.httpError(
                                        it,
                                        RetrofitApiService.getInstance()
                                    )
                                )
                            )
                        }
                    }
                })
        }
    }

    fun resetInternalTransfer(id: Int) {
        launch {
            purchaseOrderRepository.resetInternalTransfer(id).with(scheduler)
                .subscribeBy(onError = {
                    log(it.stackTraceToString())
                    internalTransferReset.setValue(
                        ResultPurchaseOrderResetModel(
                            error = parseError(it)
                        )
                    )
                }, onSuccess = {
                    val response = it.body()
                    if (response != null) {
                        if (it.code() == 200 && response.success == true) {
                            internalTransferReset.setValue(
                                ResultPurchaseOrderResetModel(true, response)
                            )
                        } else {
                            internalTransferReset.setValue(
                                ResultPurchaseOrderResetModel(response = response)
                            )
                        }
                    } else {
                        internalTransferReset.setValue(
                            ResultPurchaseOrderResetModel(
                                error = GeneralException.httpError(
                                    it,
                                    RetrofitApiService.getInstance()
                                )
                            )
                        )
                    }
                })
        }
    }

    fun resetPurchaseOrderItem(id: Int) {
        launch {
            purchaseOrderRepository.resetPurchaseOrderItem(id).with(scheduler)
                .subscribeBy(onError = {
                    log(it.stackTraceToString())
                    purchaseOrderItemReset.setValue(
                        ResultPurchaseOrderItemResetModel(
                            error = parseError(it)
                        )
                    )
                }, onSuccess = {
                    val response = it.body()
                    if (response != null) {
                        if (it.code() == 200 && response.success == true) {
                            // The id passed in is reported back as the item id, because the
                            // response alone is not used to identify which item was reset.
                            purchaseOrderItemReset.setValue(
                                ResultPurchaseOrderItemResetModel(true, id, response)
                            )
                        } else {
                            purchaseOrderItemReset.setValue(
                                ResultPurchaseOrderItemResetModel(response = response, itemId = id)
                            )
                        }
                    } else {
                        // This branch sets no itemId, unlike the two branches above, so an
                        // observer cannot match this error to an item by id.
                        purchaseOrderItemReset.setValue(
                            ResultPurchaseOrderItemResetModel(
                                error = GeneralException.httpError(
                                    it,
                                    RetrofitApiService.getInstance()
                                )
                            )
                        )
                    }
                })
        }
    }

    fun approveExternalPurchaseOrder(id: Int) {
        launch {
            purchaseOrderRepository.approveExternalPurchaseOrder(id).with(scheduler)
                .subscribeBy(onError = {
                    log(it.stackTraceToString())
                    purchaseOrderApproveExternal.setValue(
                        ResultPurchaseOrderApproveExternalModel(
                            error = parseError(it)
                        )
                    )
                }, onSuccess = {
                    val response = it.body()
                    if (response != null) {
                        // Like the accept calls, approval counts a 200 as success whatever the
                        // body contains.
                        if (it.code() == 200) {
                            purchaseOrderApproveExternal.setValue(
                                ResultPurchaseOrderApproveExternalModel(true, response)
                            )
                        } else {
                            purchaseOrderApproveExternal.setValue(
                                ResultPurchaseOrderApproveExternalModel(response = response)
                            )
                        }
                    } else {
                        purchaseOrderApproveExternal.setValue(
                            ResultPurchaseOrderApproveExternalModel(
                                error = GeneralException.httpError(
                                    it,
                                    RetrofitApiService.getInstance()
                                )
                            )
                        )
                    }
                })
        }
    }

    fun acceptInternalPurchaseOrder(
        id: Int,
        data: ArrayList<PurchaseOrderItem>,
        deliveredAt: Date?
    ) {
        launch {
            purchaseOrderRepository.acceptInternalPurchaseOrder(id, data, deliveredAt).with(scheduler)
                .subscribeBy(onError = {
                    log(it.stackTraceToString())
                    purchaseOrderAcceptInternal.value =
                        ResultPurchaseOrderAcceptInternalModel(error = parseError(it))
                }, onSuccess = {
                    val response = it.body()
                    if (response != null) {
                        // Same rule as for external acceptance: only a 200 with a body is reported
                        // as success.
                        if (it.code() == 200) {
                            purchaseOrderAcceptInternal.value =
                                ResultPurchaseOrderAcceptInternalModel(true, response)
                        } else {
                            purchaseOrderAcceptInternal.value =
                                ResultPurchaseOrderAcceptInternalModel(response = response)
                        }
                    } else {
                        purchaseOrderAcceptInternal.value =
                            ResultPurchaseOrderAcceptInternalModel(
                                error = GeneralException.httpError(
                                    it,
                                    RetrofitApiService.getInstance()
                                )
                            )
                    }
                })
        }
    }
}
