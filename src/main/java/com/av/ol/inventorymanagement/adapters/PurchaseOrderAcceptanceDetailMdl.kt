/*
 * Describes one label-value row of a purchase order acceptance detail list, tagged with the Row
 * type. The styling fields default to app color and dimension resources, so callers set only what
 * differs; value and valueBgColor default to null.
 */
package com.av.ol.inventorymanagement.adapters

import com.av.ol.inventorymanagement.R

data class PurchaseOrderAcceptanceDetailMdl(
    val position: Int,
    val nameId: Int,
    val value: String? = null,
    val nameAllCaps: Boolean? = false,
    val nameTxtColor: Int? = R.color.reef_content_dark,
    val nameTxtSize: Int? = R.dimen.common_font_medium,
    val valueBgColor: Int? = null,
    val valueTxtColor: Int? = R.color.reef_content_black,
    val valueTxtSize: Int? = R.dimen.common_font_medium,
    val canCopyValue: Boolean? = false,
    val valueFontType: Int? = 42
) : BasePurchaseOrderAcceptanceDetailMdl(PurchaseOrderAcceptanceDetailRowType.Row)
