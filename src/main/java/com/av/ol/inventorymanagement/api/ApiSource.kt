/*
 * Declares the Retrofit contract for every HTTP call the inventory app makes: login and logout,
 * users and roles, accounts and permissions, locations, metrics, brands, suppliers, purchase
 * orders and internal transfers, preparation sheets, partial picking, waste events, stock-take
 * configurations and procedures, and list filters. Every method takes the full target through
 * @Url, so callers build the path, including any record id, before calling. Every method except
 * login also takes the Authorization header value on each call. Responses are wrapped in Response
 * so the caller reads the HTTP status and error body itself. The *AsSingle twins let a caller pick
 * whichever Rx type it is composing with.
 */
package com.av.ol.inventorymanagement.api

import com.av.ol.inventorymanagement.models.api.AcceptPurchaseOrder
import com.av.ol.inventorymanagement.models.api.AcceptUnavailableInternalTransferResponse
import com.av.ol.inventorymanagement.models.api.AccountsPermission
import com.av.ol.inventorymanagement.models.api.BaseItemShowFilterResponse
import com.av.ol.inventorymanagement.models.api.CancelWasteEventResponse
import com.av.ol.inventorymanagement.models.api.CreateAutomaticInternalTransfer
import com.av.ol.inventorymanagement.models.api.CreateAutomaticPurchaseOrder
import com.av.ol.inventorymanagement.models.api.CreateInternalTransfer
import com.av.ol.inventorymanagement.models.api.CreatePurchaseOrder
import com.av.ol.inventorymanagement.models.api.CreateStockTakeConfiguration
import com.av.ol.inventorymanagement.models.api.CreateStockTakeConfigurationResponse
import com.av.ol.inventorymanagement.models.api.CreateStockTakeProcedure
import com.av.ol.inventorymanagement.models.api.CreateWasteEventResponse
import com.av.ol.inventorymanagement.models.api.EditInternalTransferResponse
import com.av.ol.inventorymanagement.models.api.EditPurchaseOrder
import com.av.ol.inventorymanagement.models.api.EditPurchaseOrderResponse
import com.av.ol.inventorymanagement.models.api.EditStockTakeConfigurationResponse
import com.av.ol.inventorymanagement.models.api.EditStockTakeProcedure
import com.av.ol.inventorymanagement.models.api.GetBrandsResponse
import com.av.ol.inventorymanagement.models.api.GetEditWasteEventResponse
import com.av.ol.inventorymanagement.models.api.GetItemMetricsForStockTakeProcedureResponse
import com.av.ol.inventorymanagement.models.api.GetListOfStockTakeConfigurationsResponse
import com.av.ol.inventorymanagement.models.api.GetLocationResponse
import com.av.ol.inventorymanagement.models.api.GetLocationsResponse
import com.av.ol.inventorymanagement.models.api.GetMetricsOverridesResponse
import com.av.ol.inventorymanagement.models.api.GetMetricsResponse
import com.av.ol.inventorymanagement.models.api.GetNewStockTakeProcedureResponse
import com.av.ol.inventorymanagement.models.api.GetNewWasteEventResponse
import com.av.ol.inventorymanagement.models.api.GetPreparationSheetItemsResponse
import com.av.ol.inventorymanagement.models.api.GetPreparationSheetPreparedItemsResponse
import com.av.ol.inventorymanagement.models.api.GetPurchaseOrderResponse
import com.av.ol.inventorymanagement.models.api.GetStockTakeConfigurationResponse
import com.av.ol.inventorymanagement.models.api.GetStockTakeProcedureResponse
import com.av.ol.inventorymanagement.models.api.GetSupplierResponse
import com.av.ol.inventorymanagement.models.api.GetSuppliersResponse
import com.av.ol.inventorymanagement.models.api.GetUserResponse
import com.av.ol.inventorymanagement.models.api.GetUserRoleResponse
import com.av.ol.inventorymanagement.models.api.GetUsersResponse
import com.av.ol.inventorymanagement.models.api.GetWastageTypesResponse
import com.av.ol.inventorymanagement.models.api.GetWasteEventEditProcedureItemMetricsResponse
import com.av.ol.inventorymanagement.models.api.GetWasteEventFindBaseAndPosItemsResponse
import com.av.ol.inventorymanagement.models.api.InternalTransferShowFilterResponse
import com.av.ol.inventorymanagement.models.api.LoginRequest
import com.av.ol.inventorymanagement.models.api.LoginResponse
import com.av.ol.inventorymanagement.models.api.NewInternalTransferResponse
import com.av.ol.inventorymanagement.models.api.NewPurchaseOrderResponse
import com.av.ol.inventorymanagement.models.api.PartiallyAcceptPurchaseOrder
import com.av.ol.inventorymanagement.models.api.PartiallyPickedInternalTransfer
import com.av.ol.inventorymanagement.models.api.PartiallyPickedInternalTransferResponse
import com.av.ol.inventorymanagement.models.api.PreparationSheetConfirmItemResponse
import com.av.ol.inventorymanagement.models.api.PurchaseOrderAcceptExternalResponse
import com.av.ol.inventorymanagement.models.api.PurchaseOrderAcceptInternalResponse
import com.av.ol.inventorymanagement.models.api.PurchaseOrderApproveExternalResponse
import com.av.ol.inventorymanagement.models.api.PurchaseOrderApproveInternalResponse
import com.av.ol.inventorymanagement.models.api.PurchaseOrderConfirmInternalResponse
import com.av.ol.inventorymanagement.models.api.PurchaseOrderDiscrepancyReasonsResponse
import com.av.ol.inventorymanagement.models.api.PurchaseOrderItemsResetResponse
import com.av.ol.inventorymanagement.models.api.PurchaseOrderPartiallyAcceptExternalResponse
import com.av.ol.inventorymanagement.models.api.PurchaseOrderPartiallyAcceptInternalResponse
import com.av.ol.inventorymanagement.models.api.PurchaseOrderResetResponse
import com.av.ol.inventorymanagement.models.api.PurchaseOrderShipInternalResponse
import com.av.ol.inventorymanagement.models.api.PurchaseOrderShowFilterResponse
import com.av.ol.inventorymanagement.models.api.ResetAllPartiallyPickedInternalTransferResponse
import com.av.ol.inventorymanagement.models.api.ResetPartiallyPickedInternalTransfer
import com.av.ol.inventorymanagement.models.api.ResetPartiallyPickedInternalTransferResponse
import com.av.ol.inventorymanagement.models.api.StockTakeConfigurationShowFilterResponse
import com.av.ol.inventorymanagement.models.api.StockTakeProcedureApproveResponse
import com.av.ol.inventorymanagement.models.api.StockTakeProcedureDetailResponse
import com.av.ol.inventorymanagement.models.api.StockTakeProcedureForEditResponse
import com.av.ol.inventorymanagement.models.api.StockTakeProcedureListResponse
import com.av.ol.inventorymanagement.models.api.StockTakeProcedureShowFilterResponse
import com.av.ol.inventorymanagement.models.api.UnavailablePartiallyPickedInternalTransferResponse
import com.av.ol.inventorymanagement.models.api.UpdateWasteEventResponse
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.database.UserRoleMdl
import com.av.ol.inventorymanagement.models.holders.CreatePurchaseOrderResponse
import com.av.ol.inventorymanagement.models.holders.NewAutomaticInternalTransferResponse
import com.av.ol.inventorymanagement.models.holders.NewAutomaticPurchaseOrderResponse
import com.av.ol.inventorymanagement.models.holders.PreparationSheetConfirmItem
import com.av.ol.inventorymanagement.models.holders.PurchaseOrderModel
import com.av.ol.inventorymanagement.models.holders.StockTakeProcedureModel
import com.av.ol.inventorymanagement.models.holders.WasteEventModel

import io.reactivex.Observable
import io.reactivex.Single

import java.util.LinkedHashMap

import kotlin.jvm.JvmSuppressWildcards

import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit generates the implementation of this interface at runtime. The Single and Observable
 * methods are cold: no request is sent until subscription, and each new subscription sends the
 * request again. Because results are Response<T>, a non-2xx status arrives as a normal emission
 * with isSuccessful false. Only transport or conversion failures reach onError.
 */
interface ApiSource {
    /**
     * This is the only method without an Authorization parameter. The LoginRequest is serialized
     * by the configured converter into the POST body.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun login(@Url url: String, @Body loginRequest: LoginRequest): Single<Response<LoginResponse>>

    /**
     * The DELETE carries no body; the session to end is identified only by the URL and the
     * Authorization value passed in.
     */
    @Headers("Content-Type: application/json")
    @DELETE
    fun logout(@Url url: String, @Header("Authorization") authorization: String): Single<Response<JSONObject>>

    // User Roles Endpoints
    @Headers("Content-Type: application/json")
    @GET
    fun getUserRole(@Url url: String, @Header("Authorization") authorization: String):
            Observable<Response<GetUserRoleResponse>>

    /**
     * The response body is read as a bare JSON array and mapped straight to a list of role rows,
     * with no wrapper object.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun getUserRoles(@Url url: String, @Header("Authorization") authorization: String):
            Observable<Response<List<UserRoleMdl>>>

    // User Endpoints
    @Headers("Content-Type: application/json")
    @GET
    fun getUser(@Url url: String, @Header("Authorization") authorization: String):
            Observable<Response<GetUserResponse>>

    /**
     * Like getUser but returns the collection wrapper. As with every Observable here, it emits at
     * most one Response and then completes.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun getUsers(@Url url: String, @Header("Authorization") authorization: String):
            Observable<Response<GetUsersResponse>>

    // Account Endpoints
    @Headers("Content-Type: application/json")
    @GET
    fun getAccountsMy(@Url url: String, @Header("Authorization") authorization: String):
            Observable<Response<AccountMdl>>

    // Account Endpoints as Singles
    @Headers("Content-Type: application/json")
    @GET
    fun getAccountsMyAsSingle(@Url url: String, @Header("Authorization") authorization: String):
            Single<Response<AccountMdl>>

    // Accounts Permissions Endpoints
    @Headers("Content-Type: application/json")
    @GET
    fun getAccountsPermissions(@Url url: String, @Header("Authorization") authorization: String):
            Observable<Response<List<AccountsPermission>>>

    // Accounts Permissions Endpoints as Singles
    @Headers("Content-Type: application/json")
    @GET
    fun getAccountsPermissionsAsSingle(@Url url: String, @Header("Authorization") authorization: String):
            Single<Response<List<AccountsPermission>>>

    // Locations Endpoints
    @Headers("Content-Type: application/json")
    @GET
    fun getLocations(@Url url: String, @Header("Authorization") authorization: String):
            Observable<Response<GetLocationsResponse>>

    // Locations Endpoints as Singles
    @Headers("Content-Type: application/json")
    @GET
    fun getLocationsAsSingle(@Url url: String, @Header("Authorization") authorization: String):
            Single<Response<GetLocationsResponse>>

    @Headers("Content-Type: application/json")
    @GET
    fun getLocation(@Url url: String, @Header("Authorization") authorization: String):
            Observable<Response<GetLocationResponse>>

    // Global Metrics Endpoints
    @Headers("Content-Type: application/json")
    @GET
    fun getMetricsOverrides(@Url url: String, @Header("Authorization") authorization: String):
            Observable<Response<GetMetricsOverridesResponse>>

    /**
     * Same shape as getMetricsOverrides. Only the response model differs, so the caller's url
     * decides which resource is read.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun getMetrics(@Url url: String, @Header("Authorization") authorization: String):
            Observable<Response<GetMetricsResponse>>

    // Brands
    @Headers("Content-Type: application/json")
    @GET
    fun getBrands(@Url url: String, @Header("Authorization") authorization: String):
            Observable<Response<GetBrandsResponse>>

    // Brands as Singles
    @Headers("Content-Type: application/json")
    @GET
    fun getBrandsAsSingle(@Url url: String, @Header("Authorization") authorization: String):
            Single<Response<GetBrandsResponse>>

    /**
     * Differs from getSuppliersAsSingle only in the Rx type returned. Pick the one that matches
     * the chain it is combined into.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun getSuppliers(@Url url: String, @Header("Authorization") authorization: String):
            Observable<Response<GetSuppliersResponse>>

    // Suppliers as Singles
    @Headers("Content-Type: application/json")
    @GET
    fun getSuppliersAsSingle(@Url url: String, @Header("Authorization") authorization: String):
            Single<Response<GetSuppliersResponse>>

    /**
     * The supplier id travels inside url. The result is the single-supplier model, not the list
     * wrapper.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun getSupplier(@Url url: String, @Header("Authorization") authorization: String):
            Observable<Response<GetSupplierResponse>>

    // Purchase order Section.
    @Headers("Content-Type: application/json")
    @GET
    fun getPurchaseOrders(@Url url: String, @Header("Authorization") authorization: String,
                          @Query("filter_name") filterName: String,
                          @Query("status") status: String,
                          @Query("creator") creator: String,
                          @Query("discrepancy_reason") discrepancyReason: String,
                          @Query("supplier_id") supplierId: Int,
                          @Query("location_to") locationId: Int,
                          @Query("brand_id") brandId: String,
                          @Query("price_from") priceFrom: String,
                          @Query("price_to") priceTo: String,
                          @Query("date_from") dateFrom: String,
                          @Query("date_to") dateTo: String,
                          @Query("page") page: Int): Single<Response<List<GetPurchaseOrderResponse>>>

    /**
     * Same filter style as getPurchaseOrders but with shipping and receiving discrepancy reasons
     * and source and destination locations, and without price bounds. Non-null String filters are
     * always sent, so an empty value still yields a bare key. For example, brandId "" and page 2
     * add brand_id=&page=2. Int filters are always sent as numbers.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun getInternalTransfersForPurchaseOrders(@Url url: String, @Header("Authorization") authorization: String,
                                              @Query("filter_name") filterName: String,
                                              @Query("status") status: String,
                                              @Query("creator") creator: String,
                                              @Query("shipping_discrepancy_reason") shippingDiscrepancyReason: String,
                                              @Query("receiving_discrepancy_reason") receivingDiscrepancyReason: String,
                                              @Query("location_from") locationFrom: Int,
                                              @Query("location_to") locationTo: Int,
                                              @Query("brand_id") brandId: String,
                                              @Query("date_from") dateFrom: String,
                                              @Query("date_to") dateTo: String,
                                              @Query("page") page: Int): Single<Response<List<GetPurchaseOrderResponse>>>

    /**
     * Returns the same model that getPurchaseOrders lists, so a detail screen and a list row can
     * share parsing.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun getPurchaseOrder(@Url url: String, @Header("Authorization") authorization: String):
            Single<Response<GetPurchaseOrderResponse>>

    /**
     * The next three calls all yield PurchaseOrderModel. Which view of the transfer or order comes
     * back depends only on the url supplied.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun getInternalTransferForPurchaseOrders(@Url url: String, @Header("Authorization") authorization: String):
            Single<Response<PurchaseOrderModel>>

    /**
     * Internal acceptance view; its external twin follows with an identical signature.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun getAcceptanceProcedureInternalForPurchaseOrders(@Url url: String, @Header("Authorization") authorization: String):
            Single<Response<PurchaseOrderModel>>

    /**
     * External acceptance view, parsed into the same PurchaseOrderModel as the internal one.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun getAcceptanceProcedureExternalForPurchaseOrders(@Url url: String, @Header("Authorization") authorization: String):
            Single<Response<PurchaseOrderModel>>

    /**
     * Fetches the blank template for a new order as a PurchaseOrderModel. Nothing is created by
     * this GET.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun getNewPurchaseOrder(@Url url: String, @Header("Authorization") authorization: String): Single<Response<PurchaseOrderModel>>

    /**
     * Response<Void> never has a body to read. Success must be judged from the status code alone.
     */
    @Headers("Content-Type: application/json")
    @DELETE
    fun deletePurchaseOrder(@Url url: String, @Header("Authorization") authorization: String): Single<Response<Void>>

    @Headers("Content-Type: application/json")
    @PATCH
    fun patchPurchaseOrder(@Url url: String, @Header("Authorization") authorization: String): Single<Response<PurchaseOrderModel>>

    @Headers("Content-Type: application/json")
    @PUT
    fun updatePurchaseOrder(@Url url: String, @Header("Authorization") authorization: String): Single<Response<PurchaseOrderModel>>

    /**
     * Despite the get prefix, this is a POST with an empty body. Its result is parsed as a
     * PurchaseOrderModel.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getSupplierRedirectForPurchaseOrders(@Url url: String, @Header("Authorization") authorization: String):
            Single<Response<PurchaseOrderModel>>

    /**
     * The state transitions below (confirm, ship, approve, reset) are bodiless POSTs. Retrofit
     * sends an empty body, and each returns its own response model.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun confirmInternalPurchaseOrder(@Url url: String, @Header("Authorization") authorization: String):
            Single<Response<PurchaseOrderConfirmInternalResponse>>

    /**
     * Bodiless POST whose result type is specific to the shipping step.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun shipInternalPurchaseOrder(@Url url: String, @Header("Authorization") authorization: String):
            Single<Response<PurchaseOrderShipInternalResponse>>

    /**
     * Accept sends the AcceptPurchaseOrder payload as JSON. The internal and external variants
     * share the body type but differ in response model.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun acceptInternalPurchaseOrder(@Url url: String, @Header("Authorization") authorization: String,
                                    @Body acceptPurchaseOrder: AcceptPurchaseOrder):
            Single<Response<PurchaseOrderAcceptInternalResponse>>

    /**
     * Same AcceptPurchaseOrder body as the internal call. Only the response type and the url the
     * caller supplies differ.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun acceptExternalPurchaseOrder(@Url url: String, @Header("Authorization") authorization: String,
                                    @Body acceptPurchaseOrder: AcceptPurchaseOrder):
            Single<Response<PurchaseOrderAcceptExternalResponse>>

    /**
     * Approval carries no payload; the order is identified solely by url.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun approveExternalPurchaseOrder(@Url url: String, @Header("Authorization") authorization: String):
            Single<Response<PurchaseOrderApproveExternalResponse>>

    /**
     * Resets the whole order and shares PurchaseOrderResetResponse with resetInternalTransfer. The
     * items-only reset below has its own response type.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun resetPurchaseOrder(@Url url: String, @Header("Authorization") authorization: String): Single<Response<PurchaseOrderResetResponse>>

    // Reset items only.
    @Headers("Content-Type: application/json")
    @POST
    fun resetPurchaseOrderItem(@Url url: String, @Header("Authorization") authorization: String): Single<Response<PurchaseOrderItemsResetResponse>>

    // Internal Transfer Reset Acceptance
    @Headers("Content-Type: application/json")
    @POST
    fun resetInternalTransfer(@Url url: String, @Header("Authorization") authorization: String): Single<Response<PurchaseOrderResetResponse>>

    /**
     * Internal-side approval, a bodiless POST returning its own response model.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun approveInternalPurchaseOrder(@Url url: String, @Header("Authorization") authorization: String):
            Single<Response<PurchaseOrderApproveInternalResponse>>

    /**
     * Partial acceptance sends PartiallyAcceptPurchaseOrder. The external and internal versions
     * share the body and differ only in response model.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun partiallyAcceptExternalPurchaseOrder(@Url url: String, @Header("Authorization") authorization: String,
                                             @Body partiallyAcceptPurchaseOrder: PartiallyAcceptPurchaseOrder):
            Single<Response<PurchaseOrderPartiallyAcceptExternalResponse>>

    /**
     * Internal twin of partiallyAcceptExternalPurchaseOrder with the same request body.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun partiallyAcceptInternalPurchaseOrder(@Url url: String, @Header("Authorization") authorization: String,
                                             @Body partiallyAcceptPurchaseOrder: PartiallyAcceptPurchaseOrder):
            Single<Response<PurchaseOrderPartiallyAcceptInternalResponse>>

    /**
     * The body is a JSON array of reasons, mapped directly to a list. The internal-transfer
     * variant below uses the same element type.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun getDiscrepancyReasonsForPurchaseOrder(@Url url: String, @Header("Authorization") authorization: String):
            Single<Response<List<PurchaseOrderDiscrepancyReasonsResponse>>>

    /**
     * Identical in shape to the purchase-order version, so both reason lists can feed the same UI.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun getDiscrepancyReasonsForInternalTransfer(@Url url: String, @Header("Authorization") authorization: String):
            Single<Response<List<PurchaseOrderDiscrepancyReasonsResponse>>>

    /**
     * The edit view is paged. page is always sent as a number, so the caller must pass a valid
     * page rather than omit it.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun getPurchaseOrderForEdit(@Url url: String, @Header("Authorization") authorization: String,
                                @Query("page") page: Int): Observable<Response<EditPurchaseOrderResponse>>

    /**
     * Paged edit view for internal transfers, with the same page rule as getPurchaseOrderForEdit.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun getInternalTransferForEdit(@Url url: String, @Header("Authorization") authorization: String,
                                   @Query("page") page: Int): Observable<Response<EditInternalTransferResponse>>

    /**
     * This overload has a body and sends a PATCH through an Observable. The two-argument overload
     * below instead GETs the edit data as a Single, so which one runs depends on whether an
     * EditPurchaseOrder is passed.
     */
    @Headers("Content-Type: application/json")
    @PATCH
    fun editPurchaseOrder(@Url url: String, @Header("Authorization") authorization: String,
                          @Body editPurchaseOrder: EditPurchaseOrder): Observable<Response<PurchaseOrderModel>>

    /**
     * Two-argument overload of editPurchaseOrder. It is a GET with no body and reads the order as
     * a PurchaseOrderModel.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun editPurchaseOrder(@Url url: String, @Header("Authorization") authorization: String): Single<Response<PurchaseOrderModel>>

    /**
     * Reuses the EditPurchaseOrder body and PurchaseOrderModel result of editPurchaseOrder, so
     * transfer edits are shaped exactly like order edits.
     */
    @Headers("Content-Type: application/json")
    @PATCH
    fun editInternalTransfer(@Url url: String, @Header("Authorization") authorization: String,
                             @Body editPurchaseOrder: EditPurchaseOrder): Observable<Response<PurchaseOrderModel>>

    /**
     * Automatic creation posts the generation parameters. The returned holder type differs from
     * the manual createPurchaseOrder result.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun createAutomaticPurchaseOrder(@Url url: String, @Header("Authorization") authorization: String,
                                     @Body createAutomaticPurchaseOrder: CreateAutomaticPurchaseOrder): Observable<Response<NewAutomaticPurchaseOrderResponse>>

    /**
     * Transfer counterpart of createAutomaticPurchaseOrder with its own request and holder types.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun createAutomaticInternalTransfer(@Url url: String, @Header("Authorization") authorization: String,
                                        @Body createAutomaticInternalTransfer: CreateAutomaticInternalTransfer): Observable<Response<NewAutomaticInternalTransferResponse>>

    /**
     * Manual creation; the result is read into CreatePurchaseOrderResponse rather than
     * PurchaseOrderModel.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun createPurchaseOrder(@Url url: String, @Header("Authorization") authorization: String,
                            @Body createPurchaseOrder: CreatePurchaseOrder): Observable<Response<CreatePurchaseOrderResponse>>

    /**
     * Unlike createPurchaseOrder, the created transfer comes back as a full PurchaseOrderModel.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun createInternalTransfer(@Url url: String, @Header("Authorization") authorization: String,
                               @Body createInternalTransfer: CreateInternalTransfer): Observable<Response<PurchaseOrderModel>>

    /**
     * supplier_id, location_id and page are all non-null Ints, so each is always sent, including a
     * value of 0.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun newPurchaseOrder(@Url url: String, @Header("Authorization") authorization: String,
                         @Query("supplier_id") supplierId: Int,
                         @Query("location_id") locationId: Int,
                         @Query("page") page: Int): Observable<Response<NewPurchaseOrderResponse>>

    /**
     * Uses the same supplier_id and location_id query names as newPurchaseOrder. Only the response
     * model differs.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun newInternalTransfer(@Url url: String, @Header("Authorization") authorization: String,
                            @Query("supplier_id") supplierId: Int,
                            @Query("location_id") locationId: Int,
                            @Query("page") page: Int): Observable<Response<NewInternalTransferResponse>>

    /**
     * Every String filter is sent even when empty, and location_id and page are always present.
     * The server receives the full filter set on every page request.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun getPreparationSheetItems(@Url url: String, @Header("Authorization") authorization: String,
                                 @Query("filter_name") filterName: String,
                                 @Query("location_id") locationId: Int,
                                 @Query("brand_id") brandId: String,
                                 @Query("item_category_id") itemCategoryId: String,
                                 @Query("storage_type") storageType: String,
                                 @Query("replenishment_item_class") replenishmentItemClass: String,
                                 @Query("inventory_management_class") inventoryManagementClass: String,
                                 @Query("page") page: Int): Single<Response<GetPreparationSheetItemsResponse>>

    /**
     * Like getPreparationSheetItems, with added recipe_id_or_upc and date bounds. It has the same
     * rule that empty strings are still sent as bare keys.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun getPreparationSheetPreparedItems(@Url url: String, @Header("Authorization") authorization: String,
                                         @Query("filter_name") filterName: String,
                                         @Query("recipe_id_or_upc") recipeIdOrUpc: String,
                                         @Query("location_id") locationId: Int,
                                         @Query("brand_id") brandId: String,
                                         @Query("item_category_id") itemCategoryId: String,
                                         @Query("storage_type") storageType: String,
                                         @Query("replenishment_item_class") replenishmentItemClass: String,
                                         @Query("inventory_management_class") inventoryManagementClass: String,
                                         @Query("date_from") dateFrom: String,
                                         @Query("date_to") dateTo: String,
                                         @Query("page") page: Int): Single<Response<GetPreparationSheetPreparedItemsResponse>>

    /**
     * It adds an Accept header for JSON alongside Content-Type, which most typed calls here do not
     * send.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST
    fun preparationSheetConfirmItem(@Url url: String, @Header("Authorization") authorization: String,
                                    @Body confirmItem: PreparationSheetConfirmItem): Single<Response<PreparationSheetConfirmItemResponse>>

    // Partial Picking.
    @Headers("Content-Type: application/json")
    @POST
    fun partiallyPickedInternalTransfer(@Url url: String, @Header("Authorization") authorization: String,
                                        @Body partiallyPickedInternalTransfer: PartiallyPickedInternalTransfer): Single<Response<PartiallyPickedInternalTransferResponse>>

    /**
     * Resets one partially picked line using the ResetPartiallyPickedInternalTransfer body. The
     * reset-all call below has no body.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun resetPartiallyPickedInternalTransfer(@Url url: String, @Header("Authorization") authorization: String,
                                             @Body resetPartiallyPickedInternalTransfer: ResetPartiallyPickedInternalTransfer): Single<Response<ResetPartiallyPickedInternalTransferResponse>>

    /**
     * Bodiless POST; the scope of the reset comes only from url.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun resetAllPartiallyPickedInternalTransfer(@Url url: String, @Header("Authorization") authorization: String): Single<Response<ResetAllPartiallyPickedInternalTransferResponse>>

    /**
     * Bodiless POST that marks items unavailable, returning its own response type.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun unavailablePartiallyPickedInternalTransfer(@Url url: String, @Header("Authorization") authorization: String): Single<Response<UnavailablePartiallyPickedInternalTransferResponse>>

    /**
     * Bodiless POST accepting the unavailable items, identified through url.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun acceptUnavailableInternalTransfer(@Url url: String, @Header("Authorization") authorization: String): Single<Response<AcceptUnavailableInternalTransferResponse>>

    /**
     * The buffer calls below skip model conversion and hand back the raw ResponseBody. This one
     * returns the Response itself rather than a Single, so the result is available as soon as the
     * method returns.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @GET
    fun sendGetBufferRequestSynch(@Url url: String, @Header("Authorization") authorization: String): Response<ResponseBody>

    /**
     * Raw-body GET wrapped in a Single. It is the reactive counterpart of
     * sendGetBufferRequestSynch.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @GET
    fun sendGetBufferRequest(@Url url: String, @Header("Authorization") authorization: String): Single<Response<ResponseBody>>

    /**
     * The RequestBody is sent as built by the caller. The static Content-Type header overrides
     * whatever media type that body carries. Retrofit rejects a null argument with
     * IllegalArgumentException when building the request.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @PATCH
    fun sendPatchBufferRequest(@Url url: String, @Header("Authorization") authorization: String,
                               @Body requestBody: RequestBody?): Single<Response<ResponseBody>>


    /**
     * Direct-return PATCH twin of sendPatchBufferRequest, with the same body and header rules.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @PATCH
    fun sendPatchBufferRequestSync(@Url url: String, @Header("Authorization") authorization: String,
                                   @Body requestBody: RequestBody?): Response<ResponseBody>

    /**
     * Direct-return POST with a raw body. The JSON Content-Type header replaces the body's own
     * media type.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST
    fun sendPostBufferRequestSynchronized(@Url url: String, @Header("Authorization") authorization: String,
                                          @Body requestBody: RequestBody?): Response<ResponseBody>

    /**
     * Reactive POST twin of sendPostBufferRequestSynchronized.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST
    fun sendPostBufferRequest(@Url url: String, @Header("Authorization") authorization: String,
                              @Body requestBody: RequestBody?): Single<Response<ResponseBody>>

    // Waste Type.
    @Headers("Content-Type: application/json")
    @GET
    fun getWastageTypes(@Url url: String, @Header("Authorization") authorization: String): Single<Response<List<GetWastageTypesResponse>>>

    // Waste Event.
    @Headers("Content-Type: application/json")
    @GET
    fun loadWasteEvents(@Url url: String, @Header("Authorization") authorization: String,
                        @Query("filter_name") filterName: String,
                        @Query("location_id") locationId: Int,
                        @Query("brand_id") brandId: String,
                        @Query("date_from") dateFrom: String,
                        @Query("date_to") dateTo: String,
                        @Query("page") page: Int): Single<Response<List<WasteEventModel>>>

    /**
     * Loads one waste event for editing. The event id must be embedded in url.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun loadWasteEvent(@Url url: String, @Header("Authorization") authorization: String): Single<Response<GetEditWasteEventResponse>>

    /**
     * Fetches the template for a new waste event; no record is created by this GET.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun getNewWasteEvent(@Url url: String, @Header("Authorization") authorization: String): Single<Response<GetNewWasteEventResponse>>

    @Headers("Content-Type: application/json")
    @GET
    fun findBaseAndPosItems(@Url url: String, @Header("Authorization") authorization: String): Single<Response<GetWasteEventFindBaseAndPosItemsResponse>>

    /**
     * This is an Observable, unlike its waste-event neighbours. It still emits at most one
     * Response.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun editProcedureItemMetrics(@Url url: String, @Header("Authorization") authorization: String): Observable<Response<GetWasteEventEditProcedureItemMetricsResponse>>

    /**
     * The body is a prebuilt RequestBody. Because of the static header, it is always sent as
     * application/json regardless of the media type the body was created with.
     */
    @Headers("Content-Type: application/json")
    @POST
    @JvmSuppressWildcards
    fun createWasteEvents(@Url url: String, @Header("Authorization") authorization: String,
                          @Body requestBody: RequestBody): Single<Response<CreateWasteEventResponse>>

    /**
     * There is no static Content-Type here, so the body's own media type, such as a multipart
     * boundary, is what gets sent. Adding a JSON header would override it.
     */
    @POST
    @JvmSuppressWildcards
    fun createWasteEventsWithAttachments(@Url url: String, @Header("Authorization") authorization: String,
                                         @Body body: RequestBody): Single<Response<CreateWasteEventResponse>>

    /**
     * JSON-only update; the static header forces application/json on the supplied body.
     */
    @Headers("Content-Type: application/json")
    @PATCH
    @JvmSuppressWildcards
    fun updateWasteEvent(@Url url: String, @Header("Authorization") authorization: String,
                         @Body requestBody: RequestBody): Single<Response<UpdateWasteEventResponse>>

    /**
     * Same rule as createWasteEventsWithAttachments: with no static header, the body decides its
     * own Content-Type.
     */
    @PATCH
    @JvmSuppressWildcards
    fun updateWasteEventWithAttachment(@Url url: String, @Header("Authorization") authorization: String,
                                       @Body body: RequestBody): Single<Response<UpdateWasteEventResponse>>

    @Headers("Content-Type: application/json")
    @PATCH
    fun cancelWasteEvent(@Url url: String, @Header("Authorization") authorization: String): Single<Response<CancelWasteEventResponse>>

    //Stock Take Configuration Section.
    @Headers("Content-Type: application/json")
    @GET
    fun getStockTakeConfigurations(@Url url: String, @Header("Authorization") authorization: String,
                                   @Query("filter_name") searchPhraseType: String,
                                   @Query("filter_name_or_item_id") searchPhraseNameOrItemId: String,
                                   @Query("recipe_id_or_upc") searchPhraseRecipeIdOrBarcode: String,
                                   @Query("location_id") locationId: Int,
                                   @Query("brand_id") brandId: String,
                                   @Query("item_category_id") itemCategoryId: String,
                                   @Query("active_day") activeDay: String?,
                                   @Query("page") page: Int): Single<Response<GetListOfStockTakeConfigurationsResponse>>

    /**
     * Despite the plural name, it reads a single configuration model. The id must be in url.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun loadStockTakeConfigurations(@Url url: String, @Header("Authorization") authorization: String): Single<Response<GetStockTakeConfigurationResponse>>

    /**
     * Create and edit share the CreateStockTakeConfiguration body. Only the verb, POST here and
     * PATCH below, and the response type differ.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun createStockTakeConfigurations(@Url url: String, @Header("Authorization") authorization: String,
                                      @Body configuration: CreateStockTakeConfiguration): Single<Response<CreateStockTakeConfigurationResponse>>

    /**
     * PATCH counterpart of createStockTakeConfigurations using the same payload type.
     */
    @Headers("Content-Type: application/json")
    @PATCH
    fun editStockTakeConfigurations(@Url url: String, @Header("Authorization") authorization: String,
                                    @Body configuration: CreateStockTakeConfiguration): Single<Response<EditStockTakeConfigurationResponse>>

    /**
     * Response<Void>, so only the status code tells whether the configuration was removed.
     */
    @Headers("Content-Type: application/json")
    @DELETE
    fun deleteStockTakeConfiguration(@Url url: String, @Header("Authorization") authorization: String):
            Single<Response<Void>>

    //Stock Take Procedures Section.
    @Headers("Content-Type: application/json")
    @GET
    fun getStockTakeProcedures(@Url url: String, @Header("Authorization") authorization: String,
                               @Query("filter_name") searchPhraseNameOrItemId: String,
                               @Query("recipe_id_or_upc") searchPhraseRecipeIdOrBarcode: String,
                               @Query("date_from") dateFrom: String,
                               @Query("date_to") dateTo: String,
                               @Query("location_id") locationId: Int,
                               @Query("brand_id") brandId: String,
                               @Query("item_category_id") itemCategoryId: String,
                               @Query("stock_take_config") stockTakeConfig: String,
                               @Query("status") status: String,
                               @Query("page") page: Int): Single<Response<GetStockTakeProcedureResponse>>

    /**
     * Detail view of one procedure, addressed entirely through url.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun getStockTakeProcedure(@Url url: String, @Header("Authorization") authorization: String): Single<Response<StockTakeProcedureDetailResponse>>

    /**
     * Each map entry becomes a query parameter, in the map's insertion order because it is a
     * LinkedHashMap. A null key or value makes Retrofit throw while building the request.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun getNewStockTakeProcedure(@Url url: String, @Header("Authorization") authorization: String,
                                 @QueryMap query: LinkedHashMap<String, String>): Single<Response<GetNewStockTakeProcedureResponse>>

    /**
     * The result is left as a raw ResponseBody, so the caller parses whatever the server returns.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun createStockTakeProcedure(@Url url: String, @Header("Authorization") authorization: String,
                                 @Body createStockTakeProcedure: CreateStockTakeProcedure): Single<Response<ResponseBody>>

    /**
     * Despite the edit prefix, this is a GET that loads the procedure in its editable form.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun editStockTakeProcedure(@Url url: String, @Header("Authorization") authorization: String): Single<Response<StockTakeProcedureForEditResponse>>

    /**
     * Approval is a bodiless POST with a dedicated response model.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun approveStockTakeProcedure(@Url url: String, @Header("Authorization") authorization: String): Single<Response<StockTakeProcedureApproveResponse>>

    @Headers("Content-Type: application/json")
    @PATCH
    fun patchStockTakeProcedure(@Url url: String, @Header("Authorization") authorization: String): Single<Response<StockTakeProcedureModel>>

    /**
     * Sends the edited procedure as JSON and gets back the same editable view that
     * editStockTakeProcedure loads.
     */
    @Headers("Content-Type: application/json")
    @PATCH
    fun updateStockTakeProcedure(@Url url: String, @Header("Authorization") authorization: String,
                                 @Body editStockTakeProcedure: EditStockTakeProcedure): Single<Response<StockTakeProcedureForEditResponse>>

    /**
     * As with other Void deletes, success is known only from the status code.
     */
    @Headers("Content-Type: application/json")
    @DELETE
    fun deleteStockTakeProcedure(@Url url: String, @Header("Authorization") authorization: String): Single<Response<Void>>

    /**
     * Item metrics come back in StockTakeProcedureListResponse. The scope is fixed by url alone.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun getItemMetrics(@Url url: String, @Header("Authorization") authorization: String): Single<Response<StockTakeProcedureListResponse>>

    /**
     * item_id is a non-null Int and is always added to the url.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun getItemMetricsForStockTakeProcedureId(@Url url: String, @Header("Authorization") authorization: String,
                                              @Query("item_id") itemId: Int): Single<Response<GetItemMetricsForStockTakeProcedureResponse>>

    // Filter Section.
    @Headers("Content-Type: application/json")
    @GET
    fun loadFiltersForPurchaseOrder(@Url url: String, @Header("Authorization") authorization: String):
            Single<Response<PurchaseOrderShowFilterResponse>>

    /**
     * Filter definitions for the internal-transfer list, with their own response model.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun loadFiltersForInternalTransfer(@Url url: String, @Header("Authorization") authorization: String):
            Single<Response<InternalTransferShowFilterResponse>>

    /**
     * Filter definitions for base items, addressed wholly by url.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun loadFiltersForBaseItems(@Url url: String, @Header("Authorization") authorization: String):
            Single<Response<BaseItemShowFilterResponse>>

    /**
     * location_id is nullable: passing null leaves the parameter out of the url, while any number,
     * including 0, is sent.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun loadFiltersForStockTake(@Url url: String, @Header("Authorization") authorization: String,
                                @Query("location_id") locationId: Int?):
            Single<Response<StockTakeProcedureShowFilterResponse>>

    /**
     * Same nullable location_id rule as loadFiltersForStockTake: null omits the parameter
     * entirely.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun loadFiltersForStockTakeConfiguration(@Url url: String, @Header("Authorization") authorization: String,
                                             @Query("location_id") locationId: Int?):
            Single<Response<StockTakeConfigurationShowFilterResponse>>
}
