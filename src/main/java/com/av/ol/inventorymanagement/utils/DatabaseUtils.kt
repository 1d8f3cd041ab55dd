/*
 * Each save function first turns the whole response into rows outside the database. It then clears
 * the affected tables and inserts the new rows inside one runInTransaction block, so the delete
 * and the insert commit together. A response that is present but holds an empty list still clears
 * the table, unlike a null response.
 */
package com.av.ol.inventorymanagement.utils

import com.av.ol.inventorymanagement.database.AppDatabase
import com.av.ol.inventorymanagement.models.api.AccountsPermission
import com.av.ol.inventorymanagement.models.api.GetBrandsResponse
import com.av.ol.inventorymanagement.models.api.GetLocationsResponse
import com.av.ol.inventorymanagement.models.api.GetSuppliersResponse
import com.av.ol.inventorymanagement.models.database.AccountPermissionMdl
import com.av.ol.inventorymanagement.models.database.BaseItemBrandMdl
import com.av.ol.inventorymanagement.models.database.BatchItemBrandMdl
import com.av.ol.inventorymanagement.models.database.LocationMdl
import com.av.ol.inventorymanagement.models.database.PosItemBrandMdl
import com.av.ol.inventorymanagement.models.database.SupplierMdl

/**
 * Replaces the stored master data (permissions, suppliers, locations, brands) with a server
 * response. A null response leaves the table as it is. Rows keep the server id as their id, and
 * id lists are stored as comma separated text.
 */
object DatabaseUtils {

    /**
     * Each section and, recursively, each of its subsections becomes one row named by its section.
     */
    fun saveAccountPermissions(database: AppDatabase, response: List<AccountsPermission>?) {
        if (response == null) return
        val rows = arrayListOf<AccountPermissionMdl>()
        // Local function that appends to rows depth-first, so a section comes before its
        // subsections: section A with subsections B and C gives rows A, B, C. The parent link is
        // not kept in the rows.
        fun addRows(permissions: List<AccountsPermission>) {
            permissions.forEach { permission ->
                rows.add(
                    AccountPermissionMdl(
                        section = permission.section,
                        canView = permission.canView(),
                        canCreate = permission.canCreate(),
                        canUpdate = permission.canUpdate(),
                        canDelete = permission.canDelete(),
                        canEdit = permission.canEdit()
                    )
                )
                // Recursion ends where subsections is null, and there is no depth limit.
                permission.subsections?.let { addRows(it) }
            }
        }
        // The tree is flattened before the transaction, so the transaction holds only the delete
        // and one insertAll call.
        addRows(response)
        // Clearing first means sections missing from the new response disappear instead of
        // lingering from an earlier sync.
        database.runInTransaction {
            database.accountPermissionsDao().deleteAll()
            database.accountPermissionsDao().insertAll(*rows.toTypedArray())
        }
    }

    fun saveSuppliers(database: AppDatabase, response: GetSuppliersResponse?) {
        if (response == null) return
        // Fields are copied one to one except supplierLocationIds, which becomes text such as
        // "3,7" for [3, 7], or null when the server sent no list.
        val rows = response.suppliers.map { supplier ->
            SupplierMdl(
                id = supplier.id,
                name = supplier.name,
                code = supplier.code,
                contactNumber = supplier.contactNumber,
                contactEmail = supplier.contactEmail,
                orderingEmail = supplier.orderingEmail,
                ccEmailList = supplier.ccEmailList,
                contractNumber = supplier.contractNumber,
                currency = supplier.currency,
                termsOfPayment = supplier.termsOfPayment,
                termsOfDelivery = supplier.termsOfDelivery,
                cutOffTimes = supplier.cutOffTimes,
                other = supplier.other,
                purchaserPhone = supplier.purchaserPhone,
                customerId = supplier.customerId,
                purchaserEmail = supplier.purchaserEmail,
                deleted = supplier.deleted,
                accountId = supplier.accountId,
                defaultDeliveryTime = supplier.defaultDeliveryTime,
                hasWeekendDelivery = supplier.hasWeekendDelivery,
                supplierLocationIds = supplier.supplierLocationIds?.joinToString(","),
                createdAt = supplier.createdAt,
                updatedAt = supplier.updatedAt
            )
        }
        // Same replace pattern as the permissions, so suppliers the server no longer returns are
        // removed.
        database.runInTransaction {
            database.supplierDao().deleteAll()
            database.supplierDao().insertAll(*rows.toTypedArray())
        }
    }

    /**
     * Besides the locations, stores which brands each location uses for its batch, base and POS
     * items.
     */
    fun saveLocations(database: AppDatabase, response: GetLocationsResponse?) {
        if (response == null) return
        // Four lists are filled in one pass over the locations and written together below.
        val locations = arrayListOf<LocationMdl>()
        val batchItemBrands = arrayListOf<BatchItemBrandMdl>()
        val baseItemBrands = arrayListOf<BaseItemBrandMdl>()
        val posItemBrands = arrayListOf<PosItemBrandMdl>()
        response.locations.forEach { location ->
            locations.add(
                LocationMdl(
                    id = location.id,
                    name = location.name,
                    accountId = location.accountId,
                    groupId = location.groupId,
                    isDefault = location.default,
                    defaultDeliveryTime = location.defaultDeliveryTime,
                    hasWeekendDelivery = location.hasWeekendDelivery,
                    locationType = location.locationType,
                    locationSupplierIds = location.locationSupplierIds?.joinToString(","),
                    isDeactivated = location.isDeactivated,
                    timeZone = location.timeZone,
                    createdAt = location.createdAt,
                    updatedAt = location.updatedAt
                )
            )
            // One link row per brand id, keyed by the location's server id: location 5 with batch
            // brands [1, 2] gives rows (5, 1) and (5, 2). A null id list adds no rows.
            location.batchItemBrandIds?.forEach {
                batchItemBrands.add(BatchItemBrandMdl(locationServerId = location.id, brandServerId = it))
            }
            location.baseItemBrandIds?.forEach {
                baseItemBrands.add(BaseItemBrandMdl(locationServerId = location.id, brandServerId = it))
            }
            location.posItemBrandIds?.forEach {
                posItemBrands.add(PosItemBrandMdl(locationServerId = location.id, brandServerId = it))
            }
        }
        // All four tables are cleared before any insert, so link rows from a previous sync can't
        // survive for locations that were replaced or dropped.
        database.runInTransaction {
            database.locationDao().deleteAll()
            database.batchItemBrandDao().deleteAll()
            database.baseItemBrandDao().deleteAll()
            database.posItemBrandDao().deleteAll()
            database.locationDao().insertAll(*locations.toTypedArray())
            database.batchItemBrandDao().insertAll(*batchItemBrands.toTypedArray())
            database.baseItemBrandDao().insertAll(*baseItemBrands.toTypedArray())
            database.posItemBrandDao().insertAll(*posItemBrands.toTypedArray())
        }
    }

    fun saveBrands(database: AppDatabase, response: GetBrandsResponse?) {
        if (response == null) return
        database.runInTransaction {
            database.brandDao().deleteAll()
            // The response's brand objects go to insertAll as they are, with no mapping step like
            // the other functions have.
            database.brandDao().insertAll(*response.brands.toTypedArray())
        }
    }
}
