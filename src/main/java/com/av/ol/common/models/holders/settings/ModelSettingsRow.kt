/*
 * Holds the shared state of one settings row: icon, icon color, font type, a layoutType code and a
 * rowType. Each of the is properties tests layoutType against one code from 0 to 8. Subclasses
 * fill in title and desc through the protected setters.
 */
package com.av.ol.common.models.holders.settings

import com.av.ol.common.utils.CommonStringUtils.isEmpty
import java.util.Locale

open class ModelSettingsRow(
    var iconId: Int,
    var leftIconColor: Int,
    val centerTitleFontType: Int,
    var layoutType: Int,
    var rowType: Int
) {
    var title: String? = null
        protected set
    var desc: String? = null
        protected set
    /**
     * Rows start clickable and non-root in the init block, and subclasses may override either
     * value afterwards.
     */
    var isClickable: Boolean
    var isRoot: Boolean

    fun hasIconId(): Boolean {
        return iconId != 0
    }

    fun hasLeftIconColor(): Boolean {
        return leftIconColor != 0
    }

    val isSimpleRow: Boolean
        get() = layoutType == 1

    val isSimpleRightInfoRow: Boolean
        get() = layoutType == 2

    val isCategoryRow: Boolean
        get() = layoutType == 0

    val isSimpleRightCheckboxRow: Boolean
        get() = layoutType == 3

    val isSimpleRightColorRow: Boolean
        get() = layoutType == 8

    val isSimpleRightEventRow: Boolean
        get() = layoutType == 4

    val isSimpleWarning: Boolean
        get() = layoutType == 6

    val isSimpleAlert: Boolean
        get() = layoutType == 7

    val isUpdateRow: Boolean
        get() = layoutType == 5

    /**
     * Locale.ROOT keeps the lowercase result independent of the device locale; an empty or null
     * title gives null rather than an empty string.
     */
    fun getTitleAsLowerCase(): String? = if (hasTitle()) title!!.lowercase(Locale.ROOT) else null

    fun getDescAsLowerCase(): String? = if (hasDesc()) desc!!.lowercase(Locale.ROOT) else null

    fun hasTitle(): Boolean {
        return !isEmpty(title)
    }

    fun hasDesc(): Boolean {
        return !isEmpty(desc)
    }

    init {
        isClickable = true
        isRoot = false
    }
}
