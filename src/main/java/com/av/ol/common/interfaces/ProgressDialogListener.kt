package com.av.ol.common.interfaces

/**
 * Told when the user cancels a progress dialog.
 */
interface ProgressDialogListener {
    fun cancelled()
}
