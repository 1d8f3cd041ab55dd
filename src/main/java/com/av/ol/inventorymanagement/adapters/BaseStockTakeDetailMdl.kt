/*
 * Base stock take detail model, tagged by an integer type.
 */
package com.av.ol.inventorymanagement.adapters

open class BaseStockTakeDetailMdl(val type: Int)
