package com.av.ol.common.interfaces

/**
 * Result of a text input dialog. onCancel and onEmptyValue are optional.
 */
interface ChangeTextValueListener {
    fun valueChanged(value: String?)

    fun onCancel() {}

    fun onEmptyValue() {}
}
