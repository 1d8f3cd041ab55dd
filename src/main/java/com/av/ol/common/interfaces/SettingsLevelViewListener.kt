package com.av.ol.common.interfaces

import com.av.ol.common.models.holders.settings.ModelSettingsLevel
import com.av.ol.common.models.holders.settings.ModelSettingsRow
import java.util.ArrayList

/**
 * Host of the settings path: jumps to the root or to a level, and gives the categories that lead
 * to a row.
 */
interface SettingsLevelViewListener {
    fun jumpToRoot()

    fun jumpToChild(item: ModelSettingsLevel?)

    fun getCategories(levels: ArrayList<ModelSettingsLevel>, row: ModelSettingsRow?): ArrayList<ModelSettingsRow>?
}
