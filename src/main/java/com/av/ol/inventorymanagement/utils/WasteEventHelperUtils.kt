/*
 * Localizes waste event statuses and manages a folder of waste event images inside the app's
 * internal files directory. getImagesDir only builds the path, generateDirs creates the folder,
 * and deleteImagesDir empties it. All three use WASTE_EVENT_IMAGES_DIR, so they agree on the same
 * location. Call generateDirs before writing images there.
 */
package com.av.ol.inventorymanagement.utils

import android.content.Context
import com.av.ol.common.utils.CommonFileUtils
import com.av.ol.inventorymanagement.R
import timber.log.Timber
import java.io.File

object WasteEventHelperUtils {

    private const val WASTE_EVENT_IMAGES_DIR = "waste_event_images"

    /**
     * Matches statuses the same way as the stock take version, ignoring case. It always uses the
     * plain labels, and "placed" gets its own placed string rather than the submitted one.
     */
    fun getStatusTranslation(context: Context?, status: String?): String? {
        val real = status ?: return status
        val localContext = context ?: return status
        return when {
            real.equals(other = "placed", ignoreCase = true) -> localContext.getString(R.string.im_purchase_order_filter_placed)
            real.equals(other = "approved", ignoreCase = true) -> localContext.getString(R.string.im_purchase_order_filter_approved)
            real.equals(other = "cancelled", ignoreCase = true) -> localContext.getString(R.string.im_purchase_order_filter_cancelled)
            real.equals(other = "received", ignoreCase = true) -> localContext.getString(R.string.im_purchase_order_filter_received)
            real.equals(other = "rejected", ignoreCase = true) -> localContext.getString(R.string.im_purchase_order_filter_rejected)
            real.equals(other = "submitted", ignoreCase = true) -> localContext.getString(R.string.im_purchase_order_filter_submitted)
            real.equals(other = "confirmed", ignoreCase = true) -> localContext.getString(R.string.im_purchase_order_filter_confirmed)
            real.equals(other = "shipped", ignoreCase = true) -> localContext.getString(R.string.im_purchase_order_filter_shipped)
            real.equals(other = "processed", ignoreCase = true) -> localContext.getString(R.string.im_purchase_order_filter_processed)
            real.equals(other = "partially received", ignoreCase = true) -> localContext.getString(R.string.im_purchase_order_filter_partially_received)
            real.equals(other = "partially picked", ignoreCase = true) -> localContext.getString(R.string.im_purchase_order_filter_partially_picked)
            else -> status
        }
    }

    /**
     * Builds the path without touching the disk, so the folder may not exist yet.
     */
    fun getImagesDir(context: Context): File {
        return File(context.filesDir, WASTE_EVENT_IMAGES_DIR)
    }

    /**
     * Returns null when filesDir is null. The folder is created when it is missing or when the
     * path is a plain file, and the path is returned whether or not mkdirs succeeds.
     */
    fun generateDirs(context: Context): File? {
        return context.filesDir?.let { filesDir ->
            File(filesDir, WASTE_EVENT_IMAGES_DIR).also { pictureDir ->
                if (!pictureDir.exists() || pictureDir.isFile) {
                    pictureDir.mkdirs()
                    Timber.d("Generate dir for images")
                }
            }
        }
    }

    fun deleteImagesDir(context: Context?) {
        context?.run {
            val imagesDir = getImagesDir(context = this)
            // listFiles returns null when the folder is missing, so nothing is deleted in that
            // case. Subfolders go to CommonFileUtils.delete and plain files to deleteFile, and the
            // images folder itself is kept. A null context does nothing.
            imagesDir.listFiles()?.forEach { file ->
                if (file.isDirectory) {
                    Timber.d("deleteImagesDir, fileName %s", file.name)
                    CommonFileUtils.delete(file = file)
                } else {
                    CommonFileUtils.deleteFile(file = file)
                }
            }
        }
    }
}
