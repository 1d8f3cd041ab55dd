package com.av.ol.inventorymanagement.viewmodels

import androidx.lifecycle.MutableLiveData

import com.av.ol.inventorymanagement.adapters.InternalTransferOutputRowModel
import com.av.ol.inventorymanagement.api.GeneralException
import com.av.ol.inventorymanagement.api.GeneralException.Companion.httpError
import com.av.ol.inventorymanagement.api.GeneralException.Companion.unexpectedError
import com.av.ol.inventorymanagement.api.RetrofitApiService
import com.av.ol.inventorymanagement.extensions.extractTotalPages
import com.av.ol.inventorymanagement.models.api.AcceptUnavailableInternalTransferResponse
import com.av.ol.inventorymanagement.models.api.GetPurchaseOrderResponse
import com.av.ol.inventorymanagement.models.holders.LocationFilter
import com.av.ol.inventorymanagement.models.holders.NewAutomaticInternalTransferResponse
import com.av.ol.inventorymanagement.models.holders.SupplierFilter
import com.av.ol.inventorymanagement.repository.DatabaseRepository
import com.av.ol.inventorymanagement.repository.PurchaseOrderRepository
import com.av.ol.inventorymanagement.rx.SchedulerProvider

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import timber.log.Timber

/**
 * Each operation reports through its own LiveData as a Result model that carries either the server
 * body or a GeneralException. Thrown failures go through unexpectedError, and non-2xx responses go
 * through httpError.
 */
class PurchaseOrderViewModel(
    private val purchaseOrderRepository: PurchaseOrderRepository,
    private val databaseRepository: DatabaseRepository,
    private val scheduler: SchedulerProvider
) : AbstractViewModel() {

    private val createNewInternalTransfer =
        MutableLiveData<ResultCreateNewInternalTransferModel>()

    private val createNewAutomaticInternalTransfer =
        MutableLiveData<ResultCreateNewAutomaticInternalTransferModel>()

    private val createNewAutomaticPurchaseOrder =
        MutableLiveData<ResultCreateNewAutomaticPurchaseOrderModel>()

    private val editInternalTransfer =
        MutableLiveData<ResultEditInternalOrderModel>()

    private val dataForInternalTransferData =
        MutableLiveData<ResultDataForInternalTransferModel>()

    private val dataForPurchaseOrderData =
        MutableLiveData<ResultDataForPurchaseOrderModel>()

    /**
     * Unlike the public operations, this returns the subscription instead of running inside
     * launch, so whoever calls it owns disposing it.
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
                        // A 2xx response can still have a null body, so this model may carry
                        // neither a transfer nor an error.
                        createNewInternalTransfer.postValue(
                            ResultCreateNewInternalTransferModel(
                                internalTransferModel = response.body()
                            )
                        )
                    } else {
                        // Retrofit delivers non-2xx responses to onNext, not onError, so HTTP
                        // failures are converted here. Thrown errors such as network faults take
                        // the onError path.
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
     * Both fields default to null. A failure sets only error, and a success sets only response,
     * which may itself be null.
     */
    data class ResultAcceptUnavailableInternalTransferModel(
        val response: AcceptUnavailableInternalTransferResponse? = null,
        val error: GeneralException? = null
    )

    data class ResultCreateNewAutomaticInternalTransferModel(
        val response: NewAutomaticInternalTransferResponse? = null,
        val error: GeneralException? = null
    )

    /**
     * Both callbacks run on the io scheduler, so results are published with postValue. Calling
     * setValue off the main thread would throw.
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
     * Location and supplier may be null and are passed to the repository unchanged.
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
     * The location names are never sent to the server. They are echoed into every result, success
     * or failure, along with the ids so observers can show the chosen locations. page is used only
     * to derive isMultiPage.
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
                            newSourceLocationId = sourceLocationId,
                            newSourceLocationName = sourceLocationName,
                            newDestinationLocationId = destinationLocationId,
                            newDestinationLocationName = destinationLocationName
                        )
                    )
                },
                onNext = {
                    Timber.d("editPurchaseOrder from DB...")
                    //Response: successful if the HTTP status code is in the range [200..300) (from 200 to 299)

                    if (it.isSuccessful) {
                        Timber.d("editPurchaseOrder SUCCESS")
                        val headers = it.headers()
                        // The page count comes from the response headers, not the body.
                        val totalPages = extractTotalPages(headers)
                        // This is true only for page 2 or later. For example, page = 2 gives true,
                        // while page = 1 or 0 gives false.
                        val isMultiPage = page > 1
                        editInternalTransfer.postValue(
                            ResultEditInternalOrderModel(
                                internalTransferModel = it.body(),
                                newSourceLocationId = sourceLocationId,
                                newSourceLocationName = sourceLocationName,
                                newDestinationLocationId = destinationLocationId,
                                newDestinationLocationName = destinationLocationName,
                                totalPages = totalPages,
                                isMultiPage = isMultiPage
                            )
                        )
                    } else {
                        // The error result still carries the requested ids and names, but it has
                        // no totalPages or isMultiPage.
                        Timber.d("editPurchaseOrder ERROR")
                        editInternalTransfer.postValue(
                            ResultEditInternalOrderModel(
                                error = httpError(it, RetrofitApiService.getInstance()),
                                newSourceLocationId = sourceLocationId,
                                newSourceLocationName = sourceLocationName,
                                newDestinationLocationId = destinationLocationId,
                                newDestinationLocationName = destinationLocationName
                            )
                        )
                    }
                }
            )
    }


    /**
     * fromCallable runs the database load on subscription, so an exception thrown by the
     * repository arrives in onError. A null return from the callable also ends in onError, because
     * RxJava 2 rejects null values. This uses Schedulers.io() directly rather than the injected
     * SchedulerProvider, so substituting the provider does not change where this runs.
     */
    fun loadDataForInternalTransfer(internalTransfer: GetPurchaseOrderResponse) = launch {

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
     * This follows the same flow as loadDataForInternalTransfer, but it publishes to
     * dataForPurchaseOrderData.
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


}
