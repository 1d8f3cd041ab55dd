/*
 * Callback that passes a tapped option's integer type to its handler.
 */
package com.av.ol.inventorymanagement.adapters

interface ItemLabelPrinterConfigurationClickListener {
    fun onItemClick(optionType: Int)
}
