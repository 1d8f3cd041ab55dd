/*
 * Clears WebView cookies and recursively deletes the app's cache directory. deleteDir walks the
 * tree depth-first, removing children before their parent, since a directory can be deleted only
 * once it is empty.
 */
package com.av.ol.common.utils

import android.content.Context
import android.webkit.CookieManager
import android.webkit.CookieSyncManager

import java.io.File

object CommonCacheUtils {

    fun deleteWebViewCache(context: Context) {
        try {
            CookieSyncManager.createInstance(context)
            CookieManager.getInstance().removeAllCookie()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        deleteCache(context)
    }

    fun deleteCache(context: Context) {
        try {
            deleteDir(context.cacheDir)
        } catch (exception: Exception) {
        }
    }

    fun deleteDir(dir: File?): Boolean {
        return when {
            dir != null && dir.isDirectory -> {
                val children: Array<String>? = dir.list()
                // Stops at the first child that fails and returns false, leaving the parent and
                // any remaining siblings in place.
                children?.forEach { child -> if (deleteDir(File(dir, child)).not()) return false }
                dir.delete()
            }
            dir != null && dir.isFile -> dir.delete()
            else -> false
        }
    }
}
