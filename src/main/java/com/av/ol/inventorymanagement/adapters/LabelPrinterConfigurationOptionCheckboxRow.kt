/*
 * Option row shown as an on/off toggle image by CheckboxHolder; isChecked defaults to false.
 */
package com.av.ol.inventorymanagement.adapters

data class LabelPrinterConfigurationOptionCheckboxRow(
    override val rowType: Int,
    val title: String,
    val desc: String?,
    val isChecked: Boolean = false
) : BaseLabelPrinterConfigurationOption(LabelPrinterConfigurationOptionRowType.Checkbox, rowType)
