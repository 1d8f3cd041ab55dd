package com.av.ol.common.interfaces

/**
 * Date picked in the date picker dialog (month is 0-based, as DatePicker gives it). onDeletedDate
 * is optional.
 */
interface PickDateDialogListener {
    fun selectDate(day: Int, month: Int, year: Int)

    fun onDeletedDate() {}
}
