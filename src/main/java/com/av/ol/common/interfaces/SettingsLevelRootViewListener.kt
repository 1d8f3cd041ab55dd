package com.av.ol.common.interfaces

/**
 * Click on the root level of the settings path.
 */
interface SettingsLevelRootViewListener {
    fun jumpToRoot()
}
