package com.av.ol.common.modules.printers.general.models.spinners

import android.content.Context

import com.av.ol.common.utils.CommonAnnotationUtils

/**
 * One printer vendor (a PrinterBrandType code) in a spinner, with its display name.
 */
class SpinnerPrinterVendor(context: Context, val vendorType: Int) {

    val name: String = CommonAnnotationUtils.getVendorTypeNameAsString(context, vendorType)

    override fun toString(): String = name
}
