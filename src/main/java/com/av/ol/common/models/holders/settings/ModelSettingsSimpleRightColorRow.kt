/*
 * Builds a settings row with layoutType fixed at 8, so isSimpleRightColorRow is true for every
 * instance, and adds a nullable right color. The four constructors differ only in whether
 * clickability and the left icon color and font are passed in. The constructors without a left
 * icon color use R.color.common_main_settings_icon and the regular typeface.
 */
package com.av.ol.common.models.holders.settings

import com.av.ol.common.R
import com.av.ol.common.utils.CommonFontUtils

/**
 * Settings row with color on right.
 */
class ModelSettingsSimpleRightColorRow : ModelSettingsRow {
    var rightColor: Int? = null

    constructor(iconId: Int, rowType: Int, title: String?, desc: String?, rightColor: Int?) : super(
        iconId, R.color.common_main_settings_icon, CommonFontUtils.getRegularTypeface(),
        8, rowType) {
        this.rightColor = rightColor
        // Title and desc are set after super returns because the parent exposes them only through
        // protected setters, not through constructor parameters.
        this.title = title
        this.desc = desc
    }

    constructor(
                clickable: Boolean, iconId: Int, rowType: Int, title: String?, desc: String?, rightColor: Int?
    ) : super(iconId, R.color.common_main_settings_icon, CommonFontUtils.getRegularTypeface(),
            8, rowType) {
        this.rightColor = rightColor
        this.title = title
        this.desc = desc
        // This overrides the true default, since the parent's init block has already run.
        isClickable = clickable
    }

    constructor(
        iconId: Int,
        leftIconColor: Int,
        centerTitleFontType: Int,
        rowType: Int,
        title: String?,
        desc: String?,
        rightColor: Int?
    ) : super(iconId, leftIconColor, centerTitleFontType, 8, rowType) {
        this.rightColor = rightColor
        this.title = title
        this.desc = desc
    }

    constructor(
        clickable: Boolean,
        iconId: Int,
        leftIconColor: Int,
        centerTitleFontType: Int,
        rowType: Int,
        title: String?,
        desc: String?,
        rightColor: Int?
    ) : super(iconId, leftIconColor, centerTitleFontType, 8, rowType) {
        this.rightColor = rightColor
        this.title = title
        this.desc = desc
        isClickable = clickable
    }
}
