/*
 * Settings row with title, description and icon, an updating flag, and setting group 3.
 */
package com.av.ol.inventorymanagement.adapters

data class LabelPrinterConfigurationOptionUpdateRow(
    @LabelPrinterConfigurationOptionType
    override val rowType: Int,
    val title: String,
    val desc: String?,
    val imgIcon: Int,
    val isUpdating: Boolean = false
) : BaseLabelPrinterConfigurationOption(
    // group id of the update rows
    settingRowType = 3,
    rowType = rowType
)
