package com.av.ol.common.interfaces

/**
 * Told when the number format was changed in the number formatter dialog.
 */
interface NumberFormatterDialogListener {
    fun numberFormatChanged()
}
