package com.av.ol.common.dialogs

/**
 * Receives the value of the option chosen in CommonDisplayOptionsDialogFragment.
 */
interface CommonDisplayOptionsListener {
    fun onOptionSelected(value: Int)
}
