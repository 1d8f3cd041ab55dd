package com.av.ol.common.models.holders.settings

/**
 * Settings row telling of a warning, with its text on the right.
 */
class ModelSettingsSimpleWarningRow(
    iconId: Int,
    leftIconColor: Int,
    centerTitleFontType: Int,
    var rightColor: Int,
    var rightFontType: Int,
    rowType: Int,
    title: String?,
    desc: String?,
    var rightText: String?
) : ModelSettingsRow(iconId, leftIconColor, centerTitleFontType, 6, rowType) {
    init {
        this.title = title
        this.desc = desc
    }
}
