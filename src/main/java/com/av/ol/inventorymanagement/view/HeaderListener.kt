/*
 * Receives header taps; the right-icon callback is optional and does nothing by default.
 */
package com.av.ol.inventorymanagement.view

interface HeaderListener {
    fun clickOnMenu()

    fun clickOnRightIcon() {}
}
