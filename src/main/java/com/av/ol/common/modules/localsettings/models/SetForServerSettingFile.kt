/*
 * Parcelable description of one file, with nullable size, modification time and name.
 * getSizeAsText turns the size into text with two decimals and a localized unit suffix taken from
 * string resources.
 */
package com.av.ol.common.modules.localsettings.models

import android.content.Context
import android.os.Parcelable
import com.av.ol.common.R
import java.text.DecimalFormat
import kotlinx.parcelize.Parcelize

@Parcelize
data class SetForServerSettingFile(
    val size: Long? = null,
    val lastModifiedTime: Long? = null,
    val fileName: String? = null
) : Parcelable {
    fun getSizeAsText(context:Context): String? {
        // A missing size gives null text, which callers such as getInfo show as "---".
        size?: return null
        val df = DecimalFormat("0.00")
        var result: String?=null
        // The thresholds are powers of 1024. For example, a size of 1536 is below 1048576, so
        // 1536/1024 gives "1.50" plus the kilobyte unit. Sizes of 1099511627776 or more match no
        // branch, so the result stays null.
        when {
            size < 1024f -> result = df.format(size) + " " + context.getString(R.string.base_info_file_size_byte_short)
            size < 1048576f -> result = df.format(size / 1024f) + " " + context.getString(R.string.base_info_file_size_kilobyte_short)
            size < 1073741824f -> result = df.format(size / (1024f * 1024f)) + " " + context.getString(R.string.base_info_file_size_megabyte_short)
            size < 1099511627776f -> result = df.format(size / (1024f * 1024f * 1024f)) + " " + context.getString(R.string.base_info_file_size_gigabyte_short)
        }
        return result
    }
}
