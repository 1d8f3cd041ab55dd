package com.av.ol.common.models.holders.settings

/**
 * Settings row telling of a new version to update to, with the update action on the right.
 */
class ModelSettingsUpdateRow(
    iconId: Int,
    leftIconColor: Int,
    centerTitleFontType: Int,
    var rightColor: Int,
    var rightFontType: Int,
    rowType: Int,
    title: String?,
    desc: String?,
    var rightText: String?,
    var rightIconId: Int
) : ModelSettingsRow(iconId, leftIconColor, centerTitleFontType, 5, rowType) {
    init {
        this.title = title
        this.desc = desc
    }
}
