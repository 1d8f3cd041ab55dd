/*
 * Immutable settings row with a title, optional description, right-side text and icon, placed in
 * setting group 1.
 */
package com.av.ol.inventorymanagement.adapters

data class LabelPrinterConfigurationOptionSimpleRightInfoRow(
    @LabelPrinterConfigurationOptionType
    override val rowType: Int,
    val title: String,
    val desc: String?,
    val rightText: String,
    val imgIcon: Int,
    val isDisabled: Boolean = false
) : BaseLabelPrinterConfigurationOption(
    // group id of the simple right-info rows
    settingRowType = 1,
    rowType = rowType
)
