package com.av.ol.common.utils

import android.content.Context
import com.av.ol.common.R

/**
 * Holds no state. Each call builds a fresh string from the given context, so any Context can be
 * passed in.
 */
class CommonAnnotationUtils {

    /**
     * Turns a numeric print status code into a localized text and appends the optional detail
     * message. Codes from 1000 up map to print_status_error_* strings, and lower codes map to
     * success or info strings. The result is never null. It is empty when the context is null, or
     * when the code has no text and there is no detail.
     */
    fun getPrintStatusMessage(context: Context?, type: Int, message: String?): String {
        // Without a context no resource can be resolved. The detail message is dropped as well, so
        // the caller gets an empty string even when message is non-empty.
        if (context == null) return ""
        // Holds the status text first and then the optional detail. Its length decides whether the
        // separator is needed later.
        val messages = StringBuilder()
        // The when branches are checked top to bottom and the first equal constant wins. The
        // listing is not in numeric order, so search for a code before adding it: a repeated code
        // would only ever produce the earlier string. A code with no branch adds nothing, and the
        // result falls back to the detail message alone.
        when (type) {
            // Code 0 adds no text. With a detail, the output is just the detail with no leading
            // separator.
            0 -> messages.append("")
            // getString resolves against the context's current configuration, so the same code can
            // give different text for different locales.
            1 -> messages.append(context.getString(R.string.print_status_success))
            67 -> messages.append(context.getString(R.string.print_status_info_printing_barcode))
            2 -> messages.append(context.getString(R.string.print_status_success_ready_to_print))
            3 -> messages.append(context.getString(R.string.print_status_success_printing_finished))
            4 -> messages.append(context.getString(R.string.print_status_success_order_printing_finished))
            51 -> messages.append(context.getString(R.string.print_status_info_test_receipt_printing))
            53 -> messages.append(context.getString(R.string.print_status_info_receipt_printing))
            50 -> messages.append(context.getString(R.string.print_status_info_test_label_printing))
            52 -> messages.append(context.getString(R.string.print_status_info_label_printing))
            64 -> messages.append(context.getString(R.string.print_status_info_opening_shift))
            65 -> messages.append(context.getString(R.string.print_status_info_closing_shift))
            59 -> messages.append(context.getString(R.string.print_status_info_x_report_printing))
            60 -> messages.append(context.getString(R.string.print_status_info_z_report_printing))
            54 -> messages.append(context.getString(R.string.print_status_info_opening_cash_drawer))
            55 -> messages.append(context.getString(R.string.print_status_info_usb_attached))
            56 -> messages.append(context.getString(R.string.print_status_info_usb_detached))
            57 -> messages.append(context.getString(R.string.print_status_info_usb_permission_needed))
            58 -> messages.append(context.getString(R.string.print_status_info_creating_connection))
            63 -> messages.append(context.getString(R.string.print_status_info_cancelling_receipt))
            69 -> messages.append(context.getString(R.string.print_status_info_reading_counters))
            70 -> messages.append(context.getString(R.string.print_status_info_reporting_of_exchange_status))
            71 -> messages.append(context.getString(R.string.print_status_info_getting_registration_info))
            88 -> messages.append(context.getString(R.string.print_status_info_xz_report_printing))
            61 -> messages.append(context.getString(R.string.print_status_info_cash_in_executing))
            62 -> messages.append(context.getString(R.string.print_status_info_cash_out_executing))
            72 -> messages.append(context.getString(R.string.print_status_info_closing_archive))
            73 -> messages.append(context.getString(R.string.print_status_info_getting_device_info))
            74 -> messages.append(context.getString(R.string.print_status_info_getting_device_status))
            75 -> messages.append(context.getString(R.string.print_status_info_getting_shift_status))
            76 -> messages.append(context.getString(R.string.print_status_info_getting_fn_status))
            77 -> messages.append(context.getString(R.string.print_status_info_reading_ofd_exchange_status))
            78 -> messages.append(context.getString(R.string.print_status_info_getting_shift_totals))
            79 -> messages.append(context.getString(R.string.print_status_info_getting_overall_totals))
            80 -> messages.append(context.getString(R.string.print_status_info_ofd_testing))
            81 -> messages.append(context.getString(R.string.print_status_info_testing_printer))
            82 -> messages.append(context.getString(R.string.print_status_info_opening_connection))
            83 -> messages.append(context.getString(R.string.print_status_info_is_destroying))
            84 -> messages.append(context.getString(R.string.print_status_info_getting_version))
            85 -> messages.append(context.getString(R.string.print_status_info_getting_settings))
            86 -> messages.append(context.getString(R.string.print_status_info_closing_connection))
            87 -> messages.append(context.getString(R.string.print_status_info_initiating_printer_instance))
            // The error codes are not contiguous in this listing. For example, 1043 sits before
            // 1002 and 1092 sits among the 1059 to 1060 range. The order here only affects
            // readability.
            1043 -> messages.append(context.getString(R.string.print_status_error_unknown))
            1002 -> messages.append(context.getString(R.string.print_status_error_not_found))
            1001 -> messages.append(context.getString(R.string.print_status_error_timeout))
            1003 -> messages.append(context.getString(R.string.print_status_error_auto_recover))
            1004 -> messages.append(context.getString(R.string.print_status_error_cover_open))
            1005 -> messages.append(context.getString(R.string.print_status_error_cutter))
            1006 -> messages.append(context.getString(R.string.print_status_error_mechanical))
            1007 -> messages.append(context.getString(R.string.print_status_error_empty))
            1008 -> messages.append(context.getString(R.string.print_status_error_unrecoverable))
            1009 -> messages.append(context.getString(R.string.print_status_error_system))
            1010 -> messages.append(context.getString(R.string.print_status_error_port))
            1011 -> messages.append(context.getString(R.string.print_status_error_invalid_window))
            1012 -> messages.append(context.getString(R.string.print_status_error_job_not_found))
            1013 -> messages.append(context.getString(R.string.print_status_error_spooler))
            1014 -> messages.append(context.getString(R.string.print_status_error_battery_low))
            1015 -> messages.append(context.getString(R.string.print_status_error_too_many_requests))
            1016 -> messages.append(context.getString(R.string.print_status_error_request_entity_too_large))
            1017 -> messages.append(context.getString(R.string.print_status_error_param))
            1018 -> messages.append(context.getString(R.string.print_status_error_connect))
            // Codes 1088 and 1089 share the connection-problem group, although they fall outside
            // the 1000 to 1043 block around them.
            1000 -> messages.append(context.getString(R.string.print_status_error_connection_problem))
            1088 -> messages.append(context.getString(R.string.print_status_error_connection_problem_wifi_not_connected))
            1089 -> messages.append(context.getString(R.string.print_status_error_connection_problem_thread_is_running))
            1019 -> messages.append(context.getString(R.string.print_status_error_memory))
            1020 -> messages.append(context.getString(R.string.print_status_error_illegal))
            1021 -> messages.append(context.getString(R.string.print_status_error_processing))
            1022 -> messages.append(context.getString(R.string.print_status_error_in_use))
            1023 -> messages.append(context.getString(R.string.print_status_error_type_invalid))
            1024 -> messages.append(context.getString(R.string.print_status_error_disconnect))
            1025 -> messages.append(context.getString(R.string.print_status_error_already_opened))
            1026 -> messages.append(context.getString(R.string.print_status_error_already_used))
            1027 -> messages.append(context.getString(R.string.print_status_error_box_count_over))
            1028 -> messages.append(context.getString(R.string.print_status_error_box_client_over))
            1029 -> messages.append(context.getString(R.string.print_status_error_unsupported))
            1033 -> messages.append(context.getString(R.string.print_status_error_unsupported_encoding))
            1030 -> messages.append(context.getString(R.string.print_status_error_failure))
            1031 -> messages.append(context.getString(R.string.print_status_error_paper_near_end))
            1032 -> messages.append(context.getString(R.string.print_status_error_paper_empty))
            1034 -> messages.append(context.getString(R.string.print_status_error_unknown_printer_language))
            1035 -> messages.append(context.getString(R.string.print_status_error_unknown_zebra_printer_language))
            1036 -> messages.append(context.getString(R.string.print_status_error_printer_head_open))
            1037 -> messages.append(context.getString(R.string.print_status_error_printer_is_paused))
            1038 -> messages.append(context.getString(R.string.print_status_error_printer_media_out))
            1039 -> messages.append(context.getString(R.string.print_status_error_ribbon_error))
            1040 -> messages.append(context.getString(R.string.print_status_error_zebra_illegal_argument_exception))
            1041 -> messages.append(context.getString(R.string.print_status_error_connection_problem_test_label_could_not_be_printed))
            1042 -> messages.append(context.getString(R.string.print_status_error_connection_problem_label_could_not_be_printed))
            1044 -> messages.append(context.getString(R.string.print_status_error_canceled))
            1045 -> messages.append(context.getString(R.string.print_status_error_no_micr_data))
            1046 -> messages.append(context.getString(R.string.print_status_error_illegal_length))
            1047 -> messages.append(context.getString(R.string.print_status_error_no_magnetic_data))
            1048 -> messages.append(context.getString(R.string.print_status_error_recognition))
            1049 -> messages.append(context.getString(R.string.print_status_error_read))
            1050 -> messages.append(context.getString(R.string.print_status_error_noise_detected))
            1051 -> messages.append(context.getString(R.string.print_status_error_paper_jam))
            1052 -> messages.append(context.getString(R.string.print_status_error_paper_pulled_out))
            1053 -> messages.append(context.getString(R.string.print_status_error_cancel_failed))
            1054 -> messages.append(context.getString(R.string.print_status_error_paper_type))
            1055 -> messages.append(context.getString(R.string.print_status_error_wait_insertion))
            1056 -> messages.append(context.getString(R.string.print_status_error_inserted))
            1057 -> messages.append(context.getString(R.string.print_status_error_wait_removal))
            1058 -> messages.append(context.getString(R.string.print_status_error_device_busy))
            1059 -> messages.append(context.getString(R.string.print_status_error_bluetooth_not_enabled))
            1092 -> messages.append(context.getString(R.string.print_status_error_bluetooth_init_error))
            1060 -> messages.append(context.getString(R.string.print_status_error_during_opening_cash_drawer))
            1061 -> messages.append(context.getString(R.string.print_status_error_during_printing_test_receipt))
            1062 -> messages.append(context.getString(R.string.print_status_error_during_printing_receipt))
            1063 -> messages.append(context.getString(R.string.print_status_error_during_printing_test_label))
            1064 -> messages.append(context.getString(R.string.print_status_error_during_printing_label))
            1065 -> messages.append(context.getString(R.string.print_status_error_during_opening_shift))
            1066 -> messages.append(context.getString(R.string.print_status_error_during_closing_shift))
            1067 -> messages.append(context.getString(R.string.print_status_error_during_printing_x_report))
            1068 -> messages.append(context.getString(R.string.print_status_error_during_printing_z_report))
            1069 -> messages.append(context.getString(R.string.print_status_error_during_continue_print))
            1070 -> messages.append(context.getString(R.string.print_status_error_during_cash_in))
            1071 -> messages.append(context.getString(R.string.print_status_error_during_cash_out))
            1072 -> messages.append(context.getString(R.string.print_status_error_during_counters))
            1073 -> messages.append(context.getString(R.string.print_status_error_during_report_of_d_exchange_status))
            1074 -> messages.append(context.getString(R.string.print_status_error_during_get_registration_info))
            1075 -> messages.append(context.getString(R.string.print_status_error_during_close_archive))
            1076 -> messages.append(context.getString(R.string.print_status_error_during_get_device_info))
            1077 -> messages.append(context.getString(R.string.print_status_error_during_get_device_status))
            1078 -> messages.append(context.getString(R.string.print_status_error_during_get_shift_status))
            1079 -> messages.append(context.getString(R.string.print_status_error_during_get_fn_info))
            1080 -> messages.append(context.getString(R.string.print_status_error_during_ofd_exchange_status))
            1081 -> messages.append(context.getString(R.string.print_status_error_during_get_shift_totals))
            1082 -> messages.append(context.getString(R.string.print_status_error_during_get_overall_totals))
            1083 -> messages.append(context.getString(R.string.print_status_error_during_ofd_test))
            1084 -> messages.append(context.getString(R.string.print_status_error_during_test))
            1085 -> messages.append(context.getString(R.string.print_status_error_during_is_opened_connection))
            1086 -> messages.append(context.getString(R.string.print_status_error_during_open_connection))
            1087 -> messages.append(context.getString(R.string.print_status_error_during_destroy))
            1095 -> messages.append(context.getString(R.string.print_status_error_during_disconnecting))
            1093 -> messages.append(context.getString(R.string.print_status_error_during_closing_connection))
            1097 -> messages.append(context.getString(R.string.print_status_error_during_printing_xz_report))
            1094 -> messages.append(context.getString(R.string.print_status_error_during_ending_transaction))
            1090 -> messages.append(context.getString(R.string.print_status_error_during_printing_test_barcode))
            1091 -> messages.append(context.getString(R.string.print_status_error_during_printing_test_image))
            1096 -> messages.append(context.getString(R.string.print_status_error_status_printer_is_offline))
            1098 -> messages.append(context.getString(R.string.print_status_error_get_json_size))
            1099 -> messages.append(context.getString(R.string.print_status_error_different_model))
            1100 -> messages.append(context.getString(R.string.print_status_error_different_version))
            1101 -> messages.append(context.getString(R.string.print_status_error_data_corrupted))
            1102 -> messages.append(context.getString(R.string.print_status_error_io))
            1103 -> messages.append(context.getString(R.string.print_status_error_retry))
        }
        // The detail is added only when CommonStringUtils.isEmpty does not report it as empty.
        // This check is what keeps a null or blank detail out of the output.
        if (!CommonStringUtils.isEmpty(message)) {
            // The separator is written only after existing status text, so the output never starts
            // with a comma. For example, code 1 with message "X" gives "<success text>, X", while
            // code 0 or an unmapped code with "X" gives "X". With message empty, code 1 gives just
            // "<success text>".
            if (messages.isNotEmpty()) messages.append(", ")
            messages.append(message)
        }
        // Always returns a new String built from the buffer. Callers can test for an empty result
        // to detect "nothing to show".
        return messages.toString()
    }
}
