/*
 * Settings row with a value on the right; constructors chain from the shortest, which makes the
 * row clickable, through one that fills in default colours and typefaces, to the full one, which
 * calls ModelSettingsRow with the fixed value 2.
 */
package com.av.ol.common.models.holders.settings

import com.av.ol.common.R
import com.av.ol.common.utils.CommonFontUtils

/**
 * Settings row with a value shown on the right. The short forms use the subtitle colour and the
 * medium typeface for that value.
 */
class ModelSettingsSimpleRightInfoRow : ModelSettingsRow {
    /**
     * Set only in the full constructor, which every other constructor reaches.
     */
    var rightColor: Int
    var rightFontType: Int
    var rightText: String?

    constructor(iconId: Int, rowType: Int, title: String?, desc: String?, rightText: String?) :
        this(true, iconId, rowType, title, desc, rightText)

    constructor(clickable: Boolean, iconId: Int, rowType: Int, title: String?, desc: String?, rightText: String?) :
        this(
            clickable, iconId, R.color.common_main_settings_icon, CommonFontUtils.getRegularTypeface(),
            R.color.common_main_settings_text_subtitle, CommonFontUtils.getMediumTypeface(), rowType, title, desc,
            rightText
        )

    constructor(
        clickable: Boolean,
        iconId: Int,
        leftIconColor: Int,
        centerTitleFontType: Int,
        rightColor: Int,
        rightFontType: Int,
        rowType: Int,
        title: String?,
        desc: String?,
        rightText: String?
    ) : super(iconId, leftIconColor, centerTitleFontType, 2, rowType) {
        this.rightColor = rightColor
        this.rightFontType = rightFontType
        this.rightText = rightText
        this.title = title
        this.desc = desc
        // isClickable belongs to ModelSettingsRow; the shortest form passes true, so only the
        // longer forms can make the row unclickable.
        isClickable = clickable
    }
}
