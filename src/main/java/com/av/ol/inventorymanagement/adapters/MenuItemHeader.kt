/*
 * Menu entry built with 0 and "MenuHeader", carrying optional account name and email.
 */
package com.av.ol.inventorymanagement.adapters

data class MenuItemHeader(
    val accountName: String?,
    val accountEmail: String?
): BaseMenuItem(0, "MenuHeader")
