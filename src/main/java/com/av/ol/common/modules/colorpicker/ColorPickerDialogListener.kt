package com.av.ol.common.modules.colorpicker

/**
 * Result of the color picker dialog: a chosen ARGB color, or the request to remove the color.
 */
interface ColorPickerDialogListener {
    fun onColorSet(color: Int)

    fun onDeleteColorSet()
}
