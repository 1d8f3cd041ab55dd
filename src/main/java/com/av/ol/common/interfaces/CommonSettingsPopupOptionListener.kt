package com.av.ol.common.interfaces

/**
 * Option picked from the settings options popup, by its type.
 */
interface CommonSettingsPopupOptionListener {
    fun onOptionSelected(type: Int)
}
