package com.av.ol.inventorymanagement.viewmodels

import androidx.lifecycle.MutableLiveData
import com.av.ol.inventorymanagement.api.GeneralException
import com.av.ol.inventorymanagement.api.RetrofitApiService
import com.av.ol.inventorymanagement.extensions.with
import com.av.ol.inventorymanagement.models.api.PurchaseOrderItem
import com.av.ol.inventorymanagement.models.api.ResetAllPartiallyPickedInternalTransferResponse
import com.av.ol.inventorymanagement.models.api.UnavailablePartiallyPickedInternalTransferResponse
import com.av.ol.inventorymanagement.repository.PurchaseOrderRepository
import com.av.ol.inventorymanagement.rx.SchedulerProvider
import com.google.gson.Gson
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.ArrayList
import java.util.Date

/**
 * Each operation has its own LiveData, and its request function posts a Result model there from
 * the subscriber callbacks. LiveData.setValue throws when called off the main thread, so these
 * callbacks must be delivered on the main thread.
 */
class PurchaseOrderViewModel(
    private val purchaseOrderRepository: PurchaseOrderRepository,
    private val scheduler: SchedulerProvider
) : AbstractViewModel() {

    // region LiveData
    val purchaseOrderAcceptInternal: MutableLiveData<ResultPurchaseOrderAcceptInternalModel>
            = MutableLiveData<ResultPurchaseOrderAcceptInternalModel>()
    // endregion

    /**
     * Request purchase order accept internal
     *
     * @param id: id Purchase order
     */
    private fun acceptInternalPurchaseOrderRequest(
        viewModel: PurchaseOrderViewModel,
        id: Int,
        data: ArrayList<PurchaseOrderItem>,
        deliveredAt: Date?
    ): Disposable = viewModel.purchaseOrderRepository
        .acceptInternalPurchaseOrder(id, data, deliveredAt)
        .with(scheduler)
        .subscribeBy(
                onError = {
                    viewModel.log(it.stackTraceToString())
                    viewModel.purchaseOrderAcceptInternal.value =
                            ResultPurchaseOrderAcceptInternalModel(error = viewModel.parseError(it))
                },
                onNext = {
                    val model = it.body()
                    if (model != null) {
                        // Retrofit returns a non-null body only for 2xx responses, so this branch
                        // only sees success codes. Only 200 sets the success flag; any other 2xx
                        // response keeps the data but leaves the flag at its default.
                        if (it.code() == 200) {
                            viewModel.purchaseOrderAcceptInternal.value =
                                    ResultPurchaseOrderAcceptInternalModel(true, data = model)
                        } else {
                            // Reached for 2xx codes other than 200. Observers get the payload but
                            // must not treat it as a confirmed accept.
                            viewModel.purchaseOrderAcceptInternal.value =
                                    ResultPurchaseOrderAcceptInternalModel(data = model)
                        }
                    } else {
                        // A null body means either a non-2xx response or a 2xx response with no
                        // content. Both are reported as an HTTP error built from the raw response.
                        viewModel.purchaseOrderAcceptInternal.value = ResultPurchaseOrderAcceptInternalModel(
                                error = GeneralException.httpError(it, RetrofitApiService.instance)
                        )
                    }
                }
        )

    /**
     * Request purchase internal ship
     *
     * @param id: id Purchase order
     */
    private fun shipInternalPurchaseOrderRequest(viewModel: PurchaseOrderViewModel, id: Int, data: ArrayList<PurchaseOrderItem>): Disposable = viewModel.purchaseOrderRepository
            .shipInternalPurchaseOrder(id, data)
            .with(scheduler)
            .subscribeBy(
                    onError = {
                        viewModel.log(it.stackTraceToString())
                        viewModel.purchaseOrderShipInternal.value =
                                ResultPurchaseOrderShipInternalModel(error = viewModel.parseError(it))
                    },
                    onNext = {
                        val model = it.body()
                        if (model != null) {
                            // The response body is only used as a presence check here. On 200 just
                            // the flag is posted and the payload is dropped.
                            if (it.code() == 200) {
                                viewModel.purchaseOrderShipInternal.value =
                                        ResultPurchaseOrderShipInternalModel(true)
                            }
                        } else {
                            // A null body, whether from an error status or an empty success, is
                            // posted as an HTTP error.
                            viewModel.purchaseOrderShipInternal.value = ResultPurchaseOrderShipInternalModel(
                                    error = GeneralException.httpError(it, RetrofitApiService.instance)
                            )
                        }
                    }
            )

    /**
     * Request purchase order confirm internal
     *
     * @param id: id Purchase order
     */
    private fun confirmInternalPurchaseOrderRequest(viewModel: PurchaseOrderViewModel, id: Int): Disposable =
            viewModel.purchaseOrderRepository
                    .confirmInternalPurchaseOrder(id)
                    .with(scheduler)
                    .subscribeBy(
                            onError = {
                                viewModel.log(it.stackTraceToString())
                                viewModel.purchaseOrderConfirmInternal.value =
                                        ResultPurchaseOrderConfirmInternalModel(error = viewModel.parseError(it))
                            },
                            onNext = {
                                val model = it.body()
                                if (model != null) {
                                    // Same rule as accept: only 200 marks success, and other 2xx
                                    // codes still carry the model.
                                    if (it.code() == 200) {
                                        viewModel.purchaseOrderConfirmInternal.value =
                                                ResultPurchaseOrderConfirmInternalModel(true, data = model)
                                    } else {
                                        viewModel.purchaseOrderConfirmInternal.value =
                                                ResultPurchaseOrderConfirmInternalModel(data = model)
                                    }
                                } else {
                                    viewModel.purchaseOrderConfirmInternal.value = ResultPurchaseOrderConfirmInternalModel(
                                            error = GeneralException.httpError(it, RetrofitApiService.instance)
                                    )
                                }
                            }
                    )

    /**
     * Request purchase order approve internal
     *
     * @param id: id Purchase order
     */
    private fun approveInternalPurchaseOrderRequest(viewModel: PurchaseOrderViewModel, id: Int): Disposable =
            viewModel.purchaseOrderRepository
                    .approveInternalPurchaseOrder(id)
                    .with(scheduler)
                    .subscribeBy(
                            onError = {
                                viewModel.log(it.stackTraceToString())
                                viewModel.purchaseOrderApproveInternal.value =
                                        ResultPurchaseOrderApproveInternalModel(error = viewModel.parseError(it))
                            },
                            onNext = {
                                val model = it.body()
                                if (model != null) {
                                    // Same rule as accept and confirm: only 200 marks success, and
                                    // other 2xx codes still carry the model.
                                    if (it.code() == 200) {
                                        viewModel.purchaseOrderApproveInternal.value =
                                                ResultPurchaseOrderApproveInternalModel(true, data = model)
                                    } else {
                                        viewModel.purchaseOrderApproveInternal.value =
                                                ResultPurchaseOrderApproveInternalModel(data = model)
                                    }
                                } else {
                                    viewModel.purchaseOrderApproveInternal.value = ResultPurchaseOrderApproveInternalModel(
                                            error = GeneralException.httpError(it, RetrofitApiService.instance)
                                    )
                                }
                            }
                    )

    // region LiveData
    val purchaseOrderNew: MutableLiveData<ResultPurchaseOrderNewModel>
            = MutableLiveData<ResultPurchaseOrderNewModel>()
    /**
     * LiveData keeps its last value, so an observer that subscribes later still receives the
     * previous result of that operation.
     */
    val purchaseOrderDelete: MutableLiveData<ResultPurchaseOrderDeleteModel>
            = MutableLiveData<ResultPurchaseOrderDeleteModel>()
    /**
     * Results for single items carry the item id, so observers can tell which row a response
     * belongs to.
     */
    val partiallyPickedInternalTransferItem: MutableLiveData<ResultPartiallyPickedInternalTransferItemModel>
            = MutableLiveData<ResultPartiallyPickedInternalTransferItemModel>()
    val resetPartiallyPickedInternalTransferItem: MutableLiveData<ResultResetPartiallyPickedInternalTransferItemModel>
            = MutableLiveData<ResultResetPartiallyPickedInternalTransferItemModel>()
    val resetAllPartiallyPickedInternalTransfer: MutableLiveData<ResultResetAllPartiallyPickedInternalTransferModel>
            = MutableLiveData<ResultResetAllPartiallyPickedInternalTransferModel>()
    val unavailablePartiallyPickedInternalTransfer: MutableLiveData<ResultUnavailablePartiallyPickedInternalTransferModel>
            = MutableLiveData<ResultUnavailablePartiallyPickedInternalTransferModel>()
    /**
     * These fields are initialized during construction, before any request can run, even though
     * they are declared below the functions that write to them.
     */
    val purchaseOrderShipInternal: MutableLiveData<ResultPurchaseOrderShipInternalModel>
            = MutableLiveData<ResultPurchaseOrderShipInternalModel>()
    val purchaseOrderConfirmInternal: MutableLiveData<ResultPurchaseOrderConfirmInternalModel>
            = MutableLiveData<ResultPurchaseOrderConfirmInternalModel>()
    val purchaseOrderApproveInternal: MutableLiveData<ResultPurchaseOrderApproveInternalModel>
            = MutableLiveData<ResultPurchaseOrderApproveInternalModel>()
    // endregion

    fun shipInternalPurchaseOrder(id: Int, data: ArrayList<PurchaseOrderItem>) = launch {
        // The Disposable returned by the request function is passed on to launch.
        shipInternalPurchaseOrderRequest(this@PurchaseOrderViewModel, id, data)
    }

    fun confirmInternalPurchaseOrder(id: Int) = launch {
        confirmInternalPurchaseOrderRequest(this@PurchaseOrderViewModel, id)
    }

    fun approveInternalPurchaseOrder(id: Int) = launch {
        approveInternalPurchaseOrderRequest(this@PurchaseOrderViewModel, id)
    }

    /**
     * Request new purchase order
     */
    private fun newPurchaseOrderRequest(viewModel: PurchaseOrderViewModel): Disposable = viewModel
            .purchaseOrderRepository.getNewPurchaseOrder()
            .with(scheduler)
            .subscribeBy(
                    onError = {
                        viewModel.log(it.stackTraceToString())
                        viewModel.purchaseOrderNew.value =
                                ResultPurchaseOrderNewModel(error = viewModel.parseError(it))
                    },
                    onNext = {
                        val model = it.body()
                        if (model != null) {
                            // Any non-null body counts as success here. Unlike the internal
                            // transfer calls, the exact status code is not checked.
                            viewModel.purchaseOrderNew.value =
                                    ResultPurchaseOrderNewModel(model)
                        } else {
                            viewModel.purchaseOrderNew.value = ResultPurchaseOrderNewModel(
                                    error = GeneralException.httpError(it, RetrofitApiService.instance)
                            )
                        }
                    }
            )

    fun getNewPurchaseOrder() = launch {
        newPurchaseOrderRequest(this@PurchaseOrderViewModel)
    }

    /**
     * Request delete purchase order
     */
    private fun deletePurchaseOrderRequest(viewModel: PurchaseOrderViewModel,
                                           id: Int): Disposable = viewModel
            .purchaseOrderRepository
            .deletePurchaseOrder(id = id)
            .with(scheduler)
            .subscribeBy(
                    onError = {
                        viewModel.log(it.stackTraceToString())
                        viewModel.purchaseOrderDelete.value =
                                ResultPurchaseOrderDeleteModel(false, error = viewModel.parseError(it))
                    },
                    onNext = {
                        if (it.code() == 204) {
                            // Success is judged by status 204 alone, because a delete returns no
                            // body. Any other code, including 200, is posted as a failure with the
                            // same id left unset.
                            viewModel.purchaseOrderDelete.value =
                                    ResultPurchaseOrderDeleteModel(true, id)
                        } else {
                            // The false flag is passed explicitly, so observers can branch on the
                            // flag without inspecting the error.
                            viewModel.purchaseOrderDelete.value = ResultPurchaseOrderDeleteModel(
                                    false,
                                    error = GeneralException.httpError(it, RetrofitApiService.instance)
                            )
                        }
                    }
            )

    fun deletePurchaseOrder(id: Int) = launch {
        deletePurchaseOrderRequest(this@PurchaseOrderViewModel, id)
    }

    /**
     * Request partially picked internal transfer item
     */
    private fun partiallyPickedInternalTransferItemRequest(viewModel: PurchaseOrderViewModel,
                                                           purchaseOrderItem: PurchaseOrderItem)
            : Disposable = viewModel
            .purchaseOrderRepository
            .partiallyPickedInternalTransferItem(purchaseOrderItem)
            .with(scheduler)
            .subscribeBy(
                    onError = {
                        viewModel.log(it.stackTraceToString())
                        viewModel.partiallyPickedInternalTransferItem.value =
                                ResultPartiallyPickedInternalTransferItemModel(error = viewModel.parseError(it))
                    },
                    onNext = {
                        if (it.isSuccessful) {
                            // isSuccessful covers every code from 200 to 299, so the body can
                            // still be null here (for example, on 204). The id comes from the item
                            // that was sent, not from the response.
                            viewModel.partiallyPickedInternalTransferItem.value =
                                    ResultPartiallyPickedInternalTransferItemModel(
                                            data = it.body(),
                                            id = purchaseOrderItem.id
                                    )
                        } else {
                            // Non-2xx responses post only the error; no id is attached.
                            viewModel.partiallyPickedInternalTransferItem.value =
                                    ResultPartiallyPickedInternalTransferItemModel(
                                            error = GeneralException.httpError(it, RetrofitApiService.instance)
                                    )
                        }
                    }
            )

    /**
     * Request partially picked internal transfer item
     */
    fun partiallyPickedInternalTransferItem(purchaseOrderItem: PurchaseOrderItem) = launch {
        // Each call starts an independent request. Results of overlapping calls reach the same
        // LiveData in completion order.
        partiallyPickedInternalTransferItemRequest(this@PurchaseOrderViewModel, purchaseOrderItem)
    }

    /**
     * Request reset partially picked internal transfer item
     */
    private fun resetPartiallyPickedInternalTransferItemRequest(viewModel: PurchaseOrderViewModel,
                                                                purchaseOrderItem: PurchaseOrderItem)
            : Disposable = viewModel
            .purchaseOrderRepository
            .resetPartiallyPickedInternalTransferItem(purchaseOrderItem)
            .with(scheduler)
            .subscribeBy(
                    onError = {
                        viewModel.log(it.stackTraceToString())
                        viewModel.resetPartiallyPickedInternalTransferItem.value =
                                ResultResetPartiallyPickedInternalTransferItemModel(error = viewModel.parseError(it))
                    },
                    onNext = {
                        if (it.isSuccessful) {
                            // Same shape as the partial pick result: the body may be null on an
                            // empty 2xx response, and the id comes from the item that was sent.
                            viewModel.resetPartiallyPickedInternalTransferItem.value =
                                    ResultResetPartiallyPickedInternalTransferItemModel(
                                            data = it.body(),
                                            id = purchaseOrderItem.id
                                    )
                        } else {
                            viewModel.resetPartiallyPickedInternalTransferItem.value =
                                    ResultResetPartiallyPickedInternalTransferItemModel(
                                            error = GeneralException.httpError(it, RetrofitApiService.instance)
                                    )
                        }
                    }
            )

    /**
     * Request reset partially picked internal transfer item
     */
    fun resetPartiallyPickedInternalTransferItem(purchaseOrderItem: PurchaseOrderItem) = launch {
        // Each call starts an independent request. Results of overlapping calls reach the same
        // LiveData in completion order.
        resetPartiallyPickedInternalTransferItemRequest(this@PurchaseOrderViewModel, purchaseOrderItem)
    }

    /**
     * Request reset all picked internal transfer
     */
    private fun resetAllPartiallyPickedInternalTransferRequest(viewModel: PurchaseOrderViewModel,
                                                                   id: Int): Disposable = viewModel
            .purchaseOrderRepository
            .resetAllPartiallyPickedInternalTransfer(id)
            .with(scheduler)
            .subscribeBy(
                    onError = {
                        viewModel.log(it.stackTraceToString())
                        viewModel.resetAllPartiallyPickedInternalTransfer.value =
                                ResultResetAllPartiallyPickedInternalTransferModel(error = viewModel.parseError(it))
                    },
                    onNext = { response ->
                        if (response.isSuccessful) {
                            // On success the body is posted as is and may be null.
                            viewModel.resetAllPartiallyPickedInternalTransfer.value =
                                    ResultResetAllPartiallyPickedInternalTransferModel(data = response.body())
                        } else {
                            // The error body is parsed into the normal response type, so the
                            // server's payload reaches the observer together with the error.
                            // string() consumes the body stream, so it can be read only once.
                            response.errorBody()?.let { body ->
                                body.string()?.let {
                                    // If the error body is not JSON of that shape, Gson throws
                                    // inside onNext. RxJava's lambda observer then disposes and
                                    // calls onError, so the parse failure is posted through
                                    // parseError instead.
                                    viewModel.resetAllPartiallyPickedInternalTransfer.value =
                                            ResultResetAllPartiallyPickedInternalTransferModel(
                                                    data = Gson().fromJson(it, ResetAllPartiallyPickedInternalTransferResponse::class.java),
                                                    error = GeneralException.httpError(response, RetrofitApiService.instance)
                                            )
                                    // Leaves only the onNext lambda, which skips the fallback
                                    // below so that exactly one value is posted for this response.
                                    return@subscribeBy
                                }
                            }
                            // Fallback when there is no error body or its text is null: the error
                            // is posted without data.
                            viewModel.resetAllPartiallyPickedInternalTransfer.value =
                                ResultResetAllPartiallyPickedInternalTransferModel(
                                    error = GeneralException.httpError(response, RetrofitApiService.instance)
                                )
                        }
                    }
            )

    /**
     * Request reset all picked internal transfer
     */
    fun resetAllPartiallyPickedInternalTransfer(id: Int) = launch {
        // The Disposable returned by the request function is passed on to launch.
        resetAllPartiallyPickedInternalTransferRequest(this@PurchaseOrderViewModel, id)
    }

    /**
     * Request unavailable partially picked internal transfer
     */
    private fun unavailablePartiallyPickedInternalTransferRequest(viewModel: PurchaseOrderViewModel,
                                                               id: Int): Disposable = viewModel
            .purchaseOrderRepository
            .unavailablePartiallyPickedInternalTransfer(id)
            .with(scheduler)
            .subscribeBy(
                    onError = {
                        viewModel.log(it.stackTraceToString())
                        viewModel.unavailablePartiallyPickedInternalTransfer.value =
                                ResultUnavailablePartiallyPickedInternalTransferModel(error = viewModel.parseError(it))
                    },
                    onNext = { response ->
                        if (response.isSuccessful) {
                            // On success the body is posted as is and may be null.
                            viewModel.unavailablePartiallyPickedInternalTransfer.value =
                                    ResultUnavailablePartiallyPickedInternalTransferModel(data = response.body())
                        } else {
                            // As with reset-all, the error body is decoded into the response type,
                            // so the observer gets both data and error. The body stream can be
                            // read only once.
                            response.errorBody()?.let { body ->
                                body.string()?.let {
                                    // A Gson parse failure thrown here is routed by RxJava to
                                    // onError above, not posted from this branch.
                                    viewModel.unavailablePartiallyPickedInternalTransfer.value =
                                            ResultUnavailablePartiallyPickedInternalTransferModel(
                                                    data = Gson().fromJson(it, UnavailablePartiallyPickedInternalTransferResponse::class.java),
                                                    error = GeneralException.httpError(response, RetrofitApiService.instance)
                                            )
                                    // Leaves only the onNext lambda, preventing the fallback below
                                    // from overwriting the value just posted.
                                    return@subscribeBy
                                }
                            }
                            // Fallback when the error response has no readable body.
                            viewModel.unavailablePartiallyPickedInternalTransfer.value =
                                    ResultUnavailablePartiallyPickedInternalTransferModel(
                                            error = GeneralException.httpError(response, RetrofitApiService.instance)
                                    )
                        }
                    }
            )

    /**
     * Request unavailable partially picked internal transfer
     */
    fun unavailablePartiallyPickedInternalTransfer(id: Int) = launch {
        // The Disposable returned by the request function is passed on to launch.
        unavailablePartiallyPickedInternalTransferRequest(this@PurchaseOrderViewModel, id)
    }
}
