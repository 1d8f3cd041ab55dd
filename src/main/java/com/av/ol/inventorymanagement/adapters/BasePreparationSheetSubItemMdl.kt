/*
 * Base preparation sheet sub-item model, tagged by an integer type.
 */
package com.av.ol.inventorymanagement.adapters

open class BasePreparationSheetSubItemMdl(val type: Int)
