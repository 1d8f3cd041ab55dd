package com.av.ol.common.interfaces

/**
 * Told when the list of apps to switch to was changed.
 */
interface SwitchAppListListener {
    fun listChanged()
}
