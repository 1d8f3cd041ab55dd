/*
 * Copies text to the system clipboard as a plain-text clip and does nothing when there is no
 * context or clipboard service.
 */
package com.av.ol.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Puts plain text on the clipboard.
 */
object CommonClipboardUtils {

    fun copyToClipboard(context: Context?, text: String?) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        // The same text also serves as the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }
}
