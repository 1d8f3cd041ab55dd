package com.av.ol.inventorymanagement.adapters

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import com.av.ol.inventorymanagement.R

/**
 * @property position is used to sort purchase order details displayed in list from top to bottom
 */
data class PurchaseOrderDetailMdl(
    val position: Int,
    @StringRes val nameId: Int,
    val value: String? = null,
    val nameAllCaps: Boolean? = false,
    @ColorRes val nameTxtColor: Int? = R.color.reef_content_dark,
    @DimenRes val nameTxtSize: Int? = R.dimen.common_font_medium,
    @ColorRes val valueBgColor: Int? = null,
    @ColorRes val valueTxtColor: Int? = R.color.reef_content_black,
    @DimenRes val valueTxtSize: Int? = R.dimen.common_font_medium,
    val isHeader: Boolean? = false,
    val canCopyValue: Boolean? = false,
    val valueFontType: Int? = 42
) :BasePurchaseOrderDetailMdl(PurchaseOrderDetailRowType.Row)
