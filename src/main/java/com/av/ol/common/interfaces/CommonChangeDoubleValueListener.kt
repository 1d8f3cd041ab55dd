package com.av.ol.common.interfaces

/**
 * Result of a decimal input dialog. onCancel and onEmptyValue are optional.
 */
interface CommonChangeDoubleValueListener {
    fun valueChanged(value: Double?)

    fun onCancel() {}

    fun onEmptyValue() {}
}
