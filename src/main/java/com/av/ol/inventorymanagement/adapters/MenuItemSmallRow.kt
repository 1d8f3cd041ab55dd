/*
 * Like MenuItemRow but built with 2, adding an optional text icon code; both icon codes default to
 * null.
 */
package com.av.ol.inventorymanagement.adapters

data class MenuItemSmallRow (
    override val menuType: String,
    val appState: String?,
    val titleResId: Int,
    val imgIconCode: Int? = null,
    val txtIconCode: Int? = null,
    val isDebug: Boolean = false
): BaseMenuItem(2, menuType)
