/*
 * Receives progress as a count uploaded out of a total.
 */
package com.av.ol.inventorymanagement.viewmodels

interface UploadLocalSettingsListener {
    fun onUploaded(uploaded: Int, total: Int)
}
