/*
 * Serves the app's local data through AppDatabase DAOs and sends queued API calls through
 * ApiSource. It reads cached locations, brands, suppliers, accounts and permissions, and it prunes
 * and saves form drafts. It joins API responses with local account, location and supplier rows
 * into holder objects for purchase orders and internal transfers. Offline stock-take actions are
 * stored as buffered request rows and sent later with a bearer token. Print requests are queued in
 * the same way. Shared state is held in AccountsSettingsUtils (account id, user id, token) and
 * PreferencesUtil (login flag, account type); saveAccountSettings fills these, and later inserts
 * stamp their rows with those values.
 */
package com.av.ol.inventorymanagement.repository

import com.av.ol.inventorymanagement.api.ApiSource
import com.av.ol.inventorymanagement.database.AppDatabase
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
import com.av.ol.inventorymanagement.models.api.NewPurchaseOrderItemHolder
import com.av.ol.inventorymanagement.models.api.NewPurchaseOrderResponse
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.database.AccountPermissionMdl
import com.av.ol.inventorymanagement.models.database.AccountWithUserRoleMdl
import com.av.ol.inventorymanagement.models.database.ApiBufferRequestMdl
import com.av.ol.inventorymanagement.models.database.BaseItemBrandMdl
import com.av.ol.inventorymanagement.models.database.BatchItemBrandMdl
import com.av.ol.inventorymanagement.models.database.BrandMdl
import com.av.ol.inventorymanagement.models.database.DraftedDataMdl
import com.av.ol.inventorymanagement.models.database.LocationMdl
import com.av.ol.inventorymanagement.models.database.PosItemBrandMdl
import com.av.ol.inventorymanagement.models.database.PrintRequestMdl
import com.av.ol.inventorymanagement.models.database.SupplierMdl
import com.av.ol.inventorymanagement.models.holders.ApiBufferRequestHolder
import com.av.ol.inventorymanagement.models.holders.EditInternalTransferItemsWithAccountAndDelegates
import com.av.ol.inventorymanagement.models.holders.EditPurchaseOrderItemsWithAccountAndDelegates
import com.av.ol.inventorymanagement.models.holders.InternalTransferHolder
import com.av.ol.inventorymanagement.models.holders.MergedPurchaseOrderItemInfo
import com.av.ol.inventorymanagement.models.holders.NewInternalTransferItemWithDelegates
import com.av.ol.inventorymanagement.models.holders.NewInternalTransferItemsWithAccountAndDelegates
import com.av.ol.inventorymanagement.models.holders.NewPurchaseOrderItemsWithAccountAndDelegates
import com.av.ol.inventorymanagement.models.holders.PrintRequestHolder
import com.av.ol.inventorymanagement.models.holders.PurchaseOrderHolder
import com.av.ol.inventorymanagement.utils.AccountsSettingsUtils
import com.av.ol.inventorymanagement.utils.ApiUtils
import com.av.ol.inventorymanagement.utils.DatabaseUtils
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import com.av.ol.inventorymanagement.utils.StockTakeHelperUtils
import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.Single

import java.util.Calendar
import java.util.Date

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Response

/**
 * apiSource is used only by sendBufferRequestSync. Every other method reads or writes database,
 * often synchronously on the caller's thread.
 */
class DatabaseRepositoryImpl(
    val apiSource: ApiSource,
    val database: AppDatabase
) : DatabaseRepository {

    override fun getLocationsFromDb(): Single<List<LocationMdl>> {
        return database.locationDao().loadAllSortedByName()
    }

    override fun getBrandsFromDb(): Single<List<BrandMdl>> {
        return database.brandDao().loadAllSortedByName()
    }

    /**
     * Collects the distinct brands linked to a location through each requested link table and
     * blocks until done. A null locationServerId loads every link row instead of filtering. Link
     * rows whose brand id has no brand row are skipped, and type values other than 1 to 3 are
     * ignored. An empty linkingTypes gives an empty list. The final sort is case-insensitive on
     * name and uses !!, so any brand with a null name throws. Example: types [1, 3], where batch
     * links brands 5 and 7 and pos links brand 5, returns brands 5 and 7 once each.
     */
    override fun getBrandsForLocationForTypesFromDb(
        locationServerId: Int?,
        linkingTypes: List<Int>
    ): List<BrandMdl> {
        /**
         * for -> 1 - Batch
         *        2 - Base
         *        3 - Pos
         */
        val brandsList: ArrayList<BrandMdl> = arrayListOf()
        // Each type appends to the same list. The contains check relies on BrandMdl equality to
        // stop a brand linked by several types from being added twice.
        linkingTypes.forEach {
            when (it) {
                1 -> {
                    // The DAO result is nullable; a null list is skipped by the ?. below rather
                    // than treated as an error.
                    var resultList: List<BatchItemBrandMdl>? = when (locationServerId) {
                        null -> {
                            database.batchItemBrandDao().loadAllData()
                        }

                        else -> {
                            database.batchItemBrandDao().loadAllByLocationServerId(locationServerId)
                        }
                    }
                    // Lookups run one query per link row, so cost grows with the number of links,
                    // not with the number of brands.
                    resultList?.forEach { batchItemBrandMdl ->
                        database.brandDao().getById(batchItemBrandMdl.brandServerId)?.let { brandMdl ->
                            if (!brandsList.contains(brandMdl)) {
                                brandsList.add(brandMdl)
                            }
                        }
                    }
                }

                2 -> {
                    var resultList: List<BaseItemBrandMdl>? = when (locationServerId) {
                        null -> {
                            database.baseItemBrandDao().loadAllData()
                        }

                        else -> {
                            database.baseItemBrandDao().loadAllByLocationServerId(locationServerId)
                        }
                    }
                    resultList?.forEach { baseItemBrandMdl ->
                        database.brandDao().getById(baseItemBrandMdl.brandServerId)?.let { brandMdl ->
                            if (!brandsList.contains(brandMdl)) {
                                brandsList.add(brandMdl)
                            }
                        }
                    }
                }

                3 -> {
                    var resultList: List<PosItemBrandMdl>? = when (locationServerId) {
                        null -> {
                            database.posItemBrandDao().loadAllData()
                        }

                        else -> {
                            database.posItemBrandDao().loadAllByLocationServerId(locationServerId)
                        }
                    }
                    resultList?.forEach { posItemBrandMdl ->
                        database.brandDao().getById(posItemBrandMdl.brandServerId)?.let { brandMdl ->
                            if (!brandsList.contains(brandMdl)) {
                                brandsList.add(brandMdl)
                            }
                        }
                    }
                }
            }
        }
        /**
         * sorting all brands list
         */
        brandsList.sortWith { brandMdl, brandMdl2 ->
            brandMdl.name!!.compareTo(brandMdl2.name!!, true)
        }
        return brandsList
    }

    override fun getSuppliersFromDb(): Single<List<SupplierMdl>> {
        return database.supplierDao().loadAllSortedByName()
    }

    override fun getAccountWithUserRoleFromDb(): Single<AccountWithUserRoleMdl> {
        return database.accountDao().getAccountWithUserRole()
    }

    override fun getAccountWithUserRoleFromDbSync(): AccountWithUserRoleMdl {
        return database.accountDao().getAccountWithUserRoleSync()
    }

    /**
     * Drafts older than the cutoff are removed before the read, so a stale draft is never returned
     * for the section.
     */
    override fun getDraftedDataForSectionType(sectionType: String): List<DraftedDataMdl> {
        val halfWeekInMilliSeconds = Calendar.getInstance()
        // The offset is computed in Int: 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, which is seven
        // days and fits below Int's limit of about 2.147 billion. A span ten times longer would
        // overflow before reaching Calendar.add.
        halfWeekInMilliSeconds.add(Calendar.MILLISECOND, -7 * 24 * 60 * 60 * 1000)
        database.draftedDataDao().deleteOldDraftedData(halfWeekInMilliSeconds.timeInMillis)
        return database.draftedDataDao().getBySectionType(sectionType)
    }

    /**
     * This runs the same seven-day pruning, then fetches each id on its own. Ids with no row,
     * including rows just pruned, are left out, so the result can be shorter than dbIds. Order
     * follows dbIds, and a repeated id yields the same draft twice.
     */
    override fun getDraftedDataForListOfDbIds(dbIds: ArrayList<Int>): ArrayList<DraftedDataMdl> {
        val halfWeekInMilliSeconds = Calendar.getInstance()
        halfWeekInMilliSeconds.add(Calendar.MILLISECOND, -7 * 24 * 60 * 60 * 1000)
        database.draftedDataDao().deleteOldDraftedData(halfWeekInMilliSeconds.timeInMillis)
        val result: ArrayList<DraftedDataMdl> = arrayListOf()
        dbIds.forEach { idItem ->
            val dbId = idItem.toInt()
            database.draftedDataDao().getById(dbId)?.let { draftedDataMdl ->
                result.add(draftedDataMdl)
            }
        }
        return result
    }

    @Throws(JSONException::class)
    override fun saveDraftedData(sectionType: String, jsonObject: JSONObject): Boolean {
        val draftedDataList: List<DraftedDataMdl> = database.draftedDataDao().getBySectionType(sectionType)
        if (draftedDataList.isNotEmpty()) {
            /**
             * drop any draft already saved with the same data
             */
            draftedDataList.forEach { draftedDataMdl ->
                if (draftedDataMdl.isSameByData(jsonObject)) {
                    database.draftedDataDao().delete(draftedDataMdl)
                }
            }
        }
        // The insert comes after the deletes so the new row cannot itself be matched and removed.
        database.draftedDataDao().insert(
            DraftedDataMdl(
                sectionType = sectionType,
                data = jsonObject.toString(),
                accountId = AccountsSettingsUtils.accountId,
                userId = AccountsSettingsUtils.userId
            )
        )
        return true
    }

    override fun deleteDraftedData(draftedDataMdl: DraftedDataMdl): Boolean {
        database.draftedDataDao().delete(draftedDataMdl)
        return true
    }

    override fun deleteAllDraftedDataForSectionType(sectionType: String): Boolean {
        database.draftedDataDao().deleteForSectionType(sectionType)
        return true
    }

    override fun getAccountForId(id: Int?): AccountMdl {
        return database.accountDao().getById(id)
    }

    override fun getLocationForId(id: Int?): LocationMdl  {
        return database.locationDao().getById(id)
    }

    override fun getLocationForIdAsync(id: Int?): Single<LocationMdl> {
        return database.locationDao().getByIdAsync(id)
    }

    override fun getSupplierForId(id: Int?): SupplierMdl {
        return database.supplierDao().getById(id)
    }

    /**
     * A null response, a null item list or null entries all reduce to fewer items. With none left,
     * the holder still carries the account read synchronously from getAccountDataSync.
     */
    override fun loadNewPurchaseOrderItemWithDelegates(
        response: NewPurchaseOrderResponse?
    ): NewPurchaseOrderItemsWithAccountAndDelegates {

        val newItems: ArrayList<NewPurchaseOrderItemHolder> = arrayListOf()
        response?.let {
            it.items?.forEach { newPurchaseOrderItemHolder ->
                if (newPurchaseOrderItemHolder != null) {
                    newItems.add(newPurchaseOrderItemHolder)
                }
            }
        }
        return NewPurchaseOrderItemsWithAccountAndDelegates(
            accountMdl = getAccountDataSync(),
            newPurchaseOrderItems = newItems
        )
    }

    /**
     * Every non-null item goes into newItems. An item is also paired in mergedItems with the first
     * planned order line whose purchasableId equals the item id. Example: item ids [3, 4] with
     * planned purchasableIds [4] give newItems [3, 4] and a single merged pair for 4. If several
     * lines share an id, only the first is paired.
     */
    override fun loadEditPurchaseOrderItemWithDelegates(
        response: EditPurchaseOrderResponse?
    ): EditPurchaseOrderItemsWithAccountAndDelegates {
        val newItems: ArrayList<NewPurchaseOrderItemHolder> = arrayListOf()
        val mergedItems: ArrayList<MergedPurchaseOrderItemInfo> = arrayListOf()
        response?.let {
            it.items?.forEach { newPurchaseOrderItemHolder ->
                if (newPurchaseOrderItemHolder != null) {
                    newItems.add(newPurchaseOrderItemHolder)
                    // Here `it` is still the response from the outer let, so planned lines come
                    // from response.purchaseOrder.
                    it.purchaseOrder.purchaseOrderItems?.firstOrNull { planedItem ->
                        planedItem != null && planedItem.purchasableId == newPurchaseOrderItemHolder.id
                    }?.let { item ->
                        mergedItems.add(
                            MergedPurchaseOrderItemInfo(newPurchaseOrderItemHolder, item)
                        )
                    }
                }
            }
        }
        return EditPurchaseOrderItemsWithAccountAndDelegates(
            accountMdl = getAccountDataSync(),
            editPurchaseOrderItems = newItems,
            getPurchaseOrderResponse = response?.purchaseOrder,
            mergedPurchaseOrderItemInfo = mergedItems
        )
    }

    /**
     * supplierId is looked up in the location table, not the supplier table, so the supplying side
     * of a transfer is another location. Each item has trimName called before wrapping. The
     * supplier location becomes both the item's locationMdl and its source, and the current
     * location becomes the destination.
     */
    override fun loadNewInternalTransferItemWithDelegates(
        response: NewInternalTransferResponse?,
        supplierId: Int,
        locationId: Int
    ): NewInternalTransferItemsWithAccountAndDelegates {

        var supplierLocation = database.locationDao().getById(supplierId)
        var currentLocation = database.locationDao().getById(locationId)

        val newItems: ArrayList<NewInternalTransferItemWithDelegates> = arrayListOf()
        response?.let { resource ->
            resource.items?.forEach { newInternalTransferItemResponse ->
                newInternalTransferItemResponse?.let { item ->
                    item.trimName()
                    newItems.add(
                        NewInternalTransferItemWithDelegates(
                            item = item,
                            locationMdl = supplierLocation,
                            destinationLocationMdl = currentLocation.id,
                            sourceLocationMdl = supplierLocation.id
                        )
                    )
                }
            }
        }
        return NewInternalTransferItemsWithAccountAndDelegates(
            accountMdl = getAccountDataSync(),
            items = newItems
        )
    }

    /**
     * When the response or its transfer is missing, both lookups use -1 as the id. Unlike the
     * new-transfer path, each item here takes its locationMdl and source from the transfer's
     * locationId and its destination from its supplierId.
     */
    override fun loadEditInternalTransferItemWithDelegates(
        response: EditInternalTransferResponse?
    ): EditInternalTransferItemsWithAccountAndDelegates {

        var supplierLocation = database.locationDao().getById(response?.internalTransfer?.supplierId ?: -1)
        var currentLocation = database.locationDao().getById(response?.internalTransfer?.locationId ?: -1)

        val newItems: ArrayList<NewInternalTransferItemWithDelegates> = arrayListOf()
        response?.let { resource ->
            resource.items?.forEach { editInternalTransferItemResponse ->
                editInternalTransferItemResponse?.let { item ->
                    item.trimName()
                    newItems.add(
                        NewInternalTransferItemWithDelegates(
                            item = item,
                            locationMdl = currentLocation,
                            destinationLocationMdl = supplierLocation.id,
                            sourceLocationMdl = currentLocation.id
                        )
                    )
                }
            }
        }

        // The holder's location fields take the two rows directly: sourceLocationMdl is the
        // supplier-id row and destinationLocationMdl is the location-id row. Ordered items and
        // items are passed straight from the response.
        return EditInternalTransferItemsWithAccountAndDelegates(
            accountMdl = getAccountDataSync(),
            sourceLocationMdl = supplierLocation,
            destinationLocationMdl = currentLocation,
            getPurchaseOrderResponse = response?.internalTransfer,
            orderedItems = response?.orderedItems,
            items = response?.items
        )

    }

    /**
     * saveAccountSettings clears the account table before inserting, so after it runs the first
     * row is the account that method stored.
     */
    override fun getAccountDataSync(): AccountMdl {
        return database.accountDao().getFirstSync()
    }

    override fun getAccountFromDbSync(): Observable<AccountMdl> {
        return database.accountDao().getFirstAsObservable()
    }

    override fun getAccountPermissionsFromDbSync(): Observable<List<AccountPermissionMdl>> {
        return database.accountPermissionsDao().getAllAsObservable()
    }

    /**
     * This returns the same holder as loadBufferRequest; nothing is sent here.
     */
    override fun loadAndSendBufferRequest(): ApiBufferRequestHolder {
        return loadBufferRequest()
    }

    /**
     * The row's method type is checked in the order GET, POST, PATCH, and the first match decides
     * the call. GET sends no body. The Authorization value is rebuilt from the current token on
     * every call, so a token refreshed between retries is picked up. The call blocks the calling
     * thread until the response arrives.
     */
    fun sendBufferRequestSync(apiBufferRequestMdl: ApiBufferRequestMdl): Response<ResponseBody>? {
        if (apiBufferRequestMdl.isGetApiMethodType()) {
            return apiSource.sendGetBufferRequestSynch(
                apiBufferRequestMdl.url,
                getToken()
            )
        } else if (apiBufferRequestMdl.isPostApiMethodType()) {
            return apiSource.sendPostBufferRequestSynchronized(
                url = apiBufferRequestMdl.url,
                authorization = getToken(),
                requestBody = when (val body = apiBufferRequestMdl.requestBody) {
                    // A row stored without a body sends no request body instead of an empty JSON
                    // string.
                    null -> null
                    else -> body.toRequestBody("application/json".toMediaTypeOrNull())
                }
            )

        } else if (apiBufferRequestMdl.isPatchApiMethodType()) {
            return apiSource.sendPatchBufferRequestSync(
                url = apiBufferRequestMdl.url,
                authorization = getToken(),
                requestBody = when (val body = apiBufferRequestMdl.requestBody) {
                    null -> null
                    else -> body.toRequestBody("application/json".toMediaTypeOrNull())
                }
            )
        }
        // A row whose method type matches none of the three checks produces null and makes no
        // network call.
        return null
    }

    override fun addPrintRequest(mdl: PrintRequestMdl) {
        database.printRequestDao().insert(mdl)
    }

    override fun deleteTestPrintRequests() {
        // type 1 marks test print requests
        database.printRequestDao().deleteByType(1)
    }

    override fun deletePrintRequestById(id: Int) {
        database.printRequestDao().deleteById(id)
    }

    override fun increasePrintedQuantityForPrintRequest(id: Int, newPrintedQuantity: Int) {
        database.printRequestDao().increasePrintedQuantityForPrintRequest(id, newPrintedQuantity)
    }

    /**
     * Only a logged-in user gets a queued row. The DAO picks the first buffered request still
     * below its total printed quantity.
     */
    override fun loadPrintRequest(): PrintRequestHolder {
        if (PreferencesUtil.isLoggedUser) {
            return PrintRequestHolder(database.printRequestDao().getFirstInBufferBelowTotalPrintedQuantity())
        } else {
            /**
             * if user is not logged in and still have data in mobile db somehow,
             * we should not return that data so we will just send empty holder back
             */
            return PrintRequestHolder()
        }
    }

    /**
     * The threshold is 24 * 3600 * 1000 = 86,400,000 ms, which is one day, computed in Int and
     * widened to Long. Rows created before now minus one day are deleted.
     */
    override fun deleteOldPrintRequests() {
        val timeThresholdForOldDataInMilliSeconds: Long = 24 * 3600 * 1000 // 24 hours
        database.printRequestDao().deleteOldDataForCreatedAt(
            System.currentTimeMillis() - timeThresholdForOldDataInMilliSeconds
        )
    }

    /**
     * The row count and the first row come from two separate queries, so a concurrent insert or
     * delete can make them disagree by one.
     */
    fun loadBufferRequest(): ApiBufferRequestHolder {
        if (PreferencesUtil.isLoggedUser) {
            return ApiBufferRequestHolder(
                dbRowsCount = database.apiBufferRequestDao().getRowCount(),
                apiBufferRequestMdl = database.apiBufferRequestDao().getFirstInBuffer()
            )
        } else {
            /**
             * if user is not logged in and still have data in mobile db somehow,
             * we should not return that data so we will just send empty holder back
             */
            return ApiBufferRequestHolder()
        }
    }

    /**
     * This changes the caller's object in place before updating its row, so the caller sees the
     * new attempt count and timestamps too. The two Date() calls are separate instances and can
     * differ by a millisecond.
     */
    override fun increaseAttemptForBufferRequest(apiBufferRequestMdl: ApiBufferRequestMdl) {
        apiBufferRequestMdl.lastAttemptAt = Date()
        apiBufferRequestMdl.updatedAt = Date()
        apiBufferRequestMdl.attemptCount = apiBufferRequestMdl.attemptCount + 1
        database.apiBufferRequestDao().update(apiBufferRequestMdl)
    }

    override fun deleteBufferRequest(apiBufferRequestMdl: ApiBufferRequestMdl) {
        database.apiBufferRequestDao().delete(apiBufferRequestMdl)
    }

    /**
     * Only buffered API requests are removed; drafts, print requests and account rows stay. The
     * ids are read at call time, so this must run while AccountsSettingsUtils still holds the
     * departing user's values.
     */
    override fun clearDataDuringLogout(): Boolean {
        database.apiBufferRequestDao().deleteDataForAccountIdAndUserId(
            accountId = AccountsSettingsUtils.accountId,
            userId = AccountsSettingsUtils.userId
        )
        return true
    }

    /**
     * deleteAll runs before insert so the table keeps a single account, which getAccountDataSync
     * relies on. If ownerId is null, the !! throws after the row is saved and the id and name are
     * set, but before userId and imsAccountType are updated.
     */
    override fun saveAccountSettings(result: AccountMdl): Boolean {
        database.accountDao().deleteAll()
        database.accountDao().insert(result)
        AccountsSettingsUtils.accountId = result.id
        AccountsSettingsUtils.accountName = result.name
        AccountsSettingsUtils.userId = result.ownerId!!

        /**
         * IMS account type is kept in prefs
         */
        PreferencesUtil.imsAccountType = result.accountType
        return true
    }

    /**
     * Persistence is delegated to DatabaseUtils. This and the three save methods below always
     * return true, and failures surface only as exceptions.
     */
    override fun saveAccountPermissions(result: List<AccountsPermission>): Boolean {
        DatabaseUtils.saveAccountPermissions(database, result)
        return true
    }

    override fun saveBrands(result: GetBrandsResponse): Boolean {
        DatabaseUtils.saveBrands(database, result)
        return true
    }

    override fun saveSuppliers(result: GetSuppliersResponse): Boolean {
        DatabaseUtils.saveSuppliers(database, result)
        return true
    }

    override fun saveLocations(result: GetLocationsResponse): Boolean {
        DatabaseUtils.saveLocations(database, result)
        return true
    }

    /**
     * No network call is made. The request is queued as a buffered row carrying the URL, a
     * Gson-serialised body from StockTakeHelperUtils and the current account and user ids.
     * loadBufferRequest later returns it, and sendBufferRequestSync sends it according to its
     * apiMethodType.
     */
    override fun createStockTakeProcedureOffline(
        stockTakeConfigId: Int,
        locationId: Int,
        stockTakeConfigType: Int,
        items: List<BaseItemResponse>
    ): Boolean {
        /**
         * offline request for create st procedure
         */
        database.apiBufferRequestDao().insert(
            ApiBufferRequestMdl(
                accountId = AccountsSettingsUtils.accountId,
                userId = AccountsSettingsUtils.userId,
                type = 1,
                apiMethodType = 1,
                url = ApiUtils.API_URL_CREATE_STOCK_TAKE_PROCEDURE,
                requestBody = Gson().toJson(
                    StockTakeHelperUtils.generateCreateStockTakeProcedureMdl(
                        stockTakeConfigId,
                        locationId,
                        stockTakeConfigType,
                        items
                    )
                ),
                createdAt = Date(),
                updatedAt = Date()
            )
        )

        return true
    }

    /**
     * The URL is built by String.format, which substitutes stockTakeProcedureId into the
     * template's placeholder. The edit values are serialised with Gson at queue time, so later
     * changes to the items list do not affect the stored body.
     */
    override fun editStockTakeProcedureOffline(
        stockTakeProcedureId: Int,
        items: List<EditStockTakeValueMdl>
    ): Boolean {

        /**
         * offline request for update st procedure
         */
        database.apiBufferRequestDao().insert(
            ApiBufferRequestMdl(
                accountId = AccountsSettingsUtils.accountId,
                userId = AccountsSettingsUtils.userId,
                type = 2,
                apiMethodType = 7,
                url = String.format(
                    ApiUtils.API_URL_UPDATE_STOCK_TAKE_PROCEDURE,
                    stockTakeProcedureId
                ),
                requestBody = Gson().toJson(
                    StockTakeHelperUtils.generateEditStockTakeProcedureMdl(
                        items
                    )
                ),
                createdAt = Date(),
                updatedAt = Date()
            )
        )

        return true
    }

    /**
     * Both the supplier and the destination of an internal transfer are resolved from the location
     * table, and the account is resolved by the response's own accountId.
     */
    override fun loadDataForInternalTransfer(response: GetPurchaseOrderResponse): InternalTransferHolder {
        var account = database.accountDao().getById(response.accountId)
        var supplier = database.locationDao().getById(response.supplierId)
        var location = database.locationDao().getById(response.locationId)
        return InternalTransferHolder(
            response,
            supplier,
            location,
            account
        )
    }

    /**
     * Unlike the internal-transfer lookup, supplierId here is resolved from the supplier table.
     */
    override fun loadDataForPurchaseOrder(response: GetPurchaseOrderResponse): PurchaseOrderHolder {
        var account = database.accountDao().getById(response.accountId)
        var location = database.locationDao().getById(response.locationId)
        var supplier = database.supplierDao().getById(response.supplierId)
        return PurchaseOrderHolder(
            purchaseOrder = response,
            supplierMdl = supplier,
            locationMdl = location,
            accountMdl = account
        )
    }

    /**
     * The token is read from AccountsSettingsUtils on every call and prefixed with "Bearer ".
     */
    private fun getToken(): String {
        return "Bearer ${AccountsSettingsUtils.userToken}"
    }
}
