package com.av.ol.inventorymanagement.viewmodels

import androidx.lifecycle.MutableLiveData
import com.av.ol.inventorymanagement.api.GeneralException
import com.av.ol.inventorymanagement.api.RetrofitApiService
import com.av.ol.inventorymanagement.extensions.extractTotalPages
import com.av.ol.inventorymanagement.models.holders.InternalTransferHolder
import com.av.ol.inventorymanagement.models.holders.PurchaseOrderHolder
import com.av.ol.inventorymanagement.repository.DatabaseRepository
import com.av.ol.inventorymanagement.repository.PurchaseOrderRepository
import com.av.ol.inventorymanagement.rx.SchedulerProvider
import io.reactivex.rxkotlin.subscribeBy
import java.util.Calendar

/**
 * Holds one LiveData per request type. Each request posts a single result model carrying either
 * data or an error, and observers read whichever field is set.
 */
class PurchaseOrderViewModel(
    private val purchaseOrderRepository: PurchaseOrderRepository,
    private val databaseRepository: DatabaseRepository,
    private val scheduler: SchedulerProvider,

    ) : AbstractViewModel() {
    val internalTransfers: MutableLiveData<ResultInternalTransfersModel> = MutableLiveData<ResultInternalTransfersModel>()
    val purchaseOrders: MutableLiveData<ResultPurchaseOrdersModel> = MutableLiveData<ResultPurchaseOrdersModel>()
    val purchaseOrderDetail: MutableLiveData<ResultPurchaseOrderDetailModel> = MutableLiveData<ResultPurchaseOrderDetailModel>()
    val purchaseOrderNew: MutableLiveData<ResultPurchaseOrderNewModel> = MutableLiveData<ResultPurchaseOrderNewModel>()
    val purchaseOrderEdit: MutableLiveData<ResultPurchaseOrderEditModel> = MutableLiveData<ResultPurchaseOrderEditModel>()
    val purchaseOrderDelete: MutableLiveData<ResultPurchaseOrderDeleteModel> = MutableLiveData<ResultPurchaseOrderDeleteModel>()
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
     * Internal transfer resets reuse the purchase order reset result type rather than a type of
     * their own.
     */
    val internalTransferReset: MutableLiveData<ResultPurchaseOrderResetModel> = MutableLiveData<ResultPurchaseOrderResetModel>()
    val itemsForNewPurchaseOrder: MutableLiveData<ResultNewPurchaseOrderModel> = MutableLiveData<ResultNewPurchaseOrderModel>()
    val itemsLoadDataForEditPurchaseOrder: MutableLiveData<ResultLoadDataForEditPurchaseOrderModel> = MutableLiveData<ResultLoadDataForEditPurchaseOrderModel>()
    val itemsForNewInternalTransfer: MutableLiveData<ResultNewInternalTransferModel> = MutableLiveData<ResultNewInternalTransferModel>()
    val itemsLoadDataForEditInternalTransfer: MutableLiveData<ResultLoadDataForEditInternalTransferModel> = MutableLiveData<ResultLoadDataForEditInternalTransferModel>()
    val createNewPurchaseOrder: MutableLiveData<ResultCreateNewPurchaseOrderModel> = MutableLiveData<ResultCreateNewPurchaseOrderModel>()
    val editPurchaseOrder: MutableLiveData<ResultEditPurchaseOrderModel> = MutableLiveData<ResultEditPurchaseOrderModel>()
    val createNewInternalTransfer: MutableLiveData<ResultCreateNewInternalTransferModel> = MutableLiveData<ResultCreateNewInternalTransferModel>()
    val createNewAutomaticInternalTransfer: MutableLiveData<ResultCreateNewAutomaticInternalTransferModel> = MutableLiveData<ResultCreateNewAutomaticInternalTransferModel>()
    val createNewAutomaticPurchaseOrder: MutableLiveData<ResultCreateNewAutomaticPurchaseOrderModel> = MutableLiveData<ResultCreateNewAutomaticPurchaseOrderModel>()
    val editInternalTransfer: MutableLiveData<ResultEditInternalOrderModel> = MutableLiveData<ResultEditInternalOrderModel>()
    val dataForInternalTransferData: MutableLiveData<ResultDataForInternalTransferModel> = MutableLiveData<ResultDataForInternalTransferModel>()
    val dataForPurchaseOrderData: MutableLiveData<ResultDataForPurchaseOrderModel> = MutableLiveData<ResultDataForPurchaseOrderModel>()

    /**
     * Loads one page of internal transfers and posts the result to internalTransfers. Nullable
     * filters are passed through to the repository unchanged.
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
        launch {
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
                        // Each item costs three synchronous database lookups, so a page of n items
                        // makes 3n lookups on this thread before anything is posted.
                        val result = it.body()!!.map {
                            val accountHolderName =
                                databaseRepository.getAccountForId(it.accountId)
                            // An internal transfer's supplierId is resolved as a location, whereas
                            // getPurchaseOrders resolves its supplierId as a supplier.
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
                        // Inside postValue, it again refers to the Response, because the map
                        // lambda's it ends at the closing brace above. The page count is taken
                        // from the response headers.
                        internalTransfers.postValue(
                            ResultInternalTransfersModel(
                                data = result,
                                total_pages = extractTotalPages(it.headers()),
                                can_load_more = page > 1
                            )
                        )
                    } else {
                        // The error replaces any earlier value in internalTransfers, so observers
                        // lose the previous page's data. If several values are posted before the
                        // main thread runs, only the last one is delivered.
                        internalTransfers.postValue(
                            ResultInternalTransfersModel(
                                error = GeneralException.httpError(
                                    it,
                                    RetrofitApiService.instance
                                )
                            )
                        )
                    }

                })
        }
    }

    /**
     * Loads one page of purchase orders and posts the result to purchaseOrders, mirroring
     * getInternalTransfers. This method also takes price bounds and a single discrepancy reason.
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
                        // Supplier, location and account are each looked up per item, so page size
                        // directly multiplies database work.
                        val result = it.body()!!.map {
                            val accountHolderName =
                                databaseRepository.getAccountForId(it.accountId)
                            val supplierHolderName =
                                databaseRepository.getSupplierForId(it.supplierId)
                            val locationHolderName =
                                databaseRepository.getLocationForId(it.locationId)
                            // account is passed by name because PurchaseOrderHolder is built
                            // positionally only up to the location.
                            PurchaseOrderHolder(
                                it,
                                supplierHolderName,
                                locationHolderName,
                                account = accountHolderName
                            )
                        }
                        // The headers are read from the Response here, not from an item. The map
                        // lambda's shadowed it does not reach this point.
                        purchaseOrders.postValue(
                            ResultPurchaseOrdersModel(
                                data = result,
                                total_pages = extractTotalPages(it.headers()),
                                can_load_more = page > 1
                            )
                        )
                    } else {
                        purchaseOrders.postValue(
                            ResultPurchaseOrdersModel(
                                error = GeneralException.httpError(
                                    it,
                                    RetrofitApiService.instance
                                )
                            )
                        )
                    }

                })
        }
    }

}
