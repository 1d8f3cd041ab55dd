/*
 * Base row model with a setting row type and an overridable row type.
 */
package com.av.ol.inventorymanagement.adapters

open class BaseLabelPrinterConfigurationOption(val settingRowType: Int, open val rowType: Int)
