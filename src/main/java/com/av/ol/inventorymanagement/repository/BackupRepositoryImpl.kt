/*
 * Clears queued rows in AppDatabase through its DAOs: the first buffered API request, all buffered
 * API requests, or all pending print requests.
 */
package com.av.ol.inventorymanagement.repository

import com.av.ol.inventorymanagement.api.ApiSource
import com.av.ol.inventorymanagement.database.AppDatabase

class BackupRepositoryImpl(private val apiSource: ApiSource,
                           private val database: AppDatabase):
    BaseRepository(), BackupRepository {

// ----------------------- Backup methods start ------------------------------------------------

    override fun clearFirstBufferedRequest(){
        // Deletes exactly the row that was read; on an empty buffer getFirstInBuffer gives null
        // and nothing is deleted.
        val firstElement = database.apiBufferRequestDao().getFirstInBuffer()
        firstElement?.let{element ->
            database.apiBufferRequestDao().delete(element)
        }
    }


    override fun clearAllBufferedRequest(){
        database.apiBufferRequestDao().deleteAll()
    }

    override fun clearBufferedReceiptsToPrint(){
        database.printRequestDao().deleteAll()
    }

// ----------------------- Backup methods end ------------------------------------------------

}
