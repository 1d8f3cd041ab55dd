/*
 * Declares the local storage contract for account settings and permissions, suppliers, locations,
 * brands, drafted data, print requests, buffered API requests and offline stock-take procedures.
 * Methods come in two shapes: blocking ones that return a value, a nullable model or a Boolean,
 * and RxJava ones that return Single or Observable. Several loaders take a server response and
 * return a holder type that combines its items with account and delegate data, so callers get both
 * from one call.
 */
package com.av.ol.inventorymanagement.repository

import com.av.ol.inventorymanagement.models.api.AccountsPermission
import com.av.ol.inventorymanagement.models.api.BaseItemResponse
import com.av.ol.inventorymanagement.models.api.EditInternalTransferResponse
import com.av.ol.inventorymanagement.models.api.EditPurchaseOrderResponse
import com.av.ol.inventorymanagement.models.api.EditStockTakeValueMdl
import com.av.ol.inventorymanagement.models.api.GetBrandsResponse
import com.av.ol.inventorymanagement.models.api.GetLocationsResponse
import com.av.ol.inventorymanagement.models.api.GetPurchaseOrderResponse
import com.av.ol.inventorymanagement.models.api.GetSuppliersResponse
import com.av.ol.inventorymanagement.models.api.NewInternalTransferResponse
import com.av.ol.inventorymanagement.models.api.NewPurchaseOrderResponse
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.database.AccountPermissionMdl
import com.av.ol.inventorymanagement.models.database.AccountWithUserRoleMdl
import com.av.ol.inventorymanagement.models.database.ApiBufferRequestMdl
import com.av.ol.inventorymanagement.models.database.BrandMdl
import com.av.ol.inventorymanagement.models.database.DraftedDataMdl
import com.av.ol.inventorymanagement.models.database.LocationMdl
import com.av.ol.inventorymanagement.models.database.PrintRequestMdl
import com.av.ol.inventorymanagement.models.database.SupplierMdl
import com.av.ol.inventorymanagement.models.holders.ApiBufferRequestHolder
import com.av.ol.inventorymanagement.models.holders.EditInternalTransferItemsWithAccountAndDelegates
import com.av.ol.inventorymanagement.models.holders.EditPurchaseOrderItemsWithAccountAndDelegates
import com.av.ol.inventorymanagement.models.holders.InternalTransferHolder
import com.av.ol.inventorymanagement.models.holders.NewInternalTransferItemsWithAccountAndDelegates
import com.av.ol.inventorymanagement.models.holders.NewPurchaseOrderItemsWithAccountAndDelegates
import com.av.ol.inventorymanagement.models.holders.PrintRequestHolder
import com.av.ol.inventorymanagement.models.holders.PurchaseOrderHolder

import io.reactivex.Observable
import io.reactivex.Single

import org.json.JSONException
import org.json.JSONObject

/**
 * Callers depend on this interface rather than a concrete class, so any implementation must keep
 * the nullability and return types declared below.
 */
interface DatabaseRepository {

    fun loadPrintRequest(): PrintRequestHolder
    /**
     * Both the id and the result are nullable, so a null id may be passed and callers must handle
     * a null model coming back.
     */
    fun getAccountForId(accountId: Int?): AccountMdl?
    fun getLocationForId(locationId: Int?): LocationMdl?
    fun getLocationForIdAsync(locationId: Int?): Single<LocationMdl>
    fun getSupplierForId(supplierId: Int?): SupplierMdl?
    fun clearDataDuringLogout(): Boolean
    /**
     * The purchase order and internal transfer loaders take the same GetPurchaseOrderResponse type
     * and differ only in the holder they return.
     */
    fun loadDataForPurchaseOrder(response: GetPurchaseOrderResponse): PurchaseOrderHolder
    fun loadDataForInternalTransfer(internalTransferResponse: GetPurchaseOrderResponse): InternalTransferHolder
    fun loadAndSendBufferRequest(): ApiBufferRequestHolder
    /**
     * In these four loaders the response parameter is nullable, but each declared return type is
     * non-null.
     */
    fun loadNewPurchaseOrderItemWithDelegates(response: NewPurchaseOrderResponse?): NewPurchaseOrderItemsWithAccountAndDelegates
    fun loadEditPurchaseOrderItemWithDelegates(response: EditPurchaseOrderResponse?): EditPurchaseOrderItemsWithAccountAndDelegates
    /**
     * Only the new internal transfer loader also takes source and target location ids, as non-null
     * Ints.
     */
    fun loadNewInternalTransferItemWithDelegates(response: NewInternalTransferResponse?, locationSourceId: Int, locationTargetId: Int): NewInternalTransferItemsWithAccountAndDelegates
    fun loadEditInternalTransferItemWithDelegates(itemsResponse: EditInternalTransferResponse?): EditInternalTransferItemsWithAccountAndDelegates
    fun saveAccountSettings(accountsSettingsResponse: AccountMdl): Boolean
    fun saveAccountPermissions(accountsPermissions: List<AccountsPermission>): Boolean
    /**
     * Despite the Sync suffix, this method and the permissions method return Observable, while
     * getAccountDataSync returns a plain AccountMdl.
     */
    fun getAccountFromDbSync(): Observable<AccountMdl>
    fun getAccountPermissionsFromDbSync(): Observable<List<AccountPermissionMdl>>
    fun getSuppliersFromDb(): Single<List<SupplierMdl>>
    fun getLocationsFromDb(): Single<List<LocationMdl>>
    fun getBrandsFromDb(): Single<List<BrandMdl>>
    fun getAccountDataSync(): AccountMdl
    fun getAccountWithUserRoleFromDb(): Single<AccountWithUserRoleMdl>
    fun getAccountWithUserRoleFromDbSync(): AccountWithUserRoleMdl
    fun deleteAllDraftedDataForSectionType(sectionType: String): Boolean
    /**
     * Kotlin does not enforce checked exceptions, so this annotation is what tells Java callers to
     * handle JSONException.
     */
    @Throws(JSONException::class)
    fun saveDraftedData(sectionType: String, jsonObjectData: JSONObject): Boolean
    fun saveSuppliers(suppliersResponse: GetSuppliersResponse): Boolean
    fun saveLocations(locationsResponse: GetLocationsResponse): Boolean
    fun saveBrands(brandsResponse: GetBrandsResponse): Boolean
    fun getDraftedDataForSectionType(sectionType: String): List<DraftedDataMdl>
    /**
     * locationServerId defaults to null but comes before the required linkingTypes, so a caller
     * that omits it must pass linkingTypes by name.
     */
    fun getBrandsForLocationForTypesFromDb(locationServerId: Int? = null, linkingTypes: List<Int>): List<BrandMdl>
    fun editStockTakeProcedureOffline(
        stockTakeServerId: Int,
        baseItems: List<EditStockTakeValueMdl>
    ): Boolean

    fun createStockTakeProcedureOffline(
        stockTakeConfigServerId: Int,
        locationServerId: Int,
        stockTakeConfigType: Int,
        baseItems: List<BaseItemResponse>
    ): Boolean

    /**
     * The print request and buffer request methods from here return Unit and report no success
     * flag, unlike the Boolean-returning save and delete methods.
     */
    fun addPrintRequest(currentPrintRequest: PrintRequestMdl)


    fun deleteTestPrintRequests()


    fun deleteOldPrintRequests()


    fun increaseAttemptForBufferRequest(currentApiBufferRequest: ApiBufferRequestMdl)


    fun deleteBufferRequest(currentApiBufferRequest: ApiBufferRequestMdl)


    fun deletePrintRequestById(requestId: Int)


    fun increasePrintedQuantityForPrintRequest(printRequestDbId: Int, printedQuantity: Int)
    fun deleteDraftedData(draftedDataMdl: DraftedDataMdl): Boolean
    /**
     * Takes and returns ArrayList rather than List, so Kotlin callers must pass a mutable
     * ArrayList.
     */
    fun getDraftedDataForListOfDbIds(selectedInventoryDraftDbIds: ArrayList<Int>): ArrayList<DraftedDataMdl>
}
