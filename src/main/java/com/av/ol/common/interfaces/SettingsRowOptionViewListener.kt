package com.av.ol.common.interfaces

import com.av.ol.common.models.holders.settings.ModelSettingsRow

/**
 * What a settings option row asks of its host: the row at a position and where its click goes.
 */
interface SettingsRowOptionViewListener {
    fun getItem(position: Int): ModelSettingsRow?

    fun onRowClick(model: ModelSettingsRow)
}
