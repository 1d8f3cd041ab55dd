package com.av.ol.common.modules.localsettings.models

data class SettingOptionHolder(
    val name: String?,
    val settingRowType: Int,
    val settingViewType: Int,
    var isBlocked: Boolean = false // Default blocked status set to false
) {

    fun switchBlockStatus() {
        this.isBlocked = !isBlocked
    }

    // View type 1 marks a category row
    fun isCategoryType(): Boolean = settingViewType == 1

    // View type 0 marks a setting row
    fun isSettingType(): Boolean = settingViewType == 0

    /**
     * Matches on row type only, so options differing in name or view type still compare equal.
     */
    fun isSameAs(settingHolder: SettingOptionHolder): Boolean =
        settingRowType == settingHolder.settingRowType

}
