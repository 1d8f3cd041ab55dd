package com.av.ol.common.interfaces

import android.view.ViewGroup

/**
 * Gives the root layout the switch app view is added to.
 */
interface SwitchAppControllerListener {
    fun getRootLayout(): ViewGroup?
}
