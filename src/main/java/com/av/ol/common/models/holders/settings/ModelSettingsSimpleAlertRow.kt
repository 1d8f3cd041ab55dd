package com.av.ol.common.models.holders.settings

/**
 * Settings row telling of an alert, with its text on the right.
 */
class ModelSettingsSimpleAlertRow(
    iconId: Int,
    leftIconColor: Int,
    centerTitleFontType: Int,
    var rightColor: Int,
    var rightFontType: Int,
    rowType: Int,
    title: String?,
    desc: String?,
    var rightText: String?
) : ModelSettingsRow(iconId, leftIconColor, centerTitleFontType, 7, rowType) {
    init {
        this.title = title
        this.desc = desc
    }
}
