package com.av.ol.inventorymanagement.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.av.ol.inventorymanagement.adapters.InternalTransferOutputRowModel
import com.av.ol.inventorymanagement.adapters.PurchaseOrderOutputRowModel
import com.av.ol.inventorymanagement.api.GeneralException
import com.av.ol.inventorymanagement.api.RetrofitApiService
import com.av.ol.inventorymanagement.extensions.extractTotalPages
import com.av.ol.inventorymanagement.extensions.with
import com.av.ol.inventorymanagement.models.api.AcceptUnavailableInternalTransferResponse
import com.av.ol.inventorymanagement.models.api.CreateInternalTransferError422Response
import com.av.ol.inventorymanagement.models.api.EditInternalTransferResponse
import com.av.ol.inventorymanagement.models.api.EditPurchaseOrderResponse
import com.av.ol.inventorymanagement.models.api.NewInternalTransferResponse
import com.av.ol.inventorymanagement.models.api.NewPurchaseOrderResponse
import com.av.ol.inventorymanagement.models.holders.PurchaseOrderModel
import com.av.ol.inventorymanagement.repository.DatabaseRepository
import com.av.ol.inventorymanagement.repository.PurchaseOrderRepository
import com.av.ol.inventorymanagement.rx.SchedulerProvider
import com.google.gson.Gson
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.ArrayList
import timber.log.Timber

/**
 * Each request writes its outcome to its own LiveData as a result model. That model holds a
 * response or an error, and for some failed requests both. Views read these through the getters at
 * the bottom.
 */
class PurchaseOrderViewModel(
    private val purchaseOrderRepository: PurchaseOrderRepository,
    private val databaseRepository: DatabaseRepository,
    private val scheduler: SchedulerProvider
) : AbstractViewModel() {

    private val acceptUnavailableInternalTransfer = MutableLiveData<ResultAcceptUnavailableInternalTransferModel>()

    private val itemsForNewPurchaseOrder = MutableLiveData<ResultNewPurchaseOrderModel>()
    private val itemsLoadDataForEditPurchaseOrder = MutableLiveData<ResultLoadDataForEditPurchaseOrderModel>()

    private val itemsForNewInternalTransfer = MutableLiveData<ResultNewInternalTransferModel>()
    private val itemsLoadDataForEditInternalTransfer = MutableLiveData<ResultLoadDataForEditInternalTransferModel>()

    private val createNewPurchaseOrder = MutableLiveData<ResultCreateNewPurchaseOrderModel>()
    private val editPurchaseOrder = MutableLiveData<ResultEditPurchaseOrderModel>()

    private val createNewInternalTransfer = MutableLiveData<ResultCreateNewInternalTransferModel>()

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
                            // This uses the value setter rather than postValue, so the callback
                            // has to run on the main thread. That depends on with(scheduler)
                            // delivering there, unlike the other requests, which observe on io and
                            // post.
                            acceptUnavailableInternalTransfer.value = ResultAcceptUnavailableInternalTransferModel(
                                response = it.body()
                            )
                        } else {
                            // The error body is a one-shot stream, so it is read once here and
                            // that string is what gets parsed. When a body is present, the result
                            // carries both the parsed response and the HTTP error.
                            it.errorBody()?.string()?.let { str ->
                                acceptUnavailableInternalTransfer.value = ResultAcceptUnavailableInternalTransferModel(
                                    response = Gson().fromJson(str, AcceptUnavailableInternalTransferResponse::class.java),
                                    error = GeneralException.httpError(it, RetrofitApiService.getInstance())
                                )
                                // Leaves the callback so the error-only result below does not
                                // overwrite the one just set.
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

    fun loadItemsForNewPurchaseOrder(supplierId: Int, locationId: Int, page: Int) {
        launch {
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
                            // This runs on the io scheduler, so the database lookup stays off the
                            // main thread. The cast is nullable, so a missing body is passed on as
                            // null instead of throwing.
                            val response = databaseRepository.loadNewPurchaseOrderItemWithDelegates(it.body() as NewPurchaseOrderResponse?)
                            // The total page count is read from the response headers, not from the
                            // body.
                            val totalPages = it.headers().extractTotalPages()
                            // Pages count from 1, so only later pages are flagged: page 1 gives
                            // false, page 3 gives true.
                            val isNewPage = page > 1
                            // postValue is required because observeOn(io) keeps this callback off
                            // the main thread. If several pages post before the main thread runs,
                            // observers receive only the latest one.
                            itemsForNewPurchaseOrder.postValue(ResultNewPurchaseOrderModel(response, totalPages, isNewPage))
                            return@subscribeBy
                        } else {
                            // Non-2xx responses arrive here through onNext, not onError. onError
                            // only sees exceptions thrown by the request itself, and those are
                            // mapped to an unexpected error.
                            val httpException = GeneralException.httpError(it, RetrofitApiService.getInstance())
                            itemsForNewPurchaseOrder.postValue(ResultNewPurchaseOrderModel(error = httpException))
                        }
                    }
                )
        }
    }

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

    fun createNewPurchaseOrder(
        date: String?, supplierId: Int, supplierName: String?, locationId: Int,
        priceTotal: Double, note: String?, isBlindOrder: Boolean, itemsList: ArrayList<PurchaseOrderOutputRowModel>
    ) {
        launch {
            purchaseOrderRepository.createPurchaseOrder(
                date, supplierId, locationId, priceTotal, note, isBlindOrder, itemsList
            )
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.io())
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                        val throwError = GeneralException.unexpectedError(it)
                        createNewPurchaseOrder.postValue(ResultCreateNewPurchaseOrderModel(supplierID = supplierId, supplierName = supplierName, error = throwError))
                    },
                    onNext = {
                        Timber.d("createNewPurchaseOrder from DB...")
                        if (it.isSuccessful) {
                            // supplierId and supplierName are copied into every result, success or
                            // failure, so observers know which supplier the outcome belongs to.
                            // supplierName itself never reaches the repository.
                            createNewPurchaseOrder.postValue(
                                ResultCreateNewPurchaseOrderModel(response = it.body(), supplierID = supplierId, supplierName = supplierName)
                            )
                            return@subscribeBy
                        } else {
                            val httpException = GeneralException.httpError(it, RetrofitApiService.getInstance())
                            createNewPurchaseOrder.postValue(ResultCreateNewPurchaseOrderModel(supplierID = supplierId, supplierName = supplierName, error = httpException))
                        }
                    }
                )
        }
    }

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
                        editPurchaseOrder.postValue(ResultEditPurchaseOrderModel(supplierID = supplierId, supplierName = supplierName, error = throwError))
                    },
                    onNext = {
                        Timber.d("editPurchaseOrder from DB...")
                        if (it.isSuccessful) {
                            // A successful response may still have no body, so the cast allows
                            // null and the result then carries a null response.
                            val response = it.body() as PurchaseOrderModel?
                            val totalPages = it.headers().extractTotalPages()
                            // page is not sent with the edit request; it only decides isNewPage
                            // here.
                            val isNewPage = page > 1
                            editPurchaseOrder.postValue(
                                ResultEditPurchaseOrderModel(
                                    response = response, supplierID = supplierId,
                                    supplierName = supplierName, totalPages = totalPages, isNewPage = isNewPage
                                )
                            )
                            return@subscribeBy
                        } else {
                            val httpException = GeneralException.httpError(it, RetrofitApiService.getInstance())
                            editPurchaseOrder.postValue(ResultEditPurchaseOrderModel(supplierID = supplierId, supplierName = supplierName, error = httpException))
                        }
                    }
                )
        }
    }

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
                            // Unlike the other loaders, this one also hands supplierId and
                            // locationId to the database step.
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

    fun createNewInternalTransfer(
        date: String?, sourceLocationId: Int, sourceLocationName: String?,
        destinationLocationId: Int, destinationLocationName: String?, priceTotal: Double,
        note: String?, itemsList: ArrayList<InternalTransferOutputRowModel>
    ) {
        launch {
            createNewInternalTransferLaunch(
                date, sourceLocationId, destinationLocationId, priceTotal, note, itemsList
            )
        }
    }

    /**
     * Non-successful responses are handled in order. A readable error body is parsed into
     * CreateInternalTransferError422Response and posted together with the HTTP error. Otherwise
     * the HTTP error is posted alone.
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
                    createNewInternalTransfer.postValue(ResultCreateNewInternalTransferModel(response = it.body()))
                    return@subscribeBy
                }
                it.errorBody()?.string()?.let { str ->
                    createNewInternalTransfer.postValue(
                        ResultCreateNewInternalTransferModel(
                            response = Gson().fromJson(str, CreateInternalTransferError422Response::class.java),
                            error = GeneralException.httpError(it, RetrofitApiService.getInstance())
                        )
                    )
                    // Stops the fallback below from replacing the result that holds the parsed
                    // error body.
                    return@subscribeBy
                }
                createNewInternalTransfer.postValue(
                    ResultCreateNewInternalTransferModel(error = GeneralException.httpError(it, RetrofitApiService.getInstance()))
                )
            }
        )

    /**
     * The getters return read-only LiveData, so only this class can set values.
     */
    fun getAcceptUnavailableInternalTransfer(): LiveData<ResultAcceptUnavailableInternalTransferModel> = acceptUnavailableInternalTransfer

    fun getItemsForNewPurchaseOrder(): LiveData<ResultNewPurchaseOrderModel> = itemsForNewPurchaseOrder

    fun getItemsForEditPurchaseOrder(): LiveData<ResultLoadDataForEditPurchaseOrderModel> = itemsLoadDataForEditPurchaseOrder

    fun getItemsForNewInternalTransfer(): LiveData<ResultNewInternalTransferModel> = itemsForNewInternalTransfer

    fun getItemsForEditInternalTransfer(): LiveData<ResultLoadDataForEditInternalTransferModel> = itemsLoadDataForEditInternalTransfer

    /**
     * Emits the outcome of createNewPurchaseOrder.
     */
    fun getPurchaseOrder(): LiveData<ResultCreateNewPurchaseOrderModel> = createNewPurchaseOrder
    fun getEditPurchaseOrder(): LiveData<ResultEditPurchaseOrderModel> = editPurchaseOrder

    /**
     * Emits the outcome of createNewInternalTransfer.
     */
    fun getInternalTransfer(): LiveData<ResultCreateNewInternalTransferModel> = createNewInternalTransfer
}
