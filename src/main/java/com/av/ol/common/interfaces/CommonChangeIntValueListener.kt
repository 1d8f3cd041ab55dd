package com.av.ol.common.interfaces

/**
 * Result of an integer input or pick dialog. onCancel and onEmptyValue are optional.
 */
interface CommonChangeIntValueListener {
    fun valueChanged(value: Int?)

    fun onCancel() {}

    fun onEmptyValue() {}
}
