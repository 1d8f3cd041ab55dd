package com.av.ol.common.modules.printers.general.models.spinners

/**
 * One printer series in a spinner: position in the list, series type code, shown name and the
 * model name the printer library expects.
 */
data class SpinnerPrinterSeries(
    val position: Int,
    val seriesType: Int,
    val name: String,
    val modelName: String
) {
    override fun toString(): String = name
}
