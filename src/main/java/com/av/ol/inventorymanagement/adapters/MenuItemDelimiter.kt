/*
 * Menu entry that passes BaseMenuItem the number 3 and tag "BottomDelimiter", holding no fields.
 */
package com.av.ol.inventorymanagement.adapters

class MenuItemDelimiter: BaseMenuItem(3, "BottomDelimiter")
