/*
 * Measures file and folder sizes recursively for a size label, resolves document, content and file
 * URIs to filesystem paths through CommonUriUtils lookups, and deletes files while logging each
 * result. getFolderSizeLabel builds on getFolderSize and deleteFiles on deleteFile; the object
 * holds no state.
 */
package com.av.ol.inventorymanagement.utils

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

import com.av.ol.common.utils.CommonUriUtils

import java.io.File

import timber.log.Timber

object FileUtils {

    /**
     * Integer division truncates at each step: 3,500,000 bytes gives 3417 Kb, which is at least
     * 1024, so the label is 3 Mb; anything under 1024 bytes shows 0 Kb.
     */
    fun getFolderSizeLabel(file: File?): String {
        val prefix = 1024L
        val size = getFolderSize(file) / prefix
        return if (size >= prefix) "${size / prefix} Mb" else "$size Kb"
    }

    fun getFolderSize(file: File?): Long {
        var size: Long = 0
        if (file == null) return size
        if (file.isDirectory) {
            // listFiles returns null for an unreadable directory, which then adds nothing, and a
            // null file also counts as zero.
            file.listFiles()?.let {
                for (child in it) size += getFolderSize(child)
            }
        } else {
            size = file.length()
        }
        return size
    }

    fun getRealPathFromUri(mContext: Context, uri: Uri): String? {
        if (DocumentsContract.isDocumentUri(mContext, uri)) {
            when {
                CommonUriUtils.isExternalStorageDocument(uri) -> {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":").toTypedArray()
                    val type = split[0]
                    // A document id such as "primary:Download/a.pdf" becomes the external storage
                    // root plus "/Download/a.pdf"; other volumes fall through to null.
                    if ("primary".equals(type, ignoreCase = true)) {
                        return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                    }
                }
                CommonUriUtils.isDownloadsDocument(uri) -> {
                    val id = DocumentsContract.getDocumentId(uri)
                    // The document id is parsed as a long row id and appended to the public
                    // downloads URI.
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(id)
                    )
                    return CommonUriUtils.getDataColumn(mContext, contentUri, null, null)
                }
                CommonUriUtils.isMediaDocument(uri) -> {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":").toTypedArray()
                    val type = split[0]
                    var contentUri: Uri? = null
                    // Only the image, video and audio types pick a MediaStore collection; any
                    // other type returns null at once.
                    when (type) {
                        "image" -> contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> return null
                    }
                    // The part after the colon is the row id matched by the _id selection.
                    return CommonUriUtils.getDataColumn(mContext, contentUri, "_id=?", arrayOf(split[1]))
                }
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            // Google Photos URIs yield their last path segment instead of a data column lookup
            return if (CommonUriUtils.isGooglePhotosUri(uri)) uri.lastPathSegment else CommonUriUtils.getDataColumn(
                mContext, uri, null, null
            )
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        // Reached for non-primary storage documents, other document providers, and schemes other
        // than content and file.
        return null
    }

    fun deleteFiles(vararg files: File) {
        files.forEach {
            deleteFile(it)
        }
    }

    fun deleteFile(file: File?) {
        file?.let {
            if (it.exists()) {
                // File.delete removes only empty directories and returns false instead of
                // throwing, so a failure shows only in the debug log.
                val result = it.delete()
                Timber.d("Was deleted: $result, file: ${it.path}")
            }
        }
    }
}
