package com.av.ol.common.models.holders.settings

/**
 * A category level below the root of the settings path.
 */
class ModelSettingsLevelChild(levelRow: Int, rowType: Int, iconId: Int, categoryName: String?) :
    ModelSettingsLevel(levelRow, rowType, iconId, categoryName)
