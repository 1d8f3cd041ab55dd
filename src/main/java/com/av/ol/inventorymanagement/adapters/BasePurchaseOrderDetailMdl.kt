/*
 * Base purchase order detail model, tagged by an integer type.
 */
package com.av.ol.inventorymanagement.adapters

open class BasePurchaseOrderDetailMdl(val type: Int)
