package com.av.ol.inventorymanagement.modules.barcodescanning.view.fast

/**
 * One labelled value of a detected barcode, e.g. ("Raw Value", "5901234123457").
 */
data class BarcodeField(val label: String, val value: String)
