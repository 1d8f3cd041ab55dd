/*
 * Callback that delivers a changed interval as an integer value.
 */
package com.av.ol.inventorymanagement.dialogs

interface CustomIntervalClickListener {
    fun onIntervalChanged(value: Int)
}
