/*
 * Restarts the settings screen each time the text size listener reports a change.
 */
package com.av.ol.inventorymanagement.fragment.menu

import com.av.ol.common.interfaces.AppTextSizeListener

internal class TextSizeListener(private val settingsFragment: SettingsFragment) : AppTextSizeListener {
    override fun textSizeChanged() {
        settingsFragment.restartSettings()
    }
}
