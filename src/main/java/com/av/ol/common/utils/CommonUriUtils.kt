package com.av.ol.common.utils

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import androidx.annotation.RequiresApi
import java.io.File
import timber.log.Timber

object CommonUriUtils {

    /**
     * Gets path from contentUri.
     */
    fun getRealPathFromURI(contentResolver: ContentResolver, contentUri: Uri?): String {
        var cursor: Cursor? = null
        // Any failure (a null uri, a null cursor, a missing column or an empty result) ends in the
        // catch and yields an empty string rather than null.
        try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            cursor = contentResolver.query(contentUri!!, proj, null, null, null)
            val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            return cursor.getString(column_index)
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("getRealPathFromURI Exception : $e")
            return ""
        } finally {
            // Runs on both the return path and the exception path, so the cursor is always closed.
            cursor?.close()
        }
    }

    /**
     * Get a file path from a Uri. This will get the the path for Storage Access Framework Documents, as well as the _data field for the MediaStore and other file-based ContentProviders.
     *
     * @param context The context.
     * @param uri The Uri to query.
     */
    @SuppressLint("NewApi")
    fun getPath(context: Context, uri: Uri): String? {
        // check here to KITKAT or new version
        val isKitKat = CommonBuildUtils.equalOrHigher(Build.VERSION_CODES.KITKAT)
        // These stay null unless the media-document branch sets them, so the generic content
        // branch queries the Uri with no filter.
        var selection: String? = null
        var selectionArgs: Array<String>? = null
        // DocumentProvider
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                // Document ids here have the form "type:relative path", e.g. "primary:DCIM/a.jpg"
                // gives type "primary" and path "DCIM/a.jpg".
                val split = docId!!.split(":").toTypedArray()
                val type = split[0]
                // Only the primary volume is resolved; any other volume falls through to the final
                // null.
                if ("primary".equals(type, ignoreCase = true)) {
                    return "${Environment.getExternalStorageDirectory()}/${split[1]}"
                }
            } else if (isDownloadsDocument(uri)) {// DownloadsProvider
                return getDownloadFilePath(context, uri)
            } else if (isMediaDocument(uri)) {// MediaProvider
                val docId = DocumentsContract.getDocumentId(uri)
                // Media ids look like "image:42", and the part after the colon becomes the _id
                // filter on the matching collection.
                val split = docId!!.split(":").toTypedArray()
                val type = split[0]
                val contentUri =
                    if ("image" == type) {
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    } else if ("video" == type) {
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    } else {
                        if ("audio" == type) {
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        } else {
                            return null
                        }
                    }
                selection = "_id=?"
                selectionArgs = arrayOf(split[1])
                return getDataColumn(context, contentUri, selection, selectionArgs)
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {// MediaStore (and general)
            // Return the remote address
            return if (isGooglePhotosUri(uri)) {
                // For this authority the last path segment is returned as-is, and no data column
                // is queried.
                uri.lastPathSegment
            } else {
                getDataColumn(context, uri, selection, selectionArgs)
            }
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {// File
            // For the file scheme, the Uri path is already the filesystem path.
            return uri.path
        }
        // Reached for other schemes and for non-primary external storage documents.
        return null
    }

    /**
     * Get the value of the data column for this Uri. This is useful for MediaStore Uris, and other file-based ContentProviders.
     *
     * @param context The context.
     * @param uri             The Uri to query.
     * @param selection       (Optional) Filter used in the query.
     * @param selectionArgs   (Optional) Selection arguments used in the query.
     * @return The value of the _data column, which is typically a file path.
     */
    fun getDataColumn(
        context: Context,
        uri: Uri?,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        var cursor: Cursor? = null
        val column = MediaStore.Images.Media.DATA
        val projection = arrayOf(column)
        try {
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
            // A null cursor or an empty result gives null. A provider without the data column
            // makes getColumnIndexOrThrow throw, and that exception propagates after the finally
            // block closes the cursor.
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(columnIndex)
            }
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * Try to return the absolute file path from the given Uri
     *
     * @param context
     * @param uri
     * @return the file path or null
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    fun getDownloadFilePath(context: Context, uri: Uri?): String? {
        var cursor: Cursor? = null
        val projection = arrayOf(
            MediaStore.MediaColumns.DISPLAY_NAME
        )
        try {
            cursor = context.contentResolver.query(uri!!, projection, null, null, null)
            // Whenever the query yields a row, the method returns here. The fallbacks below run
            // only for a null cursor or an empty result.
            if (cursor != null && cursor.moveToFirst()) {
                // Index 0 is DISPLAY_NAME, the only projected column.
                val fileName = cursor.getString(0)
                // The path is built from the display name under the external Download folder and
                // is not checked to exist.
                val path = Environment.getExternalStorageDirectory()
                    .toString() + "/Download/" + fileName
                if (!TextUtils.isEmpty(path)) {
                    return path
                }
            }
        } finally {
            cursor?.close()
        }
        val id = DocumentsContract.getDocumentId(uri)!!
        // A "raw:" id carries a path after the prefix, e.g. "raw:/storage/x.pdf" gives
        // "/storage/x.pdf".
        if (id.startsWith("raw:")) {
            return id.replaceFirst("raw:".toRegex(), "")
        }
        val contentUri = Uri.parse("content://downloads")
        val contentUriPrefix = ContentUris.withAppendedId(
            contentUri, java.lang.Long.valueOf(id)
        )
        return getDataColumn(context, contentUriPrefix, null, null)
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is Google Photos.
     */
    fun isGooglePhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }

    /**
     * @param context The context
     * @param rawId Your resource item id
     */
    fun getUri(context: Context, rawId: Int): Uri {
        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}${File.pathSeparator}${File.separator}" +
                File.separator + "${context.packageName}/${rawId}")
    }

    /**
     * @param context The context
     * @param filename Your resource raw filename (res/raw/filename.*)
     */
    fun getRawUri(context: Context, filename: String): Uri {
        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}${File.pathSeparator}${File.separator}" +
                File.separator + "${context.packageName}/raw/${filename}")
    }

    /**
     * @param context The context
     * @param filename Your resource drawable filename (res/drawable/filename.*)
     */
    fun getDrawableUri(context: Context, filename: String): Uri {
        // Same form as getRawUri, with the drawable type.
        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}${File.pathSeparator}${File.separator}" +
                File.separator + "${context.packageName}/drawable/${filename}")
    }

    /**
     * @param context The context
     * @param filename Your resource mipmap filename (res/mipmap/filename.*)
     */
    fun getMipmapUri(context: Context, filename: String): Uri {
        // Same form as getRawUri, with the mipmap type.
        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}${File.pathSeparator}${File.separator}" +
                File.separator + "${context.packageName}/mipmap/${filename}")
    }
}
