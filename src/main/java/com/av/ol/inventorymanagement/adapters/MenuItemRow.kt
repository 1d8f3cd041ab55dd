/*
 * Menu entry built with 1 and its own menuType; icon code and debug flag default to null and
 * false.
 */
package com.av.ol.inventorymanagement.adapters

data class MenuItemRow (
    override val menuType: String,
    val appState: String?,
    val titleResId: Int,
    val imgIconCode: Int? = null,
    val isDebug: Boolean = false
): BaseMenuItem(1, menuType)
