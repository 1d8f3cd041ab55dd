/*
 * Supplies the HTML for the preview dialog; the default is empty.
 */
package com.av.ol.inventorymanagement.dialogs

interface WebViewPreviewListener {
    fun loadWebViewText(): String = ""
}
