/*
 * Carries a print outcome flag and an optional set of printed server IDs, which only the secondary
 * constructor or the setter can assign.
 */
package com.av.ol.common.modules.printers.general.models.holders

class PrintResult(
  var isSuccess: Boolean
) {
  var printedServerIds: HashSet<String>? = null
    private set

  constructor(isSuccess: Boolean, printedOrderPartnerSystemIds: HashSet<String>?) : this(isSuccess) {
    printedServerIds = printedOrderPartnerSystemIds
  }

  fun hasPrintedOrderServerIds() = printedServerIds != null && printedServerIds!!.isNotEmpty()

  fun getPrintedSize() = printedServerIds!!.size

  fun setPrintedOrderPartnerSystemId(printedOrderPartnerSystemIds: HashSet<String>?) {
    printedServerIds = printedOrderPartnerSystemIds
  }
}
