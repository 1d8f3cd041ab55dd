/*
 * Turns purchase-order and internal-transfer actions into calls on apiSource, one request per
 * method. Each method fills an ApiUtils URL template with the id where the template takes one,
 * adds the bearer string from getToken, and for writes builds a request model from the caller's
 * items or rows. The results flow back as Rx Single or Observable wrappers around Retrofit
 * Response objects, returned to the caller without subscribing. The class writes no fields, and
 * the only input shared across calls is the user token, read again for each request. Private
 * builders turn item lists into maps keyed by item id and decide when discrepancy reason and
 * comment are sent empty.
 */
package com.av.ol.inventorymanagement.repository

import com.av.ol.common.extensions.format
import com.av.ol.common.extensions.setToStartOfDay
import com.av.ol.inventorymanagement.adapters.InternalTransferOutputRowModel
import com.av.ol.inventorymanagement.adapters.PurchaseOrderOutputRowModel
import com.av.ol.inventorymanagement.api.ApiSource
import com.av.ol.inventorymanagement.database.AppDatabase
import com.av.ol.inventorymanagement.models.api.AcceptPurchaseOrder
import com.av.ol.inventorymanagement.models.api.AcceptPurchaseOrderItem
import com.av.ol.inventorymanagement.models.api.AcceptUnavailableInternalTransferResponse
import com.av.ol.inventorymanagement.models.api.CreateAutomaticInternalTransfer
import com.av.ol.inventorymanagement.models.api.CreateAutomaticPurchaseOrder
import com.av.ol.inventorymanagement.models.api.CreateInternalTransfer
import com.av.ol.inventorymanagement.models.api.CreateInternalTransferItemDetailItem
import com.av.ol.inventorymanagement.models.api.CreatePurchaseOrder
import com.av.ol.inventorymanagement.models.api.CreatePurchaseOrderItem
import com.av.ol.inventorymanagement.models.api.EditInternalTransferResponse
import com.av.ol.inventorymanagement.models.api.EditPurchaseOrder
import com.av.ol.inventorymanagement.models.api.EditPurchaseOrderItem
import com.av.ol.inventorymanagement.models.api.EditPurchaseOrderItemDetailItem
import com.av.ol.inventorymanagement.models.api.EditPurchaseOrderResponse
import com.av.ol.inventorymanagement.models.api.GetPurchaseOrderResponse
import com.av.ol.inventorymanagement.models.api.NewInternalTransferResponse
import com.av.ol.inventorymanagement.models.api.NewPurchaseOrderResponse
import com.av.ol.inventorymanagement.models.api.PartiallyAcceptPurchaseOrder
import com.av.ol.inventorymanagement.models.api.PartiallyPickedInternalTransfer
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
import com.av.ol.inventorymanagement.models.api.ResetPartiallyPickedInternalTransfer
import com.av.ol.inventorymanagement.models.api.ResetPartiallyPickedInternalTransferResponse
import com.av.ol.inventorymanagement.models.api.UnavailablePartiallyPickedInternalTransferResponse
import com.av.ol.inventorymanagement.models.holders.CreatePurchaseOrderResponse
import com.av.ol.inventorymanagement.models.holders.LocationFilter
import com.av.ol.inventorymanagement.models.holders.NewAutomaticInternalTransferResponse
import com.av.ol.inventorymanagement.models.holders.NewAutomaticPurchaseOrderResponse
import com.av.ol.inventorymanagement.models.holders.PurchaseOrderModel
import com.av.ol.inventorymanagement.models.holders.SupplierFilter
import com.av.ol.inventorymanagement.utils.AccountsSettingsUtils
import com.av.ol.inventorymanagement.utils.ApiUtils

import io.reactivex.Observable
import io.reactivex.Single

import java.net.URLEncoder
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import retrofit2.Response

/**
 * Both dependencies are supplied by the caller as val properties. No method here reassigns them,
 * so one instance can serve any number of requests.
 */
class PurchaseOrderRepositoryImpl(
    val apiSource: ApiSource,
    val database: AppDatabase
) : PurchaseOrderRepository {

    /**
     * The id goes only into the URL, so the lookup sends no body.
     */
    override fun getPurchaseOrderDetail(id: Int): Single<Response<GetPurchaseOrderResponse>> =
        apiSource.getPurchaseOrder(String.format(ApiUtils.API_URL_GET_PURCHASE_ORDER, id), getToken())

    /**
     * The reset calls for an order, an internal transfer and an order item differ only in template
     * and ApiSource method. resetInternalTransfer still yields PurchaseOrderResetResponse, so both
     * whole-order resets share one response type.
     */
    override fun resetPurchaseOrder(id: Int): Single<Response<PurchaseOrderResetResponse>> =
        apiSource.resetPurchaseOrder(String.format(ApiUtils.API_URL_PURCHASE_ORDER_RESET, id), getToken())

    override fun resetInternalTransfer(id: Int): Single<Response<PurchaseOrderResetResponse>> =
        apiSource.resetInternalTransfer(String.format(ApiUtils.API_URL_INTERNAL_TRANSFER_RESET, id), getToken())

    override fun resetPurchaseOrderItem(id: Int): Single<Response<PurchaseOrderItemsResetResponse>> =
        apiSource.resetPurchaseOrderItem(String.format(ApiUtils.API_URL_PURCHASE_ORDER_ITEMS_RESET, id), getToken())

    /**
     * The body is built by generateAcceptPurchaseOrderMap when this method runs, before anything
     * subscribes to the returned Single.
     */
    override fun acceptExternalPurchaseOrder(
        id: Int,
        data: ArrayList<PurchaseOrderItem>,
        deliveredAt: Date?
    ): Single<Response<PurchaseOrderAcceptExternalResponse>> =
        apiSource.acceptExternalPurchaseOrder(
            String.format(ApiUtils.API_URL_ACCEPT_EXTERNAL_PURCHASE_ORDER, id),
            getToken(),
            generateAcceptPurchaseOrderMap(data, deliveredAt)
        )

    /**
     * Confirms a single item. The reason and comment rule compares received against
     * orderedAmountInUoo, whereas the internal counterpart compares against shippedAmountInUoo.
     */
    override fun partiallyAcceptExternalPurchaseOrderItem(
        id: Int,
        purchaseOrderItem: PurchaseOrderItem,
        deliveredAt: Date?
    ): Single<Response<PurchaseOrderPartiallyAcceptExternalResponse>> =
        apiSource.partiallyAcceptExternalPurchaseOrder(
            String.format(ApiUtils.API_URL_PURCHASE_ORDER_PARTIALLY_ACCEPT_EXTERNAL, id),
            getToken(),
            generatePartiallyAcceptPurchaseOrderItem(purchaseOrderItem, deliveredAt)
        )

    /**
     * Uses the internal-transfer URL template and the shipped-amount builder, but returns the same
     * Single shape as the external variant.
     */
    override fun partiallyAcceptInternalPurchaseOrderItem(
        id: Int,
        purchaseOrderItem: PurchaseOrderItem,
        deliveredAt: Date?
    ): Single<Response<PurchaseOrderPartiallyAcceptInternalResponse>> =
        apiSource.partiallyAcceptInternalPurchaseOrder(
            String.format(ApiUtils.API_URL_INTERNAL_TRANSFER_PARTIALLY_ACCEPT_INTERNAL, id),
            getToken(),
            generatePartiallyAcceptInternalTransferItem(purchaseOrderItem, deliveredAt)
        )

    override fun approveExternalPurchaseOrder(id: Int): Single<Response<PurchaseOrderApproveExternalResponse>> =
        apiSource.approveExternalPurchaseOrder(
            String.format(ApiUtils.API_URL_APPROVE_EXTERNAL_PURCHASE_ORDER, id),
            getToken()
        )

    /**
     * Shares generateAcceptPurchaseOrderMap with the external accept, so both send identical
     * bodies for the same items. Only the endpoint and response type differ.
     */
    override fun acceptInternalPurchaseOrder(
        id: Int,
        data: ArrayList<PurchaseOrderItem>,
        deliveredAt: Date?
    ): Single<Response<PurchaseOrderAcceptInternalResponse>> =
        apiSource.acceptInternalPurchaseOrder(
            String.format(ApiUtils.API_URL_ACCEPT_INTERNAL_PURCHASE_ORDER, id),
            getToken(),
            generateAcceptPurchaseOrderMap(data, deliveredAt)
        )

    /**
     * Builds the body for accepting a whole order at once. The confirmed quantities, reasons and
     * comments come straight from each item.
     */
    private fun generateAcceptPurchaseOrderMap(
        data: ArrayList<PurchaseOrderItem>,
        deliveredAt: Date?
    ): AcceptPurchaseOrder =
        AcceptPurchaseOrder().apply {
            // A null deliveredAt falls back to the current time at the moment the body is built,
            // not when the request is sent.
            this.deliveredAt = (deliveredAt ?: Date()).format("yyyy-MM-dd hh:mm aaa")
            // With an empty list, items is never assigned, so the model keeps its own initial
            // value rather than getting an empty map.
            if (data.isNotEmpty()) {
                val items = HashMap<String, AcceptPurchaseOrderItem>()
                // Keys are item ids as strings. Two items with the same id collapse into one
                // entry, and the later one in list order wins. For example, ids 4 and 9 give keys
                // "4" and "9".
                data.forEach {
                    items[it.id.toString()] = AcceptPurchaseOrderItem().apply {
                        // The quantity sent is the received amount in order units. Reason and
                        // comment are copied as they are, with none of the blanking done by the
                        // single-item builders.
                        qty = it.realAmountInUoo
                        discrepancyReason = it.discrepancyReason
                        comment = it.comment
                    }
                }
                this.items = items
            }
        }

    /**
     * Builds the single-item body with the same deliveredAt fallback as the whole-order builder,
     * and fills it from the item's id and received amount.
     */
    private fun generatePartiallyAcceptPurchaseOrderItem(
        data: PurchaseOrderItem,
        deliveredAt: Date?
    ): PartiallyAcceptPurchaseOrder =
        PartiallyAcceptPurchaseOrder().apply {
            this.deliveredAt = (deliveredAt ?: Date()).format("yyyy-MM-dd hh:mm aaa")
            purchaseOrderItemId = data.id
            confirmedCount = data.realAmountInUoo
            // Reason and comment are blanked when the ordered amount equals the received amount.
            // They are sent when the amounts differ or the ordered amount is null.
            if (data.orderedAmountInUoo != null
                && data.orderedAmountInUoo == data.realAmountInUoo
            ) {
                // Example: ordered 10 and received 10 sends empty reason and comment even if the
                // item still holds earlier text. Ordered 10 and received 8, or ordered null, sends
                // the item's own values.
                discrepancyReason = ""
                comment = ""
            } else {
                discrepancyReason = data.discrepancyReason
                comment = data.comment
            }
        }


    /**
     * Builds the same body type as the external variant, with the reason and comment rule
     * measured against the shipped amount.
     */
    private fun generatePartiallyAcceptInternalTransferItem(
        data: PurchaseOrderItem,
        deliveredAt: Date?
    ): PartiallyAcceptPurchaseOrder =
        PartiallyAcceptPurchaseOrder().apply {
            this.deliveredAt = (deliveredAt ?: Date()).format("yyyy-MM-dd hh:mm aaa")
            purchaseOrderItemId = data.id
            confirmedCount = data.realAmountInUoo
            // As in the external variant, compared with the shipped amount: reason and comment are
            // blanked when the shipped amount equals the received amount. They are sent when the
            // amounts differ or the shipped amount is null.
            if (data.shippedAmountInUoo != null
                && data.shippedAmountInUoo == data.realAmountInUoo
            ) {
                // Example: shipped 6 and received 6 clears both fields. Shipped 6 and received 5
                // sends the item's reason and comment.
                discrepancyReason = ""
                comment = ""
            } else {
                discrepancyReason = data.discrepancyReason
                comment = data.comment
            }
        }

    override fun shipInternalPurchaseOrder(
        id: Int,
        data: ArrayList<PurchaseOrderItem>
    ): Single<Response<PurchaseOrderShipInternalResponse>> =
        apiSource.shipInternalPurchaseOrder(
            String.format(ApiUtils.API_URL_SHIP_INTERNAL_PURCHASE_ORDER, id),
            getToken()
        )

    /**
     * The confirm and approve transitions send no body. The id placed in the URL selects the
     * order, and the token is the only other input.
     */
    override fun confirmInternalPurchaseOrder(id: Int): Single<Response<PurchaseOrderConfirmInternalResponse>> =
        apiSource.confirmInternalPurchaseOrder(
            String.format(ApiUtils.API_URL_CONFIRM_INTERNAL_PURCHASE_ORDER, id),
            getToken()
        )

    override fun approveInternalPurchaseOrder(id: Int): Single<Response<PurchaseOrderApproveInternalResponse>> =
        apiSource.approveInternalPurchaseOrder(
            String.format(ApiUtils.API_URL_APPROVE_INTERNAL_PURCHASE_ORDER, id),
            getToken()
        )

    /**
     * Missing choice filters become "-1", missing free-text and price filters become empty
     * strings, and supplierId, locationId and page pass through unchanged. A creator of id 5 with
     * class name "User" is sent as "5|User", URL-encoded to "5%7CUser"; if either part is null,
     * "-1" is sent. brandId "007" becomes "7", while "x" or " 7" fails toIntOrNull and becomes
     * "-1". Dates are moved to the start of the day and formatted yyyy-MM-dd; digits and hyphens
     * pass URL encoding unchanged.
     */
    override fun getPurchaseOrders(
        searchInput: String?, status: String?, creatorId: Int?, creatorClassName: String?,
        discrepancyReason: String?, supplierId: Int, locationId: Int,
        brandId: String?, priceFrom: String?, priceTo: String?,
        deliveryTimeFrom: Calendar?, deliveryTimeTo: Calendar?, page: Int
    ): Single<Response<List<GetPurchaseOrderResponse>>> =
        apiSource.getPurchaseOrders(
            ApiUtils.API_URL_GET_PURCHASE_ORDERS,
            getToken(),
            searchInput.orEmpty(), status?.let { URLEncoder.encode(it, "UTF-8") } ?: "-1",
            URLEncoder.encode(
                if (creatorId != null && creatorClassName != null)
                    "$creatorId|$creatorClassName"
                else
                    "-1", "UTF-8"
            ),
            discrepancyReason
                ?: "-1",
            supplierId,
            locationId,
            brandId?.toIntOrNull()?.toString() ?: "-1",
            priceFrom.orEmpty(),
            priceTo.orEmpty(),
            deliveryTimeFrom?.let { URLEncoder.encode(it.setToStartOfDay().format("yyyy-MM-dd"), "UTF-8").lowercase() }.orEmpty(),
            deliveryTimeTo?.let { URLEncoder.encode(it.setToStartOfDay().format("yyyy-MM-dd"), "UTF-8").lowercase() }.orEmpty(),
            page
        )

    /**
     * Uses the same filter scheme as getPurchaseOrders, with two discrepancy reasons and from/to
     * locations in place of supplier and location, and no price range. Here status is passed
     * through without URL encoding, so its characters reach apiSource as given.
     */
    override fun getInternalTransfers(
        searchInput: String?, status: String?, creatorId: Int?, creatorClassName: String?,
        shippingDiscrepancyReason: String?, receivingDiscrepancyReason: String?, locationFromId: Int,
        locationToId: Int, brandId: String?,
        deliveryTimeFrom: Calendar?, deliveryTimeTo: Calendar?, page: Int
    ): Single<Response<List<GetPurchaseOrderResponse>>> =
        apiSource.getInternalTransfersForPurchaseOrders(
            ApiUtils.API_URL_GET_INTERNAL_TRANSFERS_FOR_PURCHASE_ORDERS,
            getToken(),
            searchInput.orEmpty(), status ?: "-1",
            URLEncoder.encode(
                if (creatorId != null && creatorClassName != null)
                    "$creatorId|$creatorClassName"
                else
                    "-1", "UTF-8"
            ),
            shippingDiscrepancyReason
                ?: "-1",
            receivingDiscrepancyReason
                ?: "-1",
            locationFromId,
            locationToId,
            brandId?.toIntOrNull()?.toString() ?: "-1",
            deliveryTimeFrom?.let { URLEncoder.encode(it.setToStartOfDay().format("yyyy-MM-dd"), "UTF-8").lowercase() }.orEmpty(),
            deliveryTimeTo?.let { URLEncoder.encode(it.setToStartOfDay().format("yyyy-MM-dd"), "UTF-8").lowercase() }.orEmpty(),
            page
        )

    /**
     * Paged fetch of the data for a new order for one supplier and location. Like the other create
     * and edit calls it returns an Observable, while the lookups and status actions return Single.
     */
    override fun newPurchaseOrder(
        supplierId: Int,
        locationId: Int,
        page: Int
    ): Observable<Response<NewPurchaseOrderResponse>> =
        apiSource.newPurchaseOrder(
            ApiUtils.API_URL_NEW_PURCHASE_ORDER,
            getToken(),
            supplierId,
            locationId,
            page
        )

    /**
     * Same parameters and paging as newPurchaseOrder, sent to the internal-transfer endpoint.
     */
    override fun newInternalTransfer(
        supplierId: Int,
        locationId: Int,
        page: Int
    ): Observable<Response<NewInternalTransferResponse>> =
        apiSource.newInternalTransfer(
            ApiUtils.API_URL_NEW_INTERNAL_TRANSFER,
            getToken(),
            supplierId,
            locationId,
            page
        )

    /**
     * The order id goes into the path and page is a separate argument, so every page of the same
     * order targets the same path.
     */
    override fun getPurchaseOrderForEdit(
        purchaseOrderId: Int,
        page: Int
    ): Observable<Response<EditPurchaseOrderResponse>> =
        apiSource.getPurchaseOrderForEdit(
            String.format(ApiUtils.API_URL_EDIT_PURCHASE_ORDER, purchaseOrderId),
            getToken(),
            page
        )

    override fun getInternalTransferForEdit(
        internalTransferId: Int,
        page: Int
    ): Observable<Response<EditInternalTransferResponse>> =
        apiSource.getInternalTransferForEdit(
            String.format(ApiUtils.API_URL_EDIT_INTERNAL_TRANSFER, internalTransferId),
            getToken(),
            page
        )

    /**
     * date must be non-null. The !! below throws a NullPointerException while this method runs,
     * before any Observable is returned, so that error never arrives through onError.
     */
    override fun createPurchaseOrder(
        date: String?,
        supplierId: Int,
        locationId: Int,
        priceTotal: Double,
        note: String?,
        isBlindOrder: Boolean,
        itemsList: ArrayList<PurchaseOrderOutputRowModel>
    ): Observable<Response<CreatePurchaseOrderResponse>> =
        apiSource.createPurchaseOrder(ApiUtils.API_URL_CREATE_PURCHASE_ORDER, getToken(),
            CreatePurchaseOrder().also {
                it.deliveryBy = date!!
                it.supplierId = supplierId
                it.locationId = locationId
                it.priceTotal = priceTotal
                // The flag is sent as the string "1" or "0", not as a boolean.
                it.isBlindOrder = if (isBlindOrder) "1" else "0"
                // A null note leaves the model's note as the model initializes it, unlike
                // createInternalTransfer, which sends an empty string.
                note?.let { note ->
                    it.note = note
                }
                // An empty itemsList leaves the model's item map unset. Otherwise keys are holder
                // ids as strings and values wrap each row's count. Duplicate ids keep the last
                // row's count; two rows for id 3 with counts 2 and 5 send only 5.
                if (itemsList.isNotEmpty()) {
                    val itemsMap = HashMap<String, CreatePurchaseOrderItem>()
                    itemsList.forEach { item ->
                        itemsMap[item.newPurchaseOrderItemHolder.id.toString()] =
                            CreatePurchaseOrderItem(item.count)
                    }
                    it.itemsList = itemsMap
                }
            }
        )

    /**
     * The order id travels in the URL. The body carries the delivery time, price, optional note
     * and item counts.
     */
    override fun editPurchaseOrder(
        purchaseOrderId: Int,
        date: String?,
        supplierId: Int,
        locationId: Int,
        priceTotal: Double,
        note: String?,
        itemsList: ArrayList<PurchaseOrderOutputRowModel>
    ): Observable<Response<PurchaseOrderModel>> =
        apiSource.editPurchaseOrder(
            String.format(ApiUtils.API_URL_UPDATE_PURCHASE_ORDER, purchaseOrderId), getToken(),
            EditPurchaseOrder().also {
                // Same non-null requirement on date as createPurchaseOrder: a null throws here,
                // before the Observable exists.
                it.requestedDeliveryTime = date!!
                it.price = priceTotal
                note?.let { note ->
                    it.note = note
                }
                // The item map follows the create rules: string ids as keys, the last duplicate
                // wins, and the map is left unset when the list is empty.
                if (itemsList.isNotEmpty()) {
                    val itemsMap = HashMap<String, EditPurchaseOrderItem>()
                    itemsList.forEach { item ->
                        itemsMap[item.newPurchaseOrderItemHolder.id.toString()] =
                            EditPurchaseOrderItem(item.count)
                    }
                    it.itemsList = itemsMap
                }
            }
        )

    /**
     * Reuses the EditPurchaseOrder body but also fills itemsDetailList. An internal-transfer edit
     * therefore carries per-item prices, ordered item id and units next to the counts.
     */
    override fun editInternalTransfer(
        internalTransferId: Int,
        date: String?,
        supplierId: Int,
        locationId: Int,
        priceTotal: Double,
        note: String?,
        itemsList: ArrayList<InternalTransferOutputRowModel>
    ): Observable<Response<PurchaseOrderModel>> =
        apiSource.editInternalTransfer(
            String.format(ApiUtils.API_URL_UPDATE_INTERNAL_TRANSFER, internalTransferId), getToken(),
            EditPurchaseOrder().also {
                it.requestedDeliveryTime = date!!
                it.price = priceTotal
                note?.let { note ->
                    it.note = note
                }
                // Both maps use the same key, the underlying item id. Each amount entry therefore
                // has a detail entry under that key, and a duplicate id overwrites both.
                if (itemsList.isNotEmpty()) {
                    val amountMap = HashMap<String, EditPurchaseOrderItem>()
                    val detailMap = HashMap<String, EditPurchaseOrderItemDetailItem>()
                    itemsList.forEach { item ->
                        amountMap[item.newInternalTransferItemWithDelegates.item.id.toString()] =
                            EditPurchaseOrderItem(item.count)
                        // Missing values fall back: prices to 1.0, orderedItemId to -1, and unit
                        // names to empty strings. For example, an item with pricePerUnit null and
                        // uom "kg" sends 1.0 and "kg".
                        item.newInternalTransferItemWithDelegates.item.let { elementItem ->
                            detailMap[elementItem.id.toString()] = EditPurchaseOrderItemDetailItem(
                                elementItem.pricePerUnit ?: 1.0,
                                elementItem.pricePerUOO ?: 1.0,
                                elementItem.orderedItemId ?: -1,
                                elementItem.uom ?: "",
                                elementItem.uoo ?: ""
                            )
                        }
                    }
                    it.itemsList = amountMap
                    it.itemsDetailList = detailMap
                }
            }
        )

    /**
     * Follows createPurchaseOrder, including the non-null date requirement, but sends counts as
     * plain doubles plus a detail map, and sets no blind-order flag.
     */
    override fun createInternalTransfer(
        date: String?,
        supplierId: Int,
        locationId: Int,
        priceTotal: Double,
        note: String?,
        itemsList: ArrayList<InternalTransferOutputRowModel>
    ): Observable<Response<PurchaseOrderModel>> =
        apiSource.createInternalTransfer(ApiUtils.API_URL_CREATE_INTERNAL_TRANSFER, getToken(),
            CreateInternalTransfer().also {
                it.deliveryBy = date!!
                it.supplierId = supplierId
                it.locationId = locationId
                it.priceTotal = priceTotal
                // Here a null note is sent as an empty string rather than left unset.
                it.note = note.orEmpty()
                if (itemsList.isNotEmpty()) {
                    // Values are the raw row counts, not wrapped in an item model as in the edit
                    // body.
                    val amountMap = HashMap<String, Double>()
                    val detailMap = HashMap<String, CreateInternalTransferItemDetailItem>()
                    itemsList.forEach { item ->
                        amountMap[item.newInternalTransferItemWithDelegates.item.id.toString()] =
                            item.count
                        // Uses the same fallbacks as editInternalTransfer: 1.0 for prices, -1 for
                        // orderedItemId and empty unit strings. The key matches the amountMap key.
                        item.newInternalTransferItemWithDelegates.item.let { elementItem ->
                            detailMap[elementItem.id.toString()] =
                                CreateInternalTransferItemDetailItem(
                                    elementItem.pricePerUnit ?: 1.0,
                                    elementItem.pricePerUOO ?: 1.0,
                                    elementItem.orderedItemId ?: -1,
                                    elementItem.uom ?: "",
                                    elementItem.uoo ?: ""
                                )
                        }
                    }
                    it.itemsList = amountMap
                    it.itemsDetailList = detailMap
                }
            }
        )

    /**
     * Both locations are required, and only their locationId values go into the body.
     */
    override fun createNewAutomaticInternalTransfer(
        selectedSourceLocation: LocationFilter,
        selectedDestinationLocation: LocationFilter
    ): Observable<Response<NewAutomaticInternalTransferResponse>> =
        apiSource.createAutomaticInternalTransfer(
            ApiUtils.API_URL_CREATE_AUTOMATIC_INTERNAL_TRANSFER, getToken(),
            CreateAutomaticInternalTransfer(selectedSourceLocation.locationId, selectedDestinationLocation.locationId)
        )

    /**
     * Location and supplier are optional. A null filter puts a null id into
     * CreateAutomaticPurchaseOrder for that side.
     */
    override fun createNewAutomaticPurchaseOrder(
        selectedLocation: LocationFilter?,
        selectedSupplier: SupplierFilter?
    ): Observable<Response<NewAutomaticPurchaseOrderResponse>> =
        apiSource.createAutomaticPurchaseOrder(
            ApiUtils.API_URL_CREATE_AUTOMATIC_PURCHASE_ORDER, getToken(),
            CreateAutomaticPurchaseOrder(
                selectedLocation?.locationId,
                selectedSupplier?.supplierId
            )
        )

    /**
     * The request carries only the URL and token.
     */
    override fun getNewPurchaseOrder(): Single<Response<PurchaseOrderModel>> =
        apiSource.getNewPurchaseOrder(ApiUtils.API_URL_GET_NEW_PURCHASE_ORDER, getToken())

    /**
     * The URL is formatted with the item id, not an order id, and the id is repeated in the body.
     * The body also carries the received amount, shippingDiscrepancyReason rather than
     * discrepancyReason, and the comment. No blanking rule applies here.
     */
    override fun partiallyPickedInternalTransferItem(purchaseOrderItem: PurchaseOrderItem):
            Single<Response<PartiallyPickedInternalTransferResponse>> =
        apiSource.partiallyPickedInternalTransfer(
            String.format(ApiUtils.API_URL_INTERNAL_TRANSFER_PARTIALLY_PICKED, purchaseOrderItem.id), getToken(),
            PartiallyPickedInternalTransfer(
                purchaseOrderItem.id,
                purchaseOrderItem.realAmountInUoo,
                purchaseOrderItem.shippingDiscrepancyReason,
                purchaseOrderItem.comment
            )
        )

    /**
     * Resets one picked item. The item id goes both into the URL and into the body.
     */
    override fun resetPartiallyPickedInternalTransferItem(purchaseOrderItem: PurchaseOrderItem):
            Single<Response<ResetPartiallyPickedInternalTransferResponse>> =
        apiSource.resetPartiallyPickedInternalTransfer(
            String.format(ApiUtils.API_URL_INTERNAL_TRANSFER_RESET_PARTIALLY_PICKED, purchaseOrderItem.id), getToken(),
            ResetPartiallyPickedInternalTransfer(
                purchaseOrderItem.id
            )
        )

    /**
     * This call and the two below act on a whole transfer chosen by the id in the URL, and send no
     * body.
     */
    override fun resetAllPartiallyPickedInternalTransfer(id: Int):
            Single<Response<ResetAllPartiallyPickedInternalTransferResponse>> =
        apiSource.resetAllPartiallyPickedInternalTransfer(
            String.format(ApiUtils.API_URL_INTERNAL_TRANSFER_RESET_ALL_PARTIALLY_PICKED, id), getToken()
        )

    override fun unavailablePartiallyPickedInternalTransfer(id: Int):
            Single<Response<UnavailablePartiallyPickedInternalTransferResponse>> =
        apiSource.unavailablePartiallyPickedInternalTransfer(
            String.format(ApiUtils.API_URL_INTERNAL_TRANSFER_UNAVAILABLE_PARTIALLY_PICKED, id), getToken()
        )

    override fun acceptUnavailableInternalTransfer(id: Int):
            Single<Response<AcceptUnavailableInternalTransferResponse>> =
        apiSource.acceptUnavailableInternalTransfer(
            String.format(ApiUtils.API_URL_INTERNAL_TRANSFER_ACCEPT_UNAVAILABLE_INTERNAL, id), getToken()
        )

    /**
     * With Response<Void> the caller gets status and headers but no parsed body.
     */
    override fun deletePurchaseOrder(id: Int): Single<Response<Void>> =
        apiSource.deletePurchaseOrder(String.format(ApiUtils.API_URL_DELETE_PURCHASE_ORDER, id), getToken())

    /**
     * Built on every call, so each request carries the userToken value current at that moment,
     * prefixed with "Bearer ".
     */
    private fun getToken() = "Bearer ${AccountsSettingsUtils.userToken}"

}
