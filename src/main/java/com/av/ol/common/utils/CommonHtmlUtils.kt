/*
 * Wraps Html.fromHtml, passing legacy mode on Android N and newer and calling the one-argument
 * form on older versions.
 */
package com.av.ol.common.utils

import android.os.Build
import android.text.Html
import android.text.Spanned

/**
 * Converts HTML strings into styled text
 */
object CommonHtmlUtils {
    fun fromHtml(source: String?): Spanned {
        val result: Spanned
        result = if (CommonBuildUtils.equalOrHigher(Build.VERSION_CODES.N)) {
            Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(source)
        }
        return result
    }
}
