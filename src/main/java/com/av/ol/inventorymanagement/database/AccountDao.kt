/*
 * Room DAO for the accounts table, built on GenericDao for writes, that reads rows as blocking
 * calls, as a Single or as an Observable. The LIMIT 1 queries have no ORDER BY, so they return
 * whichever row SQLite yields first.
 */
package com.av.ol.inventorymanagement.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.database.AccountWithUserRoleMdl

import io.reactivex.Observable
import io.reactivex.Single

@Dao
interface AccountDao : GenericDao<AccountMdl> {

    @Query("SELECT * FROM accounts")
    fun getAll(): List<AccountMdl>

    @Query("SELECT * FROM accounts LIMIT 1")
    fun getFirstSync(): AccountMdl

    @Query("SELECT * FROM accounts LIMIT 1")
    fun getFirst(): Single<AccountMdl>

    @Query("SELECT * FROM accounts LIMIT 1")
    fun getFirstAsObservable(): Observable<AccountMdl>

    @Transaction
    @Query("SELECT * FROM accounts LIMIT 1")
    fun getAccountWithUserRoleSync(): AccountWithUserRoleMdl

    @Transaction
    @Query("SELECT * FROM accounts LIMIT 1")
    fun getAccountWithUserRole(): Single<AccountWithUserRoleMdl>

    @Query("SELECT * FROM accounts")
    fun getAllAsync(): List<AccountMdl>

    @Query("SELECT * FROM accounts WHERE id == :id")
    fun loadAllById(id: Int): List<AccountMdl>

    /**
     * A null id matches nothing because id == NULL is never true in SQL, and the Single then fails
     * with EmptyResultSetException instead of emitting.
     */
    @Query("SELECT * FROM accounts WHERE id == :id LIMIT 1")
    fun getByIdAsync(id: Int?): Single<AccountMdl>

    @Query("SELECT * FROM accounts WHERE id == :id LIMIT 1")
    fun getById(id: Int?): AccountMdl

    @Query("DELETE FROM accounts")
    fun deleteAll()

    @Query("SELECT COUNT(id) FROM accounts")
    fun getRowCount(): Int
}
