package com.av.ol.common.models.holders.settings

import com.av.ol.common.R
import com.av.ol.common.utils.CommonFontUtils

/**
 * Settings row that opens a category. A subcategory sits inside another category and shows an
 * offset instead of its icon.
 */
class ModelSettingsSimpleCategoryRow : ModelSettingsRow {
    var isSubcategory: Boolean = false
    var descColor: Int = R.color.common_main_settings_text_subtitle

    constructor(iconId: Int, rowType: Int, title: String?) : super(
        iconId, R.color.common_main_settings_icon, CommonFontUtils.getRegularTypeface(), 0, rowType
    ) {
        this.title = title
    }

    constructor(isSubcategory: Boolean, iconId: Int, rowType: Int, title: String?) : this(iconId, rowType, title) {
        this.isSubcategory = isSubcategory
    }

    constructor(
        iconId: Int,
        leftIconColor: Int,
        centerTitleFontType: Int,
        descColor: Int,
        rowType: Int,
        title: String?
    ) : super(iconId, leftIconColor, centerTitleFontType, 0, rowType) {
        this.descColor = descColor
        this.title = title
    }
}
