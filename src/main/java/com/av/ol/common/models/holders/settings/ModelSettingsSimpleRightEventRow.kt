/*
 * Settings row with text and an icon on the right; the shorter constructors chain into the full
 * one, filling in defaults, and only the full one calls ModelSettingsRow, with the fixed value 4.
 */
package com.av.ol.common.models.holders.settings

import com.av.ol.common.R
import com.av.ol.common.utils.CommonFontUtils

/**
 * Settings row with an action on the right (text and icon). While isProgressRunning is true the
 * row shows a progress view and takes no taps.
 */
class ModelSettingsSimpleRightEventRow : ModelSettingsRow {
    /**
     * These have no initializers, so every constructor must end in the full one, which assigns all
     * four.
     */
    var rightColor: Int
    var rightFontType: Int
    var rightText: String?
    var rightIconId: Int
    var isProgressRunning: Boolean = false

    /**
     * Defaults to a clickable, non-root row with the standard icon colour, regular typefaces and
     * subtitle colour.
     */
    constructor(iconId: Int, rowType: Int, title: String?, desc: String?, rightText: String?, rightIconId: Int) : this(
        true, false, iconId, R.color.common_main_settings_icon, CommonFontUtils.getRegularTypeface(),
        R.color.common_main_settings_text_subtitle, CommonFontUtils.getRegularTypeface(), rowType, title, desc,
        rightText, rightIconId
    )

    constructor(
        iconId: Int,
        rowType: Int,
        title: String?,
        desc: String?,
        rightText: String?,
        rightIconId: Int,
        isProgressRunning: Boolean
    ) : this(iconId, rowType, title, desc, rightText, rightIconId) {
        // This runs after delegation, so it overrides the false initializer.
        this.isProgressRunning = isProgressRunning
    }

    constructor(
        clickable: Boolean,
        isRoot: Boolean,
        iconId: Int,
        leftIconColor: Int,
        centerTitleFontType: Int,
        rightColor: Int,
        rightFontType: Int,
        rowType: Int,
        title: String?,
        desc: String?,
        rightText: String?,
        rightIconId: Int
    ) : super(iconId, leftIconColor, centerTitleFontType, 4, rowType) {
        this.rightColor = rightColor
        this.rightFontType = rightFontType
        this.rightText = rightText
        this.rightIconId = rightIconId
        this.title = title
        this.desc = desc
        // isClickable and isRoot belong to ModelSettingsRow and are set here, after the base
        // constructor has run.
        isClickable = clickable
        this.isRoot = isRoot
    }
}
