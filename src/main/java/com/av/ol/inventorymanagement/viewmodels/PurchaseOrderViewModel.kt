/*
 * Drives the purchase order and internal transfer screens. Each public method sends one request
 * through PurchaseOrderRepository, turns the Retrofit response or the failure into a Result…Model,
 * and publishes it on a MutableLiveData that the UI observes. List and detail loads add account,
 * supplier and location records from DatabaseRepository before publishing, so they run on the io
 * scheduler and publish with postValue. Action requests (accept, approve, reset, delete, pick) go
 * through the with(scheduler) extension and assign the LiveData value directly, which LiveData
 * allows only on the main thread. Each result model has a nullable error field beside its nullable
 * payload fields, and several also echo request ids or names so a result can be matched to the row
 * or form that started it.
 */
package com.av.ol.inventorymanagement.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.av.ol.inventorymanagement.adapters.InternalTransferOutputRowModel
import com.av.ol.inventorymanagement.adapters.PurchaseOrderOutputRowModel
import com.av.ol.inventorymanagement.api.GeneralException
import com.av.ol.inventorymanagement.api.GeneralException.Companion.httpError
import com.av.ol.inventorymanagement.api.GeneralException.Companion.unexpectedError
import com.av.ol.inventorymanagement.api.RetrofitApiService
import com.av.ol.inventorymanagement.extensions.extractTotalPages
import com.av.ol.inventorymanagement.extensions.with
import com.av.ol.inventorymanagement.models.api.AcceptUnavailableInternalTransferResponse
import com.av.ol.inventorymanagement.models.api.CreateInternalTransferError422Response
import com.av.ol.inventorymanagement.models.api.EditInternalTransferResponse
import com.av.ol.inventorymanagement.models.api.EditPurchaseOrderResponse
import com.av.ol.inventorymanagement.models.api.GetPurchaseOrderResponse
import com.av.ol.inventorymanagement.models.api.NewInternalTransferResponse
import com.av.ol.inventorymanagement.models.api.NewPurchaseOrderResponse
import com.av.ol.inventorymanagement.models.api.PartiallyPickedInternalTransferResponse
import com.av.ol.inventorymanagement.models.api.PurchaseOrderAcceptExternalResponse
import com.av.ol.inventorymanagement.models.api.PurchaseOrderAcceptInternalResponse
import com.av.ol.inventorymanagement.models.api.PurchaseOrderApproveExternalResponse
import com.av.ol.inventorymanagement.models.api.PurchaseOrderApproveInternalResponse
import com.av.ol.inventorymanagement.models.api.PurchaseOrderConfirmInternalResponse
import com.av.ol.inventorymanagement.models.api.PurchaseOrderItem
import com.av.ol.inventorymanagement.models.api.PurchaseOrderItemsResetResponse
import com.av.ol.inventorymanagement.models.api.PurchaseOrderPartiallyAcceptExternalResponse
import com.av.ol.inventorymanagement.models.api.PurchaseOrderPartiallyAcceptInternalResponse
import com.av.ol.inventorymanagement.models.api.PurchaseOrderResetResponse
import com.av.ol.inventorymanagement.models.api.PurchaseOrderShipInternalResponse
import com.av.ol.inventorymanagement.models.api.ResetAllPartiallyPickedInternalTransferResponse
import com.av.ol.inventorymanagement.models.api.ResetPartiallyPickedInternalTransferResponse
import com.av.ol.inventorymanagement.models.api.UnavailablePartiallyPickedInternalTransferResponse
import com.av.ol.inventorymanagement.models.holders.CreatePurchaseOrderResponse
import com.av.ol.inventorymanagement.models.holders.EditInternalTransferItemsWithAccountAndDelegates
import com.av.ol.inventorymanagement.models.holders.EditPurchaseOrderItemsWithAccountAndDelegates
import com.av.ol.inventorymanagement.models.holders.InternalTransferHolder
import com.av.ol.inventorymanagement.models.holders.LocationFilter
import com.av.ol.inventorymanagement.models.holders.NewAutomaticInternalTransferResponse
import com.av.ol.inventorymanagement.models.holders.NewAutomaticPurchaseOrderResponse
import com.av.ol.inventorymanagement.models.holders.NewInternalTransferItemsWithAccountAndDelegates
import com.av.ol.inventorymanagement.models.holders.NewPurchaseOrderItemsWithAccountAndDelegates
import com.av.ol.inventorymanagement.models.holders.PurchaseOrderHolder
import com.av.ol.inventorymanagement.models.holders.PurchaseOrderModel
import com.av.ol.inventorymanagement.models.holders.SupplierFilter
import com.av.ol.inventorymanagement.repository.DatabaseRepository
import com.av.ol.inventorymanagement.repository.PurchaseOrderRepository
import com.av.ol.inventorymanagement.rx.SchedulerProvider
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import timber.log.Timber

/**
 * Holds one MutableLiveData per kind of request and no other mutable state of its own. The
 * repositories are injected, and the scheduler provider decides the threads for requests built
 * with with(scheduler) and for the explicit io() calls.
 */
class PurchaseOrderViewModel(
    private val purchaseOrderRepository: PurchaseOrderRepository,
    private val databaseRepository: DatabaseRepository,
    private val scheduler: SchedulerProvider,

    ) : AbstractViewModel() {
    /**
     * Each MutableLiveData field is the output channel of one request method, so a newer request
     * of the same kind replaces the earlier result for every observer. Observers need to read the
     * error field before the payload.
     */
    val internalTransfers: MutableLiveData<ResultInternalTransfersModel> = MutableLiveData<ResultInternalTransfersModel>()
    /**
     * Filled by getPurchaseOrders. Its isLoadingMore flag lets an observer tell a first page from
     * a later one.
     */
    val purchaseOrders: MutableLiveData<ResultPurchaseOrdersModel> = MutableLiveData<ResultPurchaseOrdersModel>()
    /**
     * Filled by getPurchaseOrderDetail. The holder it publishes links different database records
     * depending on whether the order is an internal transfer.
     */
    val purchaseOrderDetail: MutableLiveData<ResultPurchaseOrderDetailModel> = MutableLiveData<ResultPurchaseOrderDetailModel>()
    /**
     * Filled by getNewPurchaseOrder with the model from the repository's getNewPurchaseOrder call.
     */
    val purchaseOrderNew: MutableLiveData<ResultPurchaseOrderNewModel> = MutableLiveData<ResultPurchaseOrderNewModel>()
    val purchaseOrderEdit: MutableLiveData<ResultPurchaseOrderEditModel> = MutableLiveData<ResultPurchaseOrderEditModel>()
    /**
     * Filled by deletePurchaseOrder. A successful result carries the id that was passed in, so the
     * observer knows which entry went away.
     */
    val purchaseOrderDelete: MutableLiveData<ResultPurchaseOrderDeleteModel> = MutableLiveData<ResultPurchaseOrderDeleteModel>()
    /**
     * Filled by partiallyPickedInternalTransferItem. Successful results carry the id of the
     * PurchaseOrderItem that was sent.
     */
    val partiallyPickedInternalTransferItem: MutableLiveData<ResultPartiallyPickedInternalTransferItemModel> = MutableLiveData<ResultPartiallyPickedInternalTransferItemModel>()
    val resetPartiallyPickedInternalTransferItem: MutableLiveData<ResultResetPartiallyPickedInternalTransferItemModel> = MutableLiveData<ResultResetPartiallyPickedInternalTransferItemModel>()
    val resetAllPartiallyPickedInternalTransfer: MutableLiveData<ResultResetAllPartiallyPickedInternalTransferModel> = MutableLiveData<ResultResetAllPartiallyPickedInternalTransferModel>()
    val unavailablePartiallyPickedInternalTransfer: MutableLiveData<ResultUnavailablePartiallyPickedInternalTransferModel> = MutableLiveData<ResultUnavailablePartiallyPickedInternalTransferModel>()
    val acceptUnavailableInternalTransfer: MutableLiveData<ResultAcceptUnavailableInternalTransferModel> = MutableLiveData<ResultAcceptUnavailableInternalTransferModel>()
    val purchaseOrderAcceptExternal: MutableLiveData<ResultPurchaseOrderAcceptExternalModel> = MutableLiveData<ResultPurchaseOrderAcceptExternalModel>()
    val purchaseOrderPartiallyAcceptExternal: MutableLiveData<ResultPurchaseOrderPartiallyAcceptExternalModel> = MutableLiveData<ResultPurchaseOrderPartiallyAcceptExternalModel>()
    val purchaseOrderPartiallyAcceptInternal: MutableLiveData<ResultPurchaseOrderPartiallyAcceptInternalModel> = MutableLiveData<ResultPurchaseOrderPartiallyAcceptInternalModel>()
    val purchaseOrderReset: MutableLiveData<ResultPurchaseOrderResetModel> = MutableLiveData<ResultPurchaseOrderResetModel>()
    val purchaseOrderItemReset: MutableLiveData<ResultPurchaseOrderItemResetModel> = MutableLiveData<ResultPurchaseOrderItemResetModel>()
    val purchaseOrderApproveExternal: MutableLiveData<ResultPurchaseOrderApproveExternalModel> = MutableLiveData<ResultPurchaseOrderApproveExternalModel>()
    val purchaseOrderAcceptInternal: MutableLiveData<ResultPurchaseOrderAcceptInternalModel> = MutableLiveData<ResultPurchaseOrderAcceptInternalModel>()
    val purchaseOrderShipInternal: MutableLiveData<ResultPurchaseOrderShipInternalModel> = MutableLiveData<ResultPurchaseOrderShipInternalModel>()
    val purchaseOrderApproveInternal: MutableLiveData<ResultPurchaseOrderApproveInternalModel> = MutableLiveData<ResultPurchaseOrderApproveInternalModel>()
    val purchaseOrderConfirmInternal: MutableLiveData<ResultPurchaseOrderConfirmInternalModel> = MutableLiveData<ResultPurchaseOrderConfirmInternalModel>()
    /**
     * Has the same result type as purchaseOrderReset but is a separate channel, so resets of
     * purchase orders and of internal transfers never overwrite each other. Only
     * resetInternalTransfer writes here.
     */
    val internalTransferReset: MutableLiveData<ResultPurchaseOrderResetModel> = MutableLiveData<ResultPurchaseOrderResetModel>()
    /**
     * Filled by loadItemsForNewPurchaseOrder with one page of items that have been merged with
     * database records.
     */
    val itemsForNewPurchaseOrder: MutableLiveData<ResultNewPurchaseOrderModel> = MutableLiveData<ResultNewPurchaseOrderModel>()
    /**
     * Filled by loadItemsForEditPurchaseOrder and also exposed read-only through
     * getItemsForEditPurchaseOrder.
     */
    val itemsLoadDataForEditPurchaseOrder: MutableLiveData<ResultLoadDataForEditPurchaseOrderModel> = MutableLiveData<ResultLoadDataForEditPurchaseOrderModel>()
    val itemsForNewInternalTransfer: MutableLiveData<ResultNewInternalTransferModel> = MutableLiveData<ResultNewInternalTransferModel>()
    val itemsLoadDataForEditInternalTransfer: MutableLiveData<ResultLoadDataForEditInternalTransferModel> = MutableLiveData<ResultLoadDataForEditInternalTransferModel>()
    /**
     * Filled by createNewPurchaseOrder and exposed read-only through getPurchaseOrder. Every
     * result, errors included, echoes the supplier id and name.
     */
    val createNewPurchaseOrder: MutableLiveData<ResultCreateNewPurchaseOrderModel> = MutableLiveData<ResultCreateNewPurchaseOrderModel>()
    val editPurchaseOrder: MutableLiveData<ResultEditPurchaseOrderModel> = MutableLiveData<ResultEditPurchaseOrderModel>()
    /**
     * Written by both createNewInternalTransferLaunch and createNewInternalTransferDisposable, and
     * exposed read-only through getInternalTransfer.
     */
    val createNewInternalTransfer: MutableLiveData<ResultCreateNewInternalTransferModel> = MutableLiveData<ResultCreateNewInternalTransferModel>()
    val createNewAutomaticInternalTransfer: MutableLiveData<ResultCreateNewAutomaticInternalTransferModel> = MutableLiveData<ResultCreateNewAutomaticInternalTransferModel>()
    val createNewAutomaticPurchaseOrder: MutableLiveData<ResultCreateNewAutomaticPurchaseOrderModel> = MutableLiveData<ResultCreateNewAutomaticPurchaseOrderModel>()
    val editInternalTransfer: MutableLiveData<ResultEditInternalOrderModel> = MutableLiveData<ResultEditInternalOrderModel>()
    /**
     * Filled by loadDataForInternalTransfer and loadDataForPurchaseOrder. Those methods do
     * database work only and send no network request.
     */
    val dataForInternalTransferData: MutableLiveData<ResultDataForInternalTransferModel> = MutableLiveData<ResultDataForInternalTransferModel>()
    val dataForPurchaseOrderData: MutableLiveData<ResultDataForPurchaseOrderModel> = MutableLiveData<ResultDataForPurchaseOrderModel>()

    /**
     * Loads one page of internal transfers that match the filters and publishes them wrapped with
     * their account and location records. locationFromId, locationToId and page are non-null,
     * while the other filters may be null. The repository receives every value unchanged and in
     * this order.
     */
    fun getInternalTransfers(
        searchInput: String?,
        status: String?,
        creatorId: Int?,
        creatorClassName: String?,
        shippingDiscrepancyReason: String?,
        receivingDiscrepancyReason: String?,
        locationFromId: Int,
        locationToId: Int,
        brandId: String?,
        deliveryTimeFrom: Calendar?,
        deliveryTimeTo: Calendar?,
        page: Int,
    ) {
        // The Disposable produced by subscribeBy is the last expression of this lambda, so it is
        // the value that launch from AbstractViewModel receives.
        launch {
            // Both subscribeOn and observeOn use the io scheduler, so the database lookups inside
            // onSuccess run off the main thread. For the same reason every result in this method
            // is published with postValue rather than by assigning value.
            purchaseOrderRepository.getInternalTransfers(
                searchInput, status,
                creatorId, creatorClassName,
                shippingDiscrepancyReason, receivingDiscrepancyReason,
                locationFromId, locationToId,
                brandId,
                deliveryTimeFrom, deliveryTimeTo,
                page
            )
                .observeOn(scheduler.io())
                .subscribeOn(scheduler.io())
                .subscribeBy(onError = {
                    log(it.stackTraceToString())
                    internalTransfers.postValue(
                        ResultInternalTransfersModel(
                            error = parseError(it)
                        )
                    )
                }, onSuccess = {
                    if (it.body() != null) {
                        // For an internal transfer, supplierId refers to a location, so it is
                        // resolved with getLocationForId, not getSupplierForId as in
                        // getPurchaseOrders. Each record costs three database lookups: a page of
                        // 20 records makes 60 calls on the io thread before anything is posted.
                        val result = it.body()!!.map {
                            val accountHolderName =
                                databaseRepository.getAccountForId(it.accountId)
                            val supplierHolderName =
                                databaseRepository.getLocationForId(it.supplierId)
                            val locationHolderName =
                                databaseRepository.getLocationForId(it.locationId)
                            InternalTransferHolder(
                                it,
                                supplierHolderName,
                                locationHolderName,
                                accountHolderName
                            )
                        }
                        // totalPages is what extractTotalPages reads from the response headers.
                        // isLoadingMore is page > 1, so page 1 gives false and page 3 gives true.
                        internalTransfers.postValue(
                            ResultInternalTransfersModel(
                                internalTransfers = ArrayList(result),
                                totalPages = it.headers().extractTotalPages(),
                                isLoadingMore = page > 1
                            )
                        )
                    } else {
                        // Retrofit returns a null body both for non-2xx responses and for empty
                        // ones, so both cases are published here as an HTTP error built from the
                        // response.
                        internalTransfers.postValue(
                            ResultInternalTransfersModel(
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
     * Loads one page of purchase orders that match the filters, including a price range passed as
     * strings. The orders are published wrapped with their account, supplier and location records.
     */
    fun getPurchaseOrders(
        searchInput: String?,
        status: String?,
        creatorId: Int?,
        creatorClassName: String?,
        discrepancyReason: String?,
        supplierId: Int,
        locationId: Int,
        brandId: String?,
        priceFrom: String?,
        priceTo: String?,
        deliveryTimeFrom: Calendar?,
        deliveryTimeTo: Calendar?,
        page: Int,
    ) {
        launch {
            purchaseOrderRepository.getPurchaseOrders(
                searchInput,
                status,
                creatorId,
                creatorClassName,
                discrepancyReason,
                supplierId,
                locationId,
                brandId,
                priceFrom,
                priceTo,
                deliveryTimeFrom,
                deliveryTimeTo,
                page
            )
                .observeOn(scheduler.io())
                .subscribeOn(scheduler.io())
                .subscribeBy(onError = {
                    log(it.stackTraceToString())
                    purchaseOrders.postValue(
                        ResultPurchaseOrdersModel(
                            error = parseError(it)
                        )
                    )
                }, onSuccess = {
                    if (it.body() != null) {
                        // Unlike getInternalTransfers, supplierId is resolved against the supplier
                        // table here. accountMdl is passed by name, while the supplier and
                        // location records are passed by position.
                        val result = it.body()!!.map {
                            val accountHolderName =
                                databaseRepository.getAccountForId(it.accountId)
                            val supplierHolderName =
                                databaseRepository.getSupplierForId(it.supplierId)
                            val locationHolderName =
                                databaseRepository.getLocationForId(it.locationId)
                            PurchaseOrderHolder(
                                it,
                                supplierHolderName,
                                locationHolderName,
                                accountMdl = accountHolderName
                            )
                        }
                        // Same paging fields as getInternalTransfers: a request for page 2 is
                        // published with isLoadingMore true.
                        purchaseOrders.postValue(
                            ResultPurchaseOrdersModel(
                                purchaseOrders = ArrayList(result),
                                totalPages = it.headers().extractTotalPages(),
                                isLoadingMore = page > 1
                            )
                        )
                    } else {
                        purchaseOrders.postValue(
                            ResultPurchaseOrdersModel(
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
     * Loads one order and wraps it in a PurchaseOrderHolder whose database records depend on the
     * order type. A missing body becomes an HTTP error on purchaseOrderDetail.
     */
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
                        // The holder is built inside the postValue argument, so every database
                        // lookup finishes on the io thread before anything is published.
                        purchaseOrderDetail.postValue(
                            ResultPurchaseOrderDetailModel(
                                purchaseOrderDetail = if (response.isTypeInternalTransfer()) {
                                    // updateAcceptedStatusForPartiallyPicked is called on the
                                    // response before it is wrapped, so the holder and its
                                    // observers receive the response after that call. Regular
                                    // purchase orders skip this step.
                                    response.updateAcceptedStatusForPartiallyPicked()
                                    // Internal transfers come from a location, not a supplier
                                    PurchaseOrderHolder(
                                        purchaseOrder = response,
                                        accountMdl = databaseRepository.getAccountForId(response.accountId),
                                        locationMdl = databaseRepository.getLocationForId(
                                            response.supplierId
                                        ),
                                        locationToMdl = databaseRepository.getLocationForId(
                                            response.locationId
                                        ),
                                    )
                                } else {
                                    // For a regular purchase order, locationId fills locationMdl
                                    // and supplierId is resolved as a supplier. locationToMdl is
                                    // not passed here.
                                    PurchaseOrderHolder(
                                        purchaseOrder = response,
                                        accountMdl = databaseRepository.getAccountForId(response.accountId),
                                        locationMdl = databaseRepository.getLocationForId(
                                            response.locationId
                                        ),
                                        supplierMdl = databaseRepository.getSupplierForId(response.supplierId)
                                    )
                                }

                            ),
                        )
                    } else {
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
     * Sends the accepted items and the optional delivery time for an external order. The value is
     * assigned directly after with(scheduler), so the callbacks have to arrive on the main thread
     * for LiveData to accept them.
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
                        // Only status 200 sets success to true. A body that arrives with another
                        // 2xx status, such as 201, is still published but with success false, so
                        // observers should check the flag and not only the payload.
                        if (it.code() == 200) {
                            purchaseOrderAcceptExternal.value =
                                ResultPurchaseOrderAcceptExternalModel(
                                    true,
                                    response
                                )
                        } else {
                            purchaseOrderAcceptExternal.value =
                                ResultPurchaseOrderAcceptExternalModel(purchaseOrderAcceptExternal = response)
                        }
                    } else {
                        // A null body covers both non-2xx responses and empty 2xx responses. Both
                        // are published as an HTTP error with success false.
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
     * Partially accepts a single item of an external order. Every result, errors included, carries
     * purchaseOrderItem.id so the observer can update that one row.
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
                            purchaseOrderItemId = purchaseOrderItem.id
                        )
                    )
                }, onSuccess = {
                    val response = it.body()
                    if (response != null) {
                        // success is nullable, so both a false flag and a missing one fall to the
                        // else branch. For example, status 200 with success null is published with
                        // success false and the response attached.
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
                                    purchaseOrderItemId = purchaseOrderItem.id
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
                                purchaseOrderItemId = purchaseOrderItem.id
                            )
                        )
                    }
                })
        }
    }

    /**
     * Internal counterpart of partiallyAcceptExternalPurchaseOrderItem with the same rules.
     * Success needs status 200 and success == true, and the item id travels with every result.
     */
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
                            purchaseOrderItemId = purchaseOrderItem.id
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
                                    purchaseOrderPartiallyAcceptInternal = response,
                                    purchaseOrderItemId = purchaseOrderItem.id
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
                                purchaseOrderItemId = purchaseOrderItem.id
                            )
                        )
                    }
                })
        }
    }

    /**
     * Resets a purchase order. Unlike the other reset methods, it tries to recover a
     * PurchaseOrderResetResponse from the error body, so the server's refusal body reaches the
     * observer together with the HTTP error.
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
                        // A reset counts as successful only with status 200 and success == true.
                        // For instance, status 200 with success false publishes the body with
                        // success left false.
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
                        // A null body with an error body means a non-2xx status. The error text is
                        // parsed by Gson into PurchaseOrderResetResponse and published together
                        // with the HTTP error and success false. An empty 2xx response has no
                        // error body either, so it falls to the last branch.
                        if (response != null) {
                            val resetResponse =
                                Gson().fromJson(response, PurchaseOrderResetResponse::class.java)
                            purchaseOrderReset.setValue(
                                ResultPurchaseOrderResetModel(
                                    success = false,
                                    response = resetResponse,
                                    error = GeneralException.httpError(
                                        it,
                                        RetrofitApiService.getInstance()
                                    )
                                )
                            )
                        } else {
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

    /**
     * Resets an internal transfer with the same success rule as resetPurchaseOrder, but publishes
     * to internalTransferReset. It does not read the error body, so a refusal carries only the
     * HTTP error.
     */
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

    /**
     * Resets one item, and id is that item's id. The id is echoed as purchaseOrderItemId in the
     * success result and in the failure that has a body, while the result for a missing body
     * carries only the error.
     */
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
                        // The positional arguments fill success, purchaseOrderItemId and response,
                        // in that order.
                        if (it.code() == 200 && response.success == true) {
                            purchaseOrderItemReset.setValue(
                                ResultPurchaseOrderItemResetModel(true, id, response)
                            )
                        } else {
                            purchaseOrderItemReset.setValue(
                                ResultPurchaseOrderItemResetModel(response = response, purchaseOrderItemId = id)
                            )
                        }
                    } else {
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

    /**
     * Approves an external order. As in acceptExternalPurchaseOrder, only status 200 sets success,
     * and the body's own fields are not checked.
     */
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
                        if (it.code() == 200) {
                            purchaseOrderApproveExternal.setValue(
                                ResultPurchaseOrderApproveExternalModel(true, response)
                            )
                        } else {
                            purchaseOrderApproveExternal.setValue(
                                ResultPurchaseOrderApproveExternalModel(purchaseOrderApproveExternal = response)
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

    /**
     * Accepts an internal order with the given items and delivery time. The status rules match
     * acceptExternalPurchaseOrder, and results go to purchaseOrderAcceptInternal.
     */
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
                        if (it.code() == 200) {
                            purchaseOrderAcceptInternal.value =
                                ResultPurchaseOrderAcceptInternalModel(true, response)
                        } else {
                            purchaseOrderAcceptInternal.value =
                                ResultPurchaseOrderAcceptInternalModel(purchaseOrderAcceptInternal = response)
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
                onSuccess = {
                    val model = it.body()
                    if (model != null) {
                        // Publishes to the same purchaseOrderAcceptInternal channel with the same
                        // rules as acceptInternalPurchaseOrder. It reaches the repository and the
                        // LiveData through the viewModel argument, while the scheduler comes from
                        // this instance.
                        if (it.code() == 200) {
                            viewModel.purchaseOrderAcceptInternal.value =
                                    ResultPurchaseOrderAcceptInternalModel(true, purchaseOrderAcceptInternal = model)
                        } else {
                            viewModel.purchaseOrderAcceptInternal.value =
                                    ResultPurchaseOrderAcceptInternalModel(purchaseOrderAcceptInternal = model)
                        }
                    } else {
                        viewModel.purchaseOrderAcceptInternal.value = ResultPurchaseOrderAcceptInternalModel(
                                error = GeneralException.httpError(it, RetrofitApiService.getInstance())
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
                    onSuccess = {
                        val model = it.body()
                        if (model != null) {
                            // Only status 200 publishes a success result, and that result carries
                            // just the flag. The response body is checked for presence but is not
                            // stored in the published model.
                            if (it.code() == 200) {
                                viewModel.purchaseOrderShipInternal.value =
                                        ResultPurchaseOrderShipInternalModel(true)
                            }
                        } else {
                            viewModel.purchaseOrderShipInternal.value = ResultPurchaseOrderShipInternalModel(
                                    error = GeneralException.httpError(it, RetrofitApiService.getInstance())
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
                            onSuccess = {
                                val model = it.body()
                                if (model != null) {
                                    // Confirm follows the accept rules: status 200 means success,
                                    // and any other 2xx with a body is published with success
                                    // false and the body attached.
                                    if (it.code() == 200) {
                                        viewModel.purchaseOrderConfirmInternal.value =
                                                ResultPurchaseOrderConfirmInternalModel(true, purchaseOrderConfirmInternal = model)
                                    } else {
                                        viewModel.purchaseOrderConfirmInternal.value =
                                                ResultPurchaseOrderConfirmInternalModel(purchaseOrderConfirmInternal = model)
                                    }
                                } else {
                                    viewModel.purchaseOrderConfirmInternal.value = ResultPurchaseOrderConfirmInternalModel(
                                            error = GeneralException.httpError(it, RetrofitApiService.getInstance())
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
                            onSuccess = {
                                val model = it.body()
                                if (model != null) {
                                    // Approve-internal uses the same status rules and keeps the
                                    // body in both branches.
                                    if (it.code() == 200) {
                                        viewModel.purchaseOrderApproveInternal.value =
                                                ResultPurchaseOrderApproveInternalModel(true, purchaseOrderApproveInternal = model)
                                    } else {
                                        viewModel.purchaseOrderApproveInternal.value =
                                                ResultPurchaseOrderApproveInternalModel(purchaseOrderApproveInternal = model)
                                    }
                                } else {
                                    viewModel.purchaseOrderApproveInternal.value = ResultPurchaseOrderApproveInternalModel(
                                            error = GeneralException.httpError(it, RetrofitApiService.getInstance())
                                    )
                                }
                            }
                    )


    /**
     * The public ship, confirm and approve entry points hand this view model explicitly to the
     * private builders, because the builders read the repository and the LiveData through that
     * argument.
     */
    fun shipInternalPurchaseOrder(id: Int, data: ArrayList<PurchaseOrderItem>) = launch {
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
                    onSuccess = {
                        val model = it.body()
                        if (model != null) {
                            // Any non-null body counts as success, with no status-code check,
                            // since Retrofit gives a body only for 2xx responses.
                            viewModel.purchaseOrderNew.value =
                                    ResultPurchaseOrderNewModel(model)
                        } else {
                            viewModel.purchaseOrderNew.value = ResultPurchaseOrderNewModel(
                                    error = GeneralException.httpError(it, RetrofitApiService.getInstance())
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
                    onSuccess = {
                        if (it.code() == 204) {
                            // Deletion counts as successful only with status 204. Any other
                            // status, including 200, is published as a failure carrying an HTTP
                            // error. The deleted id is the one passed in, not a value read from
                            // the response.
                            viewModel.purchaseOrderDelete.value =
                                    ResultPurchaseOrderDeleteModel(true, id)
                        } else {
                            viewModel.purchaseOrderDelete.value = ResultPurchaseOrderDeleteModel(
                                    false,
                                    error = GeneralException.httpError(it, RetrofitApiService.getInstance())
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
                    onSuccess = {
                        if (it.isSuccessful) {
                            // Any 2xx status counts as success, and the body may be null. The
                            // success result carries the item id so the observer can update that
                            // row, while the error result carries no id.
                            viewModel.partiallyPickedInternalTransferItem.value =
                                    ResultPartiallyPickedInternalTransferItemModel(
                                            response = it.body(),
                                            purchaseOrderItemId = purchaseOrderItem.id
                                    )
                        } else {
                            viewModel.partiallyPickedInternalTransferItem.value =
                                    ResultPartiallyPickedInternalTransferItemModel(
                                            error = GeneralException.httpError(it, RetrofitApiService.getInstance())
                                    )
                        }
                    }
            )

    /**
     * Request partially picked internal transfer item
     */
    fun partiallyPickedInternalTransferItem(purchaseOrderItem: PurchaseOrderItem) = launch {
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
                    onSuccess = {
                        if (it.isSuccessful) {
                            // Same shape as the partially-picked request: any 2xx succeeds, the
                            // body may be null, and only the success result carries the item id.
                            viewModel.resetPartiallyPickedInternalTransferItem.value =
                                    ResultResetPartiallyPickedInternalTransferItemModel(
                                            response = it.body(),
                                            purchaseOrderItemId = purchaseOrderItem.id
                                    )
                        } else {
                            viewModel.resetPartiallyPickedInternalTransferItem.value =
                                    ResultResetPartiallyPickedInternalTransferItemModel(
                                            error = GeneralException.httpError(it, RetrofitApiService.getInstance())
                                    )
                        }
                    }
            )

    /**
     * Request reset partially picked internal transfer item
     */
    fun resetPartiallyPickedInternalTransferItem(purchaseOrderItem: PurchaseOrderItem) = launch {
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
                    onSuccess = { response ->
                        if (response.isSuccessful) {
                            // isSuccessful covers every 2xx status, so a 204 is published with a
                            // null response and no error.
                            viewModel.resetAllPartiallyPickedInternalTransfer.value =
                                    ResultResetAllPartiallyPickedInternalTransferModel(response = response.body())
                        } else {
                            // For a failed status, the error body is parsed into
                            // ResetAllPartiallyPickedInternalTransferResponse and published with
                            // the HTTP error. The labelled return then leaves the callback, so the
                            // fallback below does not overwrite that result.
                            response.errorBody()?.let { body ->
                                body.string()?.let {
                                    viewModel.resetAllPartiallyPickedInternalTransfer.value =
                                            ResultResetAllPartiallyPickedInternalTransferModel(
                                                    response = Gson().fromJson(it, ResetAllPartiallyPickedInternalTransferResponse::class.java),
                                                    error = GeneralException.httpError(response, RetrofitApiService.getInstance())
                                            )
                                    return@subscribeBy
                                }
                            }
                            // Reached only when the failed response has no error body, so the
                            // result carries just the HTTP error.
                            viewModel.resetAllPartiallyPickedInternalTransfer.value =
                                ResultResetAllPartiallyPickedInternalTransferModel(
                                    error = GeneralException.httpError(response, RetrofitApiService.getInstance())
                                )
                        }
                    }
            )

    /**
     * Request reset all picked internal transfer
     */
    fun resetAllPartiallyPickedInternalTransfer(id: Int) = launch {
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
                    onSuccess = { response ->
                        if (response.isSuccessful) {
                            viewModel.unavailablePartiallyPickedInternalTransfer.value =
                                    ResultUnavailablePartiallyPickedInternalTransferModel(response = response.body())
                        } else {
                            // Mirrors the reset-all request. A failed status first tries to parse
                            // the error body into
                            // UnavailablePartiallyPickedInternalTransferResponse, and the labelled
                            // return keeps the fallback from replacing that result.
                            response.errorBody()?.let { body ->
                                body.string()?.let {
                                    viewModel.unavailablePartiallyPickedInternalTransfer.value =
                                            ResultUnavailablePartiallyPickedInternalTransferModel(
                                                    response = Gson().fromJson(it, UnavailablePartiallyPickedInternalTransferResponse::class.java),
                                                    error = GeneralException.httpError(response, RetrofitApiService.getInstance())
                                            )
                                    return@subscribeBy
                                }
                            }
                            viewModel.unavailablePartiallyPickedInternalTransfer.value =
                                    ResultUnavailablePartiallyPickedInternalTransferModel(
                                            error = GeneralException.httpError(response, RetrofitApiService.getInstance())
                                    )
                        }
                    }
            )

    /**
     * Request unavailable partially picked internal transfer
     */
    fun unavailablePartiallyPickedInternalTransfer(id: Int) = launch {
        unavailablePartiallyPickedInternalTransferRequest(this@PurchaseOrderViewModel, id)
    }

    /**
     * Accepts an internal transfer that was marked unavailable. It is written inline rather than
     * through a private builder, but it has the same three outcomes: the 2xx body, a parsed error
     * body plus the HTTP error, or the HTTP error alone.
     */
    fun acceptUnavailableInternalTransfer(id: Int) {
        launch {
            purchaseOrderRepository.acceptUnavailableInternalTransfer(id)
                .with(scheduler)
                .subscribeBy(
                    onError = {
                        log(it.stackTraceToString())
                        acceptUnavailableInternalTransfer.value = ResultAcceptUnavailableInternalTransferModel(
                            error = parseError(it)
                        )
                    },
                    onSuccess = {
                        if (it.isSuccessful) {
                            acceptUnavailableInternalTransfer.value = ResultAcceptUnavailableInternalTransferModel(
                                response = it.body()
                            )
                        } else {
                            // When an error body exists, this let block publishes the parsed
                            // result, and return@subscribeBy ends the callback. The plain HTTP
                            // error below is therefore set only when there is no error body.
                            it.errorBody()?.string()?.let { str ->
                                acceptUnavailableInternalTransfer.value = ResultAcceptUnavailableInternalTransferModel(
                                    response = Gson().fromJson(str, AcceptUnavailableInternalTransferResponse::class.java),
                                    error = GeneralException.httpError(it, RetrofitApiService.getInstance())
                                )
                                return@subscribeBy
                            }
                            acceptUnavailableInternalTransfer.value = ResultAcceptUnavailableInternalTransferModel(
                                error = GeneralException.httpError(it, RetrofitApiService.getInstance())
                            )
                        }
                    }
                )
        }
    }

    /**
     * Requests one page of data for a new purchase order from the supplier and location ids,
     * merges it with database records and posts the combined result. Failures here, network or
     * database alike, become unexpectedError rather than going through parseError.
     */
    fun loadItemsForNewPurchaseOrder(supplierId: Int, locationId: Int, page: Int) {
        launch {
            // This request is handled through onNext with no onComplete handler, so a stream that
            // completes without emitting publishes nothing.
            purchaseOrderRepository.newPurchaseOrder(supplierId, locationId, page)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.io())
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                        itemsForNewPurchaseOrder.postValue(
                            ResultNewPurchaseOrderModel(error = GeneralException.unexpectedError(it))
                        )
                    },
                    onNext = {
                        Timber.d("Load items for new purchase order...")
                        if (it.isSuccessful) {
                            // The body is cast to NewPurchaseOrderResponse? before the database
                            // merge, so an empty body reaches
                            // loadNewPurchaseOrderItemWithDelegates as null. The merge runs on the
                            // io thread because of observeOn.
                            val response = databaseRepository.loadNewPurchaseOrderItemWithDelegates(it.body() as NewPurchaseOrderResponse?)
                            val totalPages = it.headers().extractTotalPages()
                            val isNewPage = page > 1
                            // The positional fields are data, totalPages and isLoadingMore. Page 1
                            // gives isLoadingMore false, and page 2 or later gives true.
                            itemsForNewPurchaseOrder.postValue(ResultNewPurchaseOrderModel(response, totalPages, isNewPage))
                            return@subscribeBy
                        } else {
                            // A non-2xx response becomes an HTTP error, and the data and paging
                            // fields stay at their defaults, with isLoadingMore false.
                            val httpException = GeneralException.httpError(it, RetrofitApiService.getInstance())
                            itemsForNewPurchaseOrder.postValue(ResultNewPurchaseOrderModel(error = httpException))
                        }
                    }
                )
        }
    }

    /**
     * Loads one page of an existing purchase order for editing and merges it through
     * loadEditPurchaseOrderItemWithDelegates. The paging and error rules match
     * loadItemsForNewPurchaseOrder.
     */
    fun loadItemsForEditPurchaseOrder(purchaseOrderId: Int, page: Int) {
        launch {
            purchaseOrderRepository.getPurchaseOrderForEdit(purchaseOrderId, page)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.io())
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                        itemsLoadDataForEditPurchaseOrder.postValue(
                            ResultLoadDataForEditPurchaseOrderModel(error = GeneralException.unexpectedError(it))
                        )
                    },
                    onNext = {
                        Timber.d("loadItemsForEditPurchaseOrder...")
                        if (it.isSuccessful) {
                            // The body is cast to EditPurchaseOrderResponse? before the merge,
                            // which runs on the io thread.
                            val response = databaseRepository.loadEditPurchaseOrderItemWithDelegates(it.body() as EditPurchaseOrderResponse?)
                            val totalPages = it.headers().extractTotalPages()
                            val isNewPage = page > 1
                            itemsLoadDataForEditPurchaseOrder.postValue(ResultLoadDataForEditPurchaseOrderModel(response, totalPages, isNewPage))
                            return@subscribeBy
                        } else {
                            val httpException = GeneralException.httpError(it, RetrofitApiService.getInstance())
                            itemsLoadDataForEditPurchaseOrder.postValue(ResultLoadDataForEditPurchaseOrderModel(error = httpException))
                        }
                    }
                )
        }
    }

    /**
     * Submits a new purchase order built from the form fields and the output rows. supplierName
     * never reaches the repository: it and supplierId are only echoed into every result, so the
     * observer knows which supplier the outcome belongs to.
     */
    fun createNewPurchaseOrder(
        date: String?, supplierId: Int, supplierName: String?, locationId: Int,
        priceTotal: Double, note: String?, isBlindOrder: Boolean, itemsList: ArrayList<PurchaseOrderOutputRowModel>
    ) {
        launch {
            // Only the date, the two ids, the total, the note, the blind-order flag and the rows
            // reach the repository, in this order.
            purchaseOrderRepository.createPurchaseOrder(
                date, supplierId, locationId, priceTotal, note, isBlindOrder, itemsList
            )
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.io())
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                        val throwError = GeneralException.unexpectedError(it)
                        createNewPurchaseOrder.postValue(ResultCreateNewPurchaseOrderModel(supplierId = supplierId, supplierName = supplierName, error = throwError))
                    },
                    onNext = {
                        Timber.d("createNewPurchaseOrder from DB...")
                        if (it.isSuccessful) {
                            // Any 2xx status counts as success, and the
                            // CreatePurchaseOrderResponse body is passed on even when it is null.
                            createNewPurchaseOrder.postValue(
                                ResultCreateNewPurchaseOrderModel(createPurchaseOrderResponse = it.body(), supplierId = supplierId, supplierName = supplierName)
                            )
                            return@subscribeBy
                        } else {
                            // Non-2xx responses still carry the supplier id and name next to the
                            // HTTP error, because those fields have no defaults.
                            val httpException = GeneralException.httpError(it, RetrofitApiService.getInstance())
                            createNewPurchaseOrder.postValue(ResultCreateNewPurchaseOrderModel(supplierId = supplierId, supplierName = supplierName, error = httpException))
                        }
                    }
                )
        }
    }

    /**
     * Submits changes to an existing purchase order. page is not sent to the repository; it only
     * sets isLoadingMore on a success. supplierName, too, is only echoed into the results.
     */
    fun editPurchaseOrder(
        purchaseOrderId: Int, date: String?, supplierId: Int, supplierName: String?,
        locationId: Int, priceTotal: Double, note: String?, page: Int,
        itemsList: ArrayList<PurchaseOrderOutputRowModel>
    ) {
        launch {
            purchaseOrderRepository.editPurchaseOrder(
                purchaseOrderId, date, supplierId, locationId, priceTotal, note, itemsList
            )
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.io())
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                        val throwError = GeneralException.unexpectedError(it)
                        editPurchaseOrder.postValue(ResultEditPurchaseOrderModel(supplierId = supplierId, supplierName = supplierName, error = throwError))
                    },
                    onNext = {
                        Timber.d("editPurchaseOrder from DB...")
                        if (it.isSuccessful) {
                            // The body is cast to PurchaseOrderModel?, and the paging values are
                            // read from the headers of this edit response.
                            val response = it.body() as PurchaseOrderModel?
                            val totalPages = it.headers().extractTotalPages()
                            val isNewPage = page > 1
                            editPurchaseOrder.postValue(
                                ResultEditPurchaseOrderModel(
                                    purchaseOrder = response, supplierId = supplierId,
                                    supplierName = supplierName, totalPages = totalPages, isLoadingMore = isNewPage
                                )
                            )
                            return@subscribeBy
                        } else {
                            val httpException = GeneralException.httpError(it, RetrofitApiService.getInstance())
                            editPurchaseOrder.postValue(ResultEditPurchaseOrderModel(supplierId = supplierId, supplierName = supplierName, error = httpException))
                        }
                    }
                )
        }
    }

    /**
     * Loads one page of data for a new internal transfer. supplierId and locationId go both to the
     * request and to the database merge.
     */
    fun loadItemsForNewInternalTransfer(supplierId: Int, locationId: Int, page: Int) {
        launch {
            purchaseOrderRepository.newInternalTransfer(supplierId, locationId, page)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.io())
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                        itemsForNewInternalTransfer.postValue(
                            ResultNewInternalTransferModel(error = GeneralException.unexpectedError(it))
                        )
                    },
                    onNext = {
                        Timber.d("getNewInternalTransfer from server...")
                        if (it.isSuccessful) {
                            // Unlike the purchase order merge, which gets only the body,
                            // loadNewInternalTransferItemWithDelegates also receives the two ids,
                            // after the body.
                            val response = databaseRepository.loadNewInternalTransferItemWithDelegates(
                                it.body() as NewInternalTransferResponse?,
                                supplierId,
                                locationId
                            )
                            val totalPages = it.headers().extractTotalPages()
                            val isNewPage = page > 1
                            itemsForNewInternalTransfer.postValue(ResultNewInternalTransferModel(response, totalPages, isNewPage))
                            return@subscribeBy
                        } else {
                            val httpException = GeneralException.httpError(it, RetrofitApiService.getInstance())
                            itemsForNewInternalTransfer.postValue(ResultNewInternalTransferModel(error = httpException))
                        }
                    }
                )
        }
    }

    /**
     * Loads one page of an existing internal transfer for editing. The rules match
     * loadItemsForEditPurchaseOrder, with loadEditInternalTransferItemWithDelegates as the merge
     * step.
     */
    fun loadItemsForEditInternalTransfer(internalTransferId: Int, page: Int) {
        launch {
            purchaseOrderRepository.getInternalTransferForEdit(internalTransferId, page)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.io())
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                        itemsLoadDataForEditInternalTransfer.postValue(
                            ResultLoadDataForEditInternalTransferModel(error = GeneralException.unexpectedError(it))
                        )
                    },
                    onNext = {
                        Timber.d("loadItemsForEditInternalTransfer from server...")
                        if (it.isSuccessful) {
                            val response = databaseRepository.loadEditInternalTransferItemWithDelegates(it.body() as EditInternalTransferResponse?)
                            val totalPages = it.headers().extractTotalPages()
                            val isNewPage = page > 1
                            itemsLoadDataForEditInternalTransfer.postValue(ResultLoadDataForEditInternalTransferModel(response, totalPages, isNewPage))
                            return@subscribeBy
                        } else {
                            val httpException = GeneralException.httpError(it, RetrofitApiService.getInstance())
                            itemsLoadDataForEditInternalTransfer.postValue(ResultLoadDataForEditInternalTransferModel(error = httpException))
                        }
                    }
                )
        }
    }

    /**
     * Submits a new internal transfer from the source location to the destination. The two
     * location names are accepted but not forwarded to createNewInternalTransferLaunch, and its
     * result model has no fields for them.
     */
    fun createNewInternalTransfer(
        date: String?, sourceLocationId: Int, sourceLocationName: String?,
        destinationLocationId: Int, destinationLocationName: String?, priceTotal: Double,
        note: String?, itemsList: ArrayList<InternalTransferOutputRowModel>
    ) {
        launch {
            // The Disposable returned by createNewInternalTransferLaunch is the lambda's result,
            // so it is what launch receives.
            createNewInternalTransferLaunch(
                date, sourceLocationId, destinationLocationId, priceTotal, note, itemsList
            )
        }
    }

    /**
     * Posts the creation result to createNewInternalTransfer with one of three outcomes: a 2xx
     * body as purchaseOrder, a non-2xx error body parsed as CreateInternalTransferError422Response
     * together with the HTTP error, or the HTTP error alone.
     */
    private fun createNewInternalTransferLaunch(
        date: String?, sourceLocationId: Int, destinationLocationId: Int,
        priceTotal: Double, note: String?, itemsList: ArrayList<InternalTransferOutputRowModel>
    ): Disposable =
        purchaseOrderRepository.createInternalTransfer(
            date, sourceLocationId, destinationLocationId, priceTotal, note, itemsList
        )
        .subscribeOn(scheduler.io())
        .observeOn(scheduler.io())
        .subscribeBy(
            onError = {
                Timber.e(it)
                val throwError = GeneralException.unexpectedError(it)
                createNewInternalTransfer.postValue(ResultCreateNewInternalTransferModel(error = throwError))
            },
            onNext = {
                Timber.d("createNewInternalTransfer from DB...")
                if (it.isSuccessful) {
                    // Any 2xx status succeeds, and the body may be null. return@subscribeBy stops
                    // the error handling below from posting as well.
                    createNewInternalTransfer.postValue(ResultCreateNewInternalTransferModel(purchaseOrder = it.body()))
                    return@subscribeBy
                }
                it.errorBody()?.string()?.let { str ->
                    createNewInternalTransfer.postValue(
                        ResultCreateNewInternalTransferModel(
                            response = Gson().fromJson(str, CreateInternalTransferError422Response::class.java),
                            error = GeneralException.httpError(it, RetrofitApiService.getInstance())
                        )
                    )
                    // The error body is parsed with the 422 response type for any non-2xx status
                    // that has an error body. The return leaves the plain HTTP error below for
                    // responses without one.
                    return@subscribeBy
                }
                createNewInternalTransfer.postValue(
                    ResultCreateNewInternalTransferModel(error = GeneralException.httpError(it, RetrofitApiService.getInstance()))
                )
            }
        )

    /**
     * These getters return the LiveData above as read-only LiveData.
     */
    fun getItemsForEditPurchaseOrder(): LiveData<ResultLoadDataForEditPurchaseOrderModel> = itemsLoadDataForEditPurchaseOrder

    fun getItemsForEditInternalTransfer(): LiveData<ResultLoadDataForEditInternalTransferModel> = itemsLoadDataForEditInternalTransfer

    /**
     * Despite its name, this exposes the results of createNewPurchaseOrder, not a loaded order.
     */
    fun getPurchaseOrder(): LiveData<ResultCreateNewPurchaseOrderModel> = createNewPurchaseOrder

    /**
     * Exposes the createNewInternalTransfer results read-only, including the parsed error body
     * when there is one.
     */
    fun getInternalTransfer(): LiveData<ResultCreateNewInternalTransferModel> = createNewInternalTransfer

    /**
     * Builds the same createInternalTransfer request as createNewInternalTransferLaunch and posts
     * to the same channel. On failure it carries only the HTTP error, because the error body is
     * not parsed.
     */
    private fun createNewInternalTransferDisposable(
        date: String?,
        sourceLocationId: Int,
        destinationLocationId: Int,
        priceTotal: Double,
        note: String?,
        itemsList:  ArrayList<InternalTransferOutputRowModel>
    ) : Disposable = purchaseOrderRepository
            .createInternalTransfer(date, sourceLocationId, destinationLocationId, priceTotal, note, itemsList)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.io())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    createNewInternalTransfer.postValue(
                        ResultCreateNewInternalTransferModel(
                            error = unexpectedError(it)
                        )
                    )
                },
                onNext = { response ->
                    Timber.d("createNewInternalTransfer into server...")
                    //Response: successful if the HTTP status statusCode is in the range [200..300) (from 200 to 299)

                    if (response.isSuccessful) {
                        createNewInternalTransfer.postValue(
                            ResultCreateNewInternalTransferModel(
                                purchaseOrder = response.body()
                            )
                        )
                    } else {
                        createNewInternalTransfer.postValue(
                            ResultCreateNewInternalTransferModel(
                                error = httpError(
                                    response,
                                    RetrofitApiService.getInstance()
                                )
                            )
                        )
                    }
                }
            )

    /**
     * Result of acceptUnavailableInternalTransfer. On a failed status both fields can be set: the
     * response parsed from the error body and the HTTP error.
     */
    data class ResultAcceptUnavailableInternalTransferModel(
        val response: AcceptUnavailableInternalTransferResponse? = null,
        val error: GeneralException? = null
    )

    /**
     * Result of createNewAutomaticInternalTransfer. A 2xx response sets only response, which is
     * null when the body is empty, and failures set only error.
     */
    data class ResultCreateNewAutomaticInternalTransferModel(
        val response: NewAutomaticInternalTransferResponse? = null,
        val error: GeneralException? = null
    )

    /**
     * Asks the server to create an internal transfer automatically for the chosen source and
     * destination filters. Both filters are required here, while createNewAutomaticPurchaseOrder
     * accepts nullable ones.
     */
    fun createNewAutomaticInternalTransfer(
        selectedSourceLocation: LocationFilter,
        selectedDestinationLocation: LocationFilter) = launch {

        purchaseOrderRepository
            .createNewAutomaticInternalTransfer(selectedSourceLocation, selectedDestinationLocation)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.io())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    createNewAutomaticInternalTransfer.postValue(
                        ResultCreateNewAutomaticInternalTransferModel(
                            error = unexpectedError(it)
                        )
                    )
                },
                onNext = {
                    Timber.d("createNewAutomaticInternalTransfer into server...")
                    //Response: successful if the HTTP status statusCode is in the range [200..300) (from 200 to 299)

                    if (it.isSuccessful) {
                        // A 2xx response posts its body, or null if the body is empty, without
                        // reading headers or paging.
                        createNewAutomaticInternalTransfer.postValue(
                            ResultCreateNewAutomaticInternalTransferModel(
                                response = it.body()
                            )
                        )
                    } else {
                        createNewAutomaticInternalTransfer.postValue(
                            ResultCreateNewAutomaticInternalTransferModel(
                                error = httpError(
                                    it,
                                    RetrofitApiService.getInstance()
                                )
                            )
                        )
                    }
                }
            )
    }

    /**
     * Creates a purchase order automatically for the selected location and supplier. Either filter
     * may be null and is passed to the repository as it is, with the same success and error
     * handling as createNewAutomaticInternalTransfer.
     */
    fun createNewAutomaticPurchaseOrder(selectedLocation: LocationFilter?, selectedSupplier: SupplierFilter?) = launch {

        purchaseOrderRepository
            .createNewAutomaticPurchaseOrder(selectedLocation, selectedSupplier)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.io())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    createNewAutomaticPurchaseOrder.postValue(
                        ResultCreateNewAutomaticPurchaseOrderModel(
                            error = unexpectedError(it)
                        )
                    )
                },
                onNext = {
                    Timber.d("createNewAutomaticPurchaseOrder into server...")
                    //Response: successful if the HTTP status statusCode is in the range [200..300) (from 200 to 299)

                    if (it.isSuccessful) {
                        createNewAutomaticPurchaseOrder.postValue(
                            ResultCreateNewAutomaticPurchaseOrderModel(
                                response = it.body()
                            )
                        )
                    } else {
                        createNewAutomaticPurchaseOrder.postValue(
                            ResultCreateNewAutomaticPurchaseOrderModel(
                                error = httpError(
                                    it,
                                    RetrofitApiService.getInstance()
                                )
                            )
                        )
                    }
                }
            )
    }

    /**
     * Submits changes to an existing internal transfer. Every result, success or failure, echoes
     * the source and destination ids and names, so the observer knows which locations it concerns.
     * page only decides isLoadingMore.
     */
    fun editInternalTransfer(
        purchaseOrderId: Int,
        date: String?,
        sourceLocationId: Int,
        sourceLocationName: String?,
        destinationLocationId: Int,
        destinationLocationName: String?,
        priceTotal: Double,
        note: String?,
        page: Int,
        itemsList:  ArrayList<InternalTransferOutputRowModel>
    ) = launch {

        purchaseOrderRepository
            .editInternalTransfer(purchaseOrderId, date, sourceLocationId, destinationLocationId, priceTotal, note, itemsList)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.io())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    editInternalTransfer.postValue(
                        ResultEditInternalOrderModel(
                            error = unexpectedError(it),
                            sourceLocationId = sourceLocationId,
                            sourceLocationName = sourceLocationName,
                            destinationLocationId = destinationLocationId,
                            destinationLocationName = destinationLocationName
                        )
                    )
                },
                onNext = {
                    Timber.d("editPurchaseOrder from DB...")
                    //Response: successful if the HTTP status code is in the range [200..300) (from 200 to 299)

                    if (it.isSuccessful) {
                        Timber.d("editPurchaseOrder SUCCESS")
                        val headers = it.headers()
                        // The paging values come from this edit response's headers. Page 2 gives
                        // isLoadingMore true, and page 1 gives false.
                        val totalPages = headers.extractTotalPages()
                        val isMultiPage = page > 1
                        editInternalTransfer.postValue(
                            ResultEditInternalOrderModel(
                                purchaseOrder = it.body(),
                                sourceLocationId = sourceLocationId,
                                sourceLocationName = sourceLocationName,
                                destinationLocationId = destinationLocationId,
                                destinationLocationName = destinationLocationName,
                                totalPages = totalPages,
                                isLoadingMore = isMultiPage
                            )
                        )
                    } else {
                        Timber.d("editPurchaseOrder ERROR")
                        editInternalTransfer.postValue(
                            ResultEditInternalOrderModel(
                                error = httpError(it, RetrofitApiService.getInstance()),
                                sourceLocationId = sourceLocationId,
                                sourceLocationName = sourceLocationName,
                                destinationLocationId = destinationLocationId,
                                destinationLocationName = destinationLocationName
                            )
                        )
                    }
                }
            )
    }


    /**
     * Runs only a database step. fromCallable wraps the synchronous loadDataForInternalTransfer
     * call so it executes on a background thread, and its holder is then posted. It uses RxJava's
     * Schedulers.io() directly, so replacing the injected SchedulerProvider does not change where
     * it runs.
     */
    fun loadDataForInternalTransfer(internalTransfer: GetPurchaseOrderResponse) = launch {

        // In RxJava 2, a callable that returns null makes fromCallable signal a
        // NullPointerException. If the repository returns null, the result therefore reaches
        // onError and is published as an unexpected error.
        Observable
            .fromCallable { databaseRepository.loadDataForInternalTransfer(internalTransfer) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    dataForInternalTransferData.postValue(
                        ResultDataForInternalTransferModel(error = unexpectedError(it))
                    )

                    Timber.e(it)
                },
                onNext = {
                    dataForInternalTransferData.postValue(ResultDataForInternalTransferModel(it))
                    Timber.d("Load data for internal transfer success")
                }
            )
    }

    /**
     * Purchase order counterpart of loadDataForInternalTransfer, with the same thread and null
     * rules. The parameter is named internalTransfer, but it holds the response passed to
     * loadDataForPurchaseOrder.
     */
    fun loadDataForPurchaseOrder(internalTransfer: GetPurchaseOrderResponse) = launch {

        Observable
            .fromCallable { databaseRepository.loadDataForPurchaseOrder(internalTransfer) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    dataForPurchaseOrderData.postValue(
                        ResultDataForPurchaseOrderModel(error = unexpectedError(it))
                    )

                    Timber.e(it)
                },
                onNext = {
                    dataForPurchaseOrderData.postValue(ResultDataForPurchaseOrderModel(it))
                    Timber.d("Load data for purchase order success")
                }
            )
    }

    // Result holders for purchase order creation, internal transfer creation and
    // purchase order data loading, each pairing an optional payload with an optional error.

    data class ResultCreateNewPurchaseOrderModel(
            val createPurchaseOrderResponse: CreatePurchaseOrderResponse? = null,
            val supplierId: Int,
            val supplierName: String?,
            val error: GeneralException? = null)

    /**
     * Result of loadDataForPurchaseOrder. Success fills only purchaseOrderHolder, and failure
     * fills only error.
     */
    data class ResultDataForPurchaseOrderModel(
            val purchaseOrderHolder: PurchaseOrderHolder? = null,
            val error: GeneralException? = null)

    /**
     * The created internal transfer comes back as a PurchaseOrderModel, not an
     * InternalTransferHolder. A rejected request may carry the server's error body as response.
     */
    data class ResultCreateNewInternalTransferModel(
            val purchaseOrder: PurchaseOrderModel? = null,
            val response: CreateInternalTransferError422Response? = null,
            val error: GeneralException? = null)

    /**
     * Result of loadDataForInternalTransfer. Success fills only internalTransferHolder, and
     * failure fills only error.
     */
    data class ResultDataForInternalTransferModel(
            val internalTransferHolder: InternalTransferHolder? = null,
            val error: GeneralException? = null)

    /**
     * Result of createNewAutomaticPurchaseOrder, with the same field rules as
     * ResultCreateNewAutomaticInternalTransferModel.
     */
    data class ResultCreateNewAutomaticPurchaseOrderModel(
            val response: NewAutomaticPurchaseOrderResponse? = null,
            val error: GeneralException? = null)

    /**
     * One page of internal transfers. On success, internalTransfers, totalPages and isLoadingMore
     * are set. On failure only error is set, and isLoadingMore keeps its default of false.
     */
    data class ResultInternalTransfersModel(
        val internalTransfers: ArrayList<InternalTransferHolder>? = null,
        val totalPages: Int? = null,
        val isLoadingMore: Boolean? = false,
        val error: GeneralException? = null
    )


    /**
     * Edit-load result for an internal transfer. totalPages and isLoadingMore follow the same
     * paging rule as the other item loads.
     */
    data class ResultLoadDataForEditInternalTransferModel(
        val data: EditInternalTransferItemsWithAccountAndDelegates? = null,
        val totalPages: Int? = null,
        val isLoadingMore: Boolean? = false,
        val error: GeneralException? = null
    )

    /**
     * supplierId and supplierName have no defaults, so every construction, including the error
     * paths in editPurchaseOrder, must supply them.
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
     * The four location fields have no defaults, so editInternalTransfer passes them in both its
     * success and its failure results.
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

    /**
     * success is true only for status 200. A payload with success false means some other 2xx
     * status.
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

    /**
     * Result of getPurchaseOrderDetail. purchaseOrderDetail is set only when the response had a
     * body.
     */
    data class ResultPurchaseOrderDetailModel(
            val purchaseOrderDetail: PurchaseOrderHolder? = null,
            val error: GeneralException? = null
    )

    /**
     * success is true only for status 200. The response is kept for other 2xx statuses too.
     */
    data class ResultPurchaseOrderApproveExternalModel(
            val success: Boolean = false,
            val purchaseOrderApproveExternal: PurchaseOrderApproveExternalResponse? = null,
            val error: GeneralException? = null
    )

    /**
     * Built the same way by acceptInternalPurchaseOrder and acceptInternalPurchaseOrderRequest,
     * which both write purchaseOrderAcceptInternal.
     */
    data class ResultPurchaseOrderAcceptInternalModel(
            val success: Boolean = false,
            val purchaseOrderAcceptInternal: PurchaseOrderAcceptInternalResponse? = null,
            val error: GeneralException? = null
    )

    /**
     * success is true only for status 200, and the response is set whenever a body arrived.
     */
    data class ResultPurchaseOrderApproveInternalModel(
            val success: Boolean = false,
            val purchaseOrderApproveInternal: PurchaseOrderApproveInternalResponse? = null,
            val error: GeneralException? = null
    )

    /**
     * success is true only for status 200, and the response is set whenever a body arrived.
     */
    data class ResultPurchaseOrderConfirmInternalModel(
            val success: Boolean = false,
            val purchaseOrderConfirmInternal: PurchaseOrderConfirmInternalResponse? = null,
            val error: GeneralException? = null
    )

    /**
     * success has no default, so every delete result states it. deletedPurchaseOrderId is set only
     * when the server answered 204.
     */
    data class ResultPurchaseOrderDeleteModel(
            val success: Boolean,
            val deletedPurchaseOrderId: Int? = null,
            val error: GeneralException? = null
    )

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

    /**
     * One page of purchase orders, with the same field rules as ResultInternalTransfersModel.
     */
    data class ResultPurchaseOrdersModel(
        val purchaseOrders: ArrayList<PurchaseOrderHolder>? = null,
        val totalPages: Int? = null,
        val isLoadingMore: Boolean? = false,
        val error: GeneralException? = null
    )

    /**
     * Ship results set success or error but never purchaseOrderShipInternal, which stays null in
     * every path of shipInternalPurchaseOrderRequest.
     */
    data class ResultPurchaseOrderShipInternalModel(
        val success: Boolean = false,
        val purchaseOrderShipInternal: PurchaseOrderShipInternalResponse? = null,
        val error: GeneralException? = null
    )

    /**
     * Result of unavailablePartiallyPickedInternalTransfer. A failed status can set both response,
     * parsed from the error body, and error.
     */
    data class ResultUnavailablePartiallyPickedInternalTransferModel(
        val response: UnavailablePartiallyPickedInternalTransferResponse? = null,
        val error: GeneralException? = null
    )

    /**
     * Result of resetAllPartiallyPickedInternalTransfer. A failed status can set both response,
     * parsed from the error body, and error.
     */
    data class ResultResetAllPartiallyPickedInternalTransferModel(
        val response: ResetAllPartiallyPickedInternalTransferResponse? = null,
        val error: GeneralException? = null
    )

    /**
     * Only the success path fills purchaseOrderItemId, and error results leave it null.
     */
    data class ResultResetPartiallyPickedInternalTransferItemModel(
        val response: ResetPartiallyPickedInternalTransferResponse? = null,
        val purchaseOrderItemId: Int? = null,
        val error: GeneralException? = null
    )

    /**
     * Shared by purchaseOrderReset and internalTransferReset. Only resetPurchaseOrder sets
     * response and error together, when the error body parses.
     */
    data class ResultPurchaseOrderResetModel(
        val success: Boolean = false,
        val response: PurchaseOrderResetResponse? = null,
        val error: GeneralException? = null
    )
}
