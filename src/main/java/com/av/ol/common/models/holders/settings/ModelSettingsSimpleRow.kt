/*
 * Holds the data for a settings row with an icon, a title and an optional description. Each
 * constructor passes the icon, icon colour, title font and row type on to ModelSettingsRow, then
 * sets title and desc.
 */
package com.av.ol.common.models.holders.settings

import com.av.ol.common.R
import com.av.ol.common.utils.CommonFontUtils

/**
 * Settings row with an icon, a title and a description only.
 */
class ModelSettingsSimpleRow : ModelSettingsRow {

    /**
     * Uses the common settings icon colour and the regular typeface, so callers give only the
     * icon, row type and texts.
     */
    constructor(iconId: Int, rowType: Int, title: String?, desc: String?) : super(
        iconId, R.color.common_main_settings_icon, CommonFontUtils.getRegularTypeface(), 1, rowType
    ) {
        this.title = title
        this.desc = desc
    }

    /**
     * Delegates with a null description, for rows that show only a title.
     */
    constructor(iconId: Int, leftIconColor: Int, centerTitleFontType: Int, rowType: Int, title: String?) :
        this(iconId, leftIconColor, centerTitleFontType, rowType, title, null)

    constructor(
        iconId: Int,
        leftIconColor: Int,
        centerTitleFontType: Int,
        rowType: Int,
        title: String?,
        desc: String?
    ) : super(iconId, leftIconColor, centerTitleFontType, 1, rowType) {
        this.title = title
        this.desc = desc
    }
}
