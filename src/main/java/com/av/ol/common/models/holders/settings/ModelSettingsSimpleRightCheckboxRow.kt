/*
 * Settings row with a checkbox on the right; the short constructor fills in the standard icon
 * colour, regular typefaces and subtitle colour, then delegates to the full one, which passes the
 * fixed value 3 to ModelSettingsRow.
 */
package com.av.ol.common.models.holders.settings

import com.av.ol.common.R
import com.av.ol.common.utils.CommonFontUtils

/**
 * Settings row with a checkbox on the right.
 */
class ModelSettingsSimpleRightCheckboxRow : ModelSettingsRow {
    /**
     * These have no initializers, so every constructor must assign them or delegate to one that
     * does; a new constructor calling super directly must set all three.
     */
    var isChecked: Boolean
    var rightColor: Int
    var rightFontType: Int

    constructor(iconId: Int, rowType: Int, title: String?, desc: String?, isChecked: Boolean) : this(
        iconId, R.color.common_main_settings_icon, CommonFontUtils.getRegularTypeface(),
        R.color.common_main_settings_text_subtitle, CommonFontUtils.getRegularTypeface(), rowType, title, desc,
        isChecked
    )

    constructor(
        iconId: Int,
        leftIconColor: Int,
        centerTitleFontType: Int,
        rightColor: Int,
        rightFontType: Int,
        rowType: Int,
        title: String?,
        desc: String?,
        isChecked: Boolean
    ) : super(iconId, leftIconColor, centerTitleFontType, 3, rowType) {
        this.rightColor = rightColor
        this.rightFontType = rightFontType
        this.isChecked = isChecked
        this.title = title
        this.desc = desc
    }
}
