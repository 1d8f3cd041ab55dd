package com.av.ol.common.interfaces

/**
 * Option picked from the settings options popup, by its type.
 */
fun interface CommonSettingsPopupOptionListener {
    fun onOptionSelected(type: Int)
}
