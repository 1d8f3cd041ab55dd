package com.av.ol.common.interfaces

/**
 * Time picked in the time picker dialog.
 */
interface PickTimeDialogListener {
    fun selectTime(minute: Int, hour: Int)
}
