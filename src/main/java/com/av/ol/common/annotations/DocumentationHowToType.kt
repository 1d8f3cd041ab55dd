/*
 * Fixes the String keys that @DocumentationHowToType admits; lint checks annotated String
 * parameters and return values against the sixteen listed constants at build time, and SOURCE
 * retention means the run-time value is an ordinary String.
 */
package com.av.ol.common.annotations

import androidx.annotation.StringDef

@StringDef(
    DocumentationHowToType.KdsClockInOut,
    DocumentationHowToType.KdsProcessOrder,
    DocumentationHowToType.KdsTakeBreaks,
    DocumentationHowToType.KdsPauseKitchen,

    DocumentationHowToType.PosPrinterSetup,
    DocumentationHowToType.PosProcessOrder,
    DocumentationHowToType.PosPayment,

    DocumentationHowToType.PosReportSubmit,
    DocumentationHowToType.PosRefund,
    DocumentationHowToType.PosOrderFinish,

    DocumentationHowToType.PosAdditionsIngredients,
    DocumentationHowToType.PosAutocomplete,
    DocumentationHowToType.PosOrderDetails,

    DocumentationHowToType.PosOrderCancel,
    DocumentationHowToType.PosPrintReceiptAndLabel,
    DocumentationHowToType.PosSettingsNav
)
@Retention(AnnotationRetention.SOURCE)
annotation class DocumentationHowToType {
    companion object {
        /**
         * The four Kds constants have keys starting with kds_ and the twelve Pos constants keys
         * starting with pos_. Each value is the constant name in lower snake case, as
         * PosPrintReceiptAndLabel becomes pos_print_receipt_and_label. A string outside this set
         * is flagged where the annotation applies, even if it has the same prefix.
         */
        const val KdsClockInOut = "kds_clock_in_out"
        const val KdsProcessOrder = "kds_process_order"
        const val KdsTakeBreaks = "kds_take_breaks"
        const val KdsPauseKitchen = "kds_pause_kitchen"

        const val PosPrinterSetup = "pos_printer_setup"
        const val PosProcessOrder = "pos_process_order"
        const val PosPayment = "pos_payment"

        const val PosReportSubmit = "pos_report_submit"
        const val PosRefund = "pos_refund"
        const val PosOrderFinish = "pos_order_finish"

        const val PosAdditionsIngredients = "pos_additions_ingredients"
        const val PosAutocomplete = "pos_autocomplete"
        const val PosOrderDetails = "pos_order_details"

        const val PosOrderCancel = "pos_order_cancel"
        const val PosPrintReceiptAndLabel = "pos_print_receipt_and_label"
        const val PosSettingsNav = "pos_settings_nav"
    }
}
