package com.av.ol.common.models.holders.settings

/**
 * The first level of the settings path (home).
 */
class ModelSettingsLevelRoot(levelRow: Int, rowType: Int, iconId: Int, categoryName: String?) :
    ModelSettingsLevel(levelRow, rowType, iconId, categoryName)
