package com.av.ol.common.interfaces

/**
 * Answer of a yes/no dialog. onNo is optional.
 */
interface CommonSimpleDialogListener {
    fun onYes()

    fun onNo() {}
}
