/*
 * Declares how callers list, inspect, create, edit and move purchase orders and internal transfers
 * through their states: approve, ship, confirm, accept, reset and delete. Every call returns an
 * RxJava stream of a Retrofit Response, so callers read the HTTP status and body themselves. The
 * paged new and edit-loading calls, the create and edit calls and the automatic-creation calls
 * return Observable. The rest, getNewPurchaseOrder included, return Single, which emits one
 * success or one error. Internal transfers reuse the purchase order list and reset response types.
 */
package com.av.ol.inventorymanagement.repository

import com.av.ol.inventorymanagement.adapters.InternalTransferOutputRowModel
import com.av.ol.inventorymanagement.adapters.PurchaseOrderOutputRowModel
import com.av.ol.inventorymanagement.models.api.AcceptUnavailableInternalTransferResponse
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
import com.av.ol.inventorymanagement.models.holders.LocationFilter
import com.av.ol.inventorymanagement.models.holders.NewAutomaticInternalTransferResponse
import com.av.ol.inventorymanagement.models.holders.NewAutomaticPurchaseOrderResponse
import com.av.ol.inventorymanagement.models.holders.PurchaseOrderModel
import com.av.ol.inventorymanagement.models.holders.SupplierFilter

import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import retrofit2.Response

interface PurchaseOrderRepository {
    /**
     * Returns one page of filtered purchase orders. supplierId and locationId are non-nullable,
     * unlike the other filters, so every caller must pass a value. brandId defaults to null but
     * sits mid-list, so a caller that omits it must pass the later arguments by name. The default
     * is fixed here, because overriding implementations cannot declare their own.
     */
    fun getPurchaseOrders(
        searchInput: String?,
        status: String?,
        creatorId: Int?,
        creatorClassName: String?,
        discrepancyReason: String?,
        supplierId: Int,
        locationId: Int,
        brandId: String? = null,
        priceFrom: String?,
        priceTo: String?,
        deliveryTimeFrom: Calendar?,
        deliveryTimeTo: Calendar?,
        page: Int
    ): Single<Response<List<GetPurchaseOrderResponse>>>

    /**
     * Filters on separate shipping and receiving discrepancy reasons and on a from/to location
     * pair. The results reuse the purchase order response type. Unlike getPurchaseOrders, it has
     * no price range and brandId has no default.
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
        page: Int
    ): Single<Response<List<GetPurchaseOrderResponse>>>

    /**
     * The Response wrapper lets callers check the HTTP status before reading the order body.
     */
    fun getPurchaseOrderDetail(id: Int): Single<Response<GetPurchaseOrderResponse>>
    /**
     * Acts on a single item, whereas acceptInternalPurchaseOrder takes the whole item list.
     * deliveredAt is nullable, so callers may leave the delivery time out.
     */
    fun partiallyAcceptInternalPurchaseOrderItem(
        id: Int,
        purchaseOrderItem: PurchaseOrderItem,
        deliveredAt: Date?
    ): Single<Response<PurchaseOrderPartiallyAcceptInternalResponse>>

    /**
     * Returns an item-level reset response, distinct from the PurchaseOrderResetResponse of
     * resetPurchaseOrder.
     */
    fun resetPurchaseOrderItem(id: Int): Single<Response<PurchaseOrderItemsResetResponse>>
    fun acceptInternalPurchaseOrder(
        id: Int,
        data: ArrayList<PurchaseOrderItem>,
        deliveredAt: Date?
    ): Single<Response<PurchaseOrderAcceptInternalResponse>>

    fun resetPurchaseOrder(id: Int): Single<Response<PurchaseOrderResetResponse>>
    /**
     * Response<Void> means no body is read, so success must be judged from the status alone.
     */
    fun deletePurchaseOrder(id: Int): Single<Response<Void>>
    fun approveInternalPurchaseOrder(id: Int): Single<Response<PurchaseOrderApproveInternalResponse>>
    /**
     * Shipping sends the item list along with the id, while approve and confirm take only the id.
     */
    fun shipInternalPurchaseOrder(
        id: Int,
        data: ArrayList<PurchaseOrderItem>
    ): Single<Response<PurchaseOrderShipInternalResponse>>

    fun confirmInternalPurchaseOrder(id: Int): Single<Response<PurchaseOrderConfirmInternalResponse>>
    /**
     * Takes a page number, so callers ask for each further page with a new call.
     */
    fun newInternalTransfer(
        supplierId: Int,
        locationId: Int,
        page: Int
    ): Observable<Response<NewInternalTransferResponse>>

    fun getInternalTransferForEdit(
        internalTransferId: Int,
        page: Int
    ): Observable<Response<EditInternalTransferResponse>>

    /**
     * Create and edit calls take the date as a nullable String, while list filters use Calendar
     * and accept calls use Date. Callers must convert the date for each method.
     */
    fun editInternalTransfer(
        internalTransferId: Int,
        date: String?,
        supplierId: Int,
        locationId: Int,
        priceTotal: Double,
        note: String?,
        itemsList: ArrayList<InternalTransferOutputRowModel>
    ): Observable<Response<PurchaseOrderModel>>

    fun newPurchaseOrder(
        supplierId: Int,
        locationId: Int,
        page: Int
    ): Observable<Response<NewPurchaseOrderResponse>>

    /**
     * Takes no arguments and returns a Single, unlike the paged newPurchaseOrder, which returns an
     * Observable.
     */
    fun getNewPurchaseOrder(): Single<Response<PurchaseOrderModel>>

    fun partiallyPickedInternalTransferItem(purchaseOrderItem: PurchaseOrderItem):
            Single<Response<PartiallyPickedInternalTransferResponse>>

    fun resetPartiallyPickedInternalTransferItem(purchaseOrderItem: PurchaseOrderItem):
            Single<Response<ResetPartiallyPickedInternalTransferResponse>>

    fun unavailablePartiallyPickedInternalTransfer(id: Int):
            Single<Response<UnavailablePartiallyPickedInternalTransferResponse>>

    fun acceptUnavailableInternalTransfer(id: Int):
            Single<Response<AcceptUnavailableInternalTransferResponse>>

    fun resetAllPartiallyPickedInternalTransfer(id: Int):
            Single<Response<ResetAllPartiallyPickedInternalTransferResponse>>

    /**
     * Only purchase order creation carries isBlindOrder. It returns CreatePurchaseOrderResponse
     * rather than the PurchaseOrderModel returned by createInternalTransfer and the edit calls.
     */
    fun createPurchaseOrder(
        date: String?,
        supplierId: Int,
        locationId: Int,
        priceTotal: Double,
        note: String?,
        isBlindOrder: Boolean,
        itemsList: java.util.ArrayList<PurchaseOrderOutputRowModel>
    ): Observable<Response<CreatePurchaseOrderResponse>>

    fun createInternalTransfer(
        date: String?,
        supplierId: Int,
        locationId: Int,
        priceTotal: Double,
        note: String?,
        itemsList: java.util.ArrayList<InternalTransferOutputRowModel>
    ): Observable<Response<PurchaseOrderModel>>

    fun editPurchaseOrder(
        purchaseOrderId: Int,
        date: String?,
        supplierId: Int,
        locationId: Int,
        priceTotal: Double,
        note: String?,
        itemsList: java.util.ArrayList<PurchaseOrderOutputRowModel>
    ): Observable<Response<PurchaseOrderModel>>

    fun getPurchaseOrderForEdit(
        purchaseOrderId: Int,
        page: Int
    ): Observable<Response<EditPurchaseOrderResponse>>

    /**
     * Mirrors the parameters of acceptInternalPurchaseOrder but returns its own response type, so
     * callers must pick the variant that matches the order.
     */
    fun acceptExternalPurchaseOrder(
        id: Int,
        data: ArrayList<PurchaseOrderItem>,
        deliveredAt: Date?
    ): Single<Response<PurchaseOrderAcceptExternalResponse>>

    /**
     * Shares PurchaseOrderResetResponse with resetPurchaseOrder.
     */
    fun resetInternalTransfer(id: Int):
            Single<Response<PurchaseOrderResetResponse>>

    fun approveExternalPurchaseOrder(id: Int):
            Single<Response<PurchaseOrderApproveExternalResponse>>

    fun partiallyAcceptExternalPurchaseOrderItem(
        id: Int,
        purchaseOrderItem: PurchaseOrderItem,
        deliveredAt: Date?
    ): Single<Response<PurchaseOrderPartiallyAcceptExternalResponse>>

    /**
     * Both locations are non-nullable here, while createNewAutomaticPurchaseOrder accepts a null
     * location and a null supplier.
     */
    fun createNewAutomaticInternalTransfer(
        selectedSourceLocation: LocationFilter,
        selectedDestinationLocation: LocationFilter
    ): Observable<Response<NewAutomaticInternalTransferResponse>>

    fun createNewAutomaticPurchaseOrder(
        selectedLocation: LocationFilter?,
        selectedSupplier: SupplierFilter?
    ): Observable<Response<NewAutomaticPurchaseOrderResponse>>
}
