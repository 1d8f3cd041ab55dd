package com.av.ol.common.interfaces

/**
 * Click on an app in the switch app view, by its app id.
 */
interface SwitchAppListener {
    fun onAppClick(appId: Int)
}
