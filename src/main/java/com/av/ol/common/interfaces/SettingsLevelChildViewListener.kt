package com.av.ol.common.interfaces

/**
 * Click on a child level of the settings path, by its position.
 */
interface SettingsLevelChildViewListener {
    fun jumpToChild(position: Int)
}
