/*
 * Describes one label/value row of a stock-take order detail list, tagged as a Row; the name comes
 * from a resource id, and the optional styling fields default to color and dimension resources.
 */
package com.av.ol.inventorymanagement.adapters

import com.av.ol.inventorymanagement.R

data class StockTakeDetailMdl(
    val position: Int,
    val nameId: Int,
    val value: String? = null,
    val nameAllCaps: Boolean? = false,
    val nameTxtColor: Int? = R.color.identity_grey,
    val nameTxtSize: Int? = R.dimen.common_font_medium,
    val valueBgColor: Int? = null,
    val valueTxtColor: Int? = R.color.identity_black,
    val valueTxtSize: Int? = R.dimen.common_font_medium,
    val canCopyValue: Boolean? = false,
    val valueFontType: Int? = 42
) : BaseStockTakeDetailMdl(StockTakeOrderDetailRowType.Row)
