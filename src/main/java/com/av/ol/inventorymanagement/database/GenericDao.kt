/*
 * Shared Room insert, update and delete calls inherited by each entity DAO for its model type.
 */
package com.av.ol.inventorymanagement.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

@Dao
interface GenericDao<T : Any> {
    /**
     * On a key conflict the old row is replaced rather than the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg entity: T)

    @Update
    fun update(entity: T)

    @Delete
    fun delete(entity: T)

}
