/*
 * Room DAO for account_permissions, built on GenericDao for writes. It offers blocking, Single and
 * Observable reads, plus bulk delete and a row count.
 */
package com.av.ol.inventorymanagement.database

import androidx.room.Dao
import androidx.room.Query

import com.av.ol.inventorymanagement.models.database.AccountPermissionMdl

import io.reactivex.Observable
import io.reactivex.Single

@Dao
interface AccountPermissionDao : GenericDao<AccountPermissionMdl> {

    @Query("SELECT * FROM account_permissions")
    fun getAll(): List<AccountPermissionMdl>

    @Query("SELECT * FROM account_permissions")
    fun getAllAsync(): List<AccountPermissionMdl>

    /**
     * Room re-runs this query and emits a fresh list whenever account_permissions changes, so
     * subscribers stay current until they dispose.
     */
    @Query("SELECT * FROM account_permissions")
    fun getAllAsObservable(): Observable<List<AccountPermissionMdl>>

    @Query("SELECT * FROM account_permissions LIMIT 1")
    fun getFirstSync(): AccountPermissionMdl

    @Query("SELECT * FROM account_permissions LIMIT 1")
    fun getFirst(): Single<AccountPermissionMdl>

    @Query("SELECT * FROM account_permissions WHERE id == :id")
    fun loadAllById(id: Int): List<AccountPermissionMdl>

    /**
     * When no row matches, including for a null id, the Single fails with EmptyResultSetException
     * rather than emitting.
     */
    @Query("SELECT * FROM account_permissions WHERE id == :id LIMIT 1")
    fun getByIdAsync(id: Int?): Single<AccountPermissionMdl>

    @Query("SELECT * FROM account_permissions WHERE id == :id LIMIT 1")
    fun getById(id: Int?): AccountPermissionMdl

    @Query("DELETE FROM account_permissions")
    fun deleteAll()

    @Query("SELECT COUNT(id) FROM account_permissions")
    fun getRowCount(): Int
}
