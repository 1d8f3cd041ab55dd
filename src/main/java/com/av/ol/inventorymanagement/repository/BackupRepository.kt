/*
 * Declares the three queue-clearing operations that BackupRepositoryImpl runs against the
 * database.
 */
package com.av.ol.inventorymanagement.repository

interface BackupRepository {
    fun clearFirstBufferedRequest()
    fun clearAllBufferedRequest()
    fun clearBufferedReceiptsToPrint()
}
