package com.av.ol.common.interfaces

/**
 * Told when the block screen dialog is closed and the screen is unblocked.
 */
interface BlockScreenDialogListener {
    fun onUnblock()
}
