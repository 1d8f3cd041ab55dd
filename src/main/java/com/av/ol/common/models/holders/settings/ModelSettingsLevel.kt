package com.av.ol.common.models.holders.settings

import com.av.ol.common.utils.CommonStringUtils

/**
 * One level of the settings path. levelRow is the level's index in the path (0 is the root) and
 * also its view type; rowType is the category row the level stands for.
 */
open class ModelSettingsLevel(
    val levelRow: Int,
    val rowType: Int,
    val iconId: Int,
    val categoryName: String?
) {
    fun isRoot(): Boolean = this is ModelSettingsLevelRoot

    fun isChild(): Boolean = this is ModelSettingsLevelChild

    /**
     * Zero means no icon.
     */
    fun hasIconId(): Boolean = iconId != 0

    fun hasCategoryName(): Boolean = !CommonStringUtils.isEmpty(categoryName)
}
