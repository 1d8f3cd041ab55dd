package com.av.ol.common_res;

public final class R {

  public static final class string {
    public static final int settings_automatic_delivery_start_label = 2131961433;

    public static final int settings_backup_old_version_kds = 2131961434;

    public static final int settings_backup_old_version_kds_desc = 2131961435;

    public static final int settings_backup_old_version_kds_info_1 = 2131961436;

    public static final int settings_backup_old_version_kds_info_2 = 2131961437;

    public static final int settings_backup_old_version_kds_info_3 = 2131961438;

    public static final int settings_backup_old_version_kds_info_4 = 2131961439;

    public static final int settings_backup_old_version_kds_info_5 = 2131961440;

    public static final int settings_backup_old_version_kds_info_6 = 2131961441;

    public static final int settings_backup_old_version_kds_info_7 = 2131961442;

    public static final int settings_barcode_scanner_adding_item = 2131961443;

    public static final int settings_barcode_scanner_adding_item_desc = 2131961444;

    public static final int settings_barcode_scanner_adding_item_type_automatically_add = 2131961445;

    public static final int settings_barcode_scanner_adding_item_type_automatically_add_desc = 2131961446;

    public static final int settings_barcode_scanner_adding_item_type_display_screen_quantity = 2131961447;

    public static final int settings_barcode_scanner_adding_item_type_display_screen_quantity_desc = 2131961448;

    public static final int settings_barcode_scanner_adding_item_type_increase_same_added_or_new = 2131961449;

    public static final int settings_barcode_scanner_adding_item_type_increase_same_added_or_new_desc = 2131961450;

    public static final int settings_barcode_scanner_camera_window_height_desc = 2131961451;

    public static final int settings_barcode_scanner_camera_window_height_title = 2131961452;

    public static final int settings_barcode_scanner_close_scanning = 2131961453;

    public static final int settings_barcode_scanner_confirm_item = 2131961454;

    public static final int settings_barcode_scanner_connect_with_zebra_device = 2131961455;

    public static final int settings_barcode_scanner_connect_with_zebra_device_desc = 2131961456;

    public static final int settings_barcode_scanner_enabled = 2131961457;

    public static final int settings_barcode_scanner_enabled_desc = 2131961458;

    public static final int settings_barcode_scanner_generate_new_qr_code = 2131961459;

    public static final int settings_barcode_scanner_item_scanned = 2131961460;

    public static final int settings_barcode_scanner_item_scanned_added_into_cart = 2131961461;

    public static final int settings_barcode_scanner_list_of_compatible_devices = 2131961462;

    public static final int settings_barcode_scanner_not_found_barcode_assigned_to_items = 2131961463;

    public static final int settings_barcode_scanner_not_found_scanned_barcode_assigned_to_items = 2131961464;

    public static final int settings_barcode_scanner_reset_zebra_device_defaults = 2131961465;

    public static final int settings_barcode_scanner_reset_zebra_device_defaults_desc = 2131961466;

    public static final int settings_barcode_scanner_scan_qr_code = 2131961467;

    public static final int settings_barcode_scanner_scanning_process = 2131961468;

    public static final int settings_barcode_scanner_scanning_workflow_desc = 2131961469;

    public static final int settings_barcode_scanner_scanning_workflow_title = 2131961470;

    public static final int settings_barcode_scanner_scanning_workflow_type_scan_and_define_manually_desc = 2131961471;

    public static final int settings_barcode_scanner_scanning_workflow_type_scan_and_define_manually_title = 2131961472;

    public static final int settings_barcode_scanner_scanning_workflow_type_scan_and_increase_automatically_desc = 2131961473;

    public static final int settings_barcode_scanner_scanning_workflow_type_scan_and_increase_automatically_title = 2131961474;

    public static final int settings_barcode_scanner_select = 2131961475;

    public static final int settings_barcode_scanner_select_item = 2131961476;

    public static final int settings_barcode_scanner_select_scanned_item = 2131961477;

    public static final int settings_barcode_scanner_start_scanning = 2131961478;

    public static final int settings_barcode_scanner_start_scanning_barcode = 2131961479;

    public static final int settings_barcode_scanner_state_connected = 2131961480;

    public static final int settings_barcode_scanner_state_not_connected = 2131961481;

    public static final int settings_barcode_scanner_type_bluetooth = 2131961482;

    public static final int settings_barcode_scanner_type_cabled = 2131961483;

    public static final int settings_barcode_scanner_type_cabled_scanner = 2131961484;

    public static final int settings_barcode_scanner_type_cabled_scanners = 2131961485;

    public static final int settings_barcode_scanner_type_cordless = 2131961486;

    public static final int settings_barcode_scanner_type_cordless_scanner = 2131961487;

    public static final int settings_barcode_scanner_type_cordless_scanners = 2131961488;

    public static final int settings_barcode_scanner_type_usb = 2131961489;

    public static final int settings_barcode_scanner_zebra_barcode_scanner = 2131961490;

    public static final int settings_barcode_scanner_zebra_barcode_scanner_desc = 2131961491;

    public static final int settings_battery_plugged_status = 2131961492;

    public static final int settings_battery_plugged_status_ac = 2131961493;

    public static final int settings_battery_plugged_status_not_plugged = 2131961494;

    public static final int settings_battery_plugged_status_usb = 2131961495;

    public static final int settings_battery_plugged_status_wireless = 2131961496;

    public static final int settings_battery_status = 2131961497;

    public static final int settings_battery_status_info = 2131961498;

    public static final int setting_name_android_settings_manage_cross_profile_access = 2131961197;

    public static final int setting_name_android_settings_manage_default_apps_settings = 2131961198;

    public static final int setting_name_android_settings_manage_domain_urls = 2131961199;

    public static final int setting_name_android_settings_manage_more_default_apps_settings = 2131961200;

    public static final int setting_name_android_settings_manage_unknown_app_sources = 2131961201;

    public static final int setting_name_android_settings_managed_profile_settings = 2131961202;

    public static final int setting_name_android_settings_memory_card_settings = 2131961203;

    public static final int setting_name_android_settings_mms_message_setting = 2131961204;

    public static final int setting_name_android_settings_mobile_data_usage = 2131961205;

    public static final int setting_name_android_settings_network_operator_settings = 2131961206;

    public static final int setting_name_android_settings_nfc_payment_settings = 2131961207;

    public static final int setting_name_android_settings_nfc_settings = 2131961208;

    public static final int setting_name_android_settings_nfcsharing_settings = 2131961209;

    public static final int setting_name_android_settings_night_display_settings = 2131961210;

    public static final int setting_name_android_settings_notification_assistant_settings = 2131961211;

    public static final int setting_name_android_settings_notification_history = 2131961212;

    public static final int setting_name_android_settings_notification_listener_detail_settings = 2131961213;

    public static final int setting_name_android_settings_notification_policy_access_detail_settings = 2131961214;

    public static final int setting_name_android_settings_notification_policy_access_settings = 2131961215;

    public static final int setting_name_android_settings_notification_settings = 2131961216;

    public static final int setting_name_android_settings_pairing_settings = 2131961217;

    public static final int setting_name_android_settings_panel_action_internet_connectivity = 2131961218;

    public static final int setting_name_android_settings_panel_action_nfc = 2131961219;

    public static final int setting_name_android_settings_panel_action_volume = 2131961220;

    public static final int setting_name_android_settings_panel_action_wifi = 2131961221;

    public static final int setting_name_android_settings_picture_in_picture_settings = 2131961222;

    public static final int setting_name_android_settings_privacy_settings = 2131961223;

    public static final int setting_name_android_settings_process_wifi_easy_connect_uri = 2131961224;

    public static final int setting_name_android_settings_quick_access_wallet_settings = 2131961225;

    public static final int setting_name_android_settings_quick_launch_settings = 2131961226;

    public static final int setting_name_android_settings_reduce_bright_colors_settings = 2131961227;

    public static final int setting_name_android_settings_request_enable_content_capture = 2131961228;

    public static final int setting_name_android_settings_request_ignore_battery_optimizations = 2131961229;

    public static final int setting_name_android_settings_request_manage_media = 2131961230;

    public static final int setting_name_android_settings_request_schedule_exact_alarm = 2131961231;

    public static final int setting_name_android_settings_request_set_autofill_service = 2131961232;

    public static final int setting_name_android_settings_security_settings = 2131961233;

    public static final int setting_name_android_settings_settings = 2131961234;

    public static final int setting_name_android_settings_settings_embed_deep_link_activity = 2131961235;

    public static final int setting_name_android_settings_show_admin_support_details = 2131961236;

    public static final int setting_name_android_settings_show_regulatory_info = 2131961237;

    public static final int setting_name_android_settings_show_remote_bugreport_dialog = 2131961238;

    public static final int setting_name_android_settings_show_work_policy_info = 2131961239;

    public static final int setting_name_android_settings_sound_settings = 2131961240;

    public static final int setting_name_android_settings_storage_manager_settings = 2131961241;

    public static final int setting_name_android_settings_storage_volume_access_settings = 2131961242;

    public static final int setting_name_android_settings_sync_settings = 2131961243;

    public static final int setting_name_android_settings_system_update_settings = 2131961244;

    public static final int setting_name_android_settings_tether_provisioning_ui = 2131961245;

    public static final int setting_name_android_settings_tether_settings = 2131961246;

    public static final int setting_name_android_settings_usage_access_settings = 2131961247;

    public static final int setting_name_android_settings_user_dictionary_settings = 2131961248;

    public static final int setting_name_android_settings_user_settings = 2131961249;

    public static final int setting_name_android_settings_view_advanced_power_usage_detail = 2131961250;

    public static final int setting_name_android_settings_voice_control_airplane_mode = 2131961251;

    public static final int setting_name_android_settings_voice_control_battery_saver_mode = 2131961252;

    public static final int setting_name_android_settings_voice_control_do_not_disturb_mode = 2131961253;

    public static final int setting_name_android_settings_voice_input_settings = 2131961254;

    public static final int setting_name_android_settings_vpn_settings = 2131961255;

    public static final int setting_name_android_settings_vr_listener_settings = 2131961256;

    public static final int setting_name_android_settings_webview_settings = 2131961257;

    public static final int setting_name_android_settings_wifi_add_networks = 2131961258;

    public static final int setting_name_android_settings_wifi_ip_settings = 2131961259;

    public static final int setting_name_android_settings_wifi_settings = 2131961260;

    public static final int setting_name_android_settings_wireless_settings = 2131961261;

    public static final int setting_name_android_settings_zen_mode_automation_settings = 2131961262;

    public static final int setting_name_android_settings_zen_mode_event_rule_settings = 2131961263;

    public static final int setting_name_android_settings_zen_mode_external_rule_settings = 2131961264;

    public static final int setting_name_android_settings_zen_mode_priority_settings = 2131961265;

    public static final int setting_name_android_settings_zen_mode_schedule_rule_settings = 2131961266;

    public static final int setting_name_android_settings_zen_mode_settings = 2131961267;

    public static final int setting_name_com_android_settings_monitoring_cert_info = 2131961268;

    public static final int setting_name_com_android_settings_trusted_credentials_user = 2131961269;

    public static final int setting_name_com_android_settings_user_dictionary_insert = 2131961270;

    public static final int setting_name_com_android_settings_wifi_tether_settings = 2131961271;

    public static final int setting_reset_item_status = 2131961272;

    public static final int setting_reset_item_status_desc = 2131961273;

    public static final int setting_reset_item_status_option_disabled = 2131961274;

    public static final int setting_reset_item_status_option_disabled_desc = 2131961275;

    public static final int setting_reset_item_status_option_enabled = 2131961276;

    public static final int setting_reset_item_status_option_enabled_desc = 2131961277;

    public static final int setting_reset_item_status_option_enabled_with_confirmation = 2131961278;

    public static final int setting_reset_item_status_option_enabled_with_confirmation_desc = 2131961279;

    public static final int setting_synchronization_apply_for = 2131961280;

    public static final int setting_synchronization_apply_local_settings = 2131961281;

    public static final int setting_synchronization_apply_settings_for = 2131961282;

    public static final int setting_synchronization_block_all = 2131961283;

    public static final int setting_synchronization_block_all_desc = 2131961284;

    public static final int setting_synchronization_block_all_setting_options = 2131961285;

    public static final int setting_synchronization_block_all_setting_options_desc = 2131961286;

    public static final int setting_synchronization_block_all_settings = 2131961287;

    public static final int setting_synchronization_block_all_settings_desc = 2131961288;

    public static final int setting_synchronization_block_all_settings_dialog_desc = 2131961289;

    public static final int setting_synchronization_blocked = 2131961290;

    public static final int setting_synchronization_blocked_setting = 2131961291;

    public static final int setting_synchronization_customize_local_settings = 2131961292;

    public static final int setting_synchronization_customize_local_settings_desc = 2131961293;

    public static final int setting_synchronization_customize_local_settings_warning = 2131961294;

    public static final int setting_synchronization_default_for_every_user = 2131961295;

    public static final int setting_synchronization_delete_default_settings_for_every_user = 2131961296;

    public static final int setting_synchronization_delete_default_settings_for_every_user_desc = 2131961297;

    public static final int setting_synchronization_delete_settings = 2131961298;

    public static final int setting_synchronization_delete_settings_dialog_desc = 2131961299;

    public static final int setting_synchronization_delete_settings_for_logged_user_from_server = 2131961300;

    public static final int setting_synchronization_delete_settings_for_logged_user_from_server_desc = 2131961301;

    public static final int setting_synchronization_delete_settings_for_specific_user_from_server = 2131961302;

    public static final int setting_synchronization_delete_settings_for_specific_user_from_server_desc = 2131961303;

    public static final int setting_synchronization_deleting_settings_error = 2131961304;

    public static final int setting_synchronization_deleting_settings_progress = 2131961305;

    public static final int setting_synchronization_deleting_settings_success = 2131961306;

    public static final int setting_synchronization_for_all_users = 2131961307;

    public static final int setting_synchronization_global_settings_for_every_user = 2131961308;

    public static final int setting_synchronization_global_settings_for_every_user_desc = 2131961309;

    public static final int setting_synchronization_global_settings_for_every_user_warning = 2131961310;

    public static final int setting_synchronization_list_of_settings = 2131961311;

    public static final int setting_synchronization_list_setting_options = 2131961312;

    public static final int setting_synchronization_load = 2131961313;

    public static final int setting_synchronization_load_local_settings_from_server = 2131961314;

    public static final int setting_synchronization_load_local_settings_from_server_dialog_desc = 2131961315;

    public static final int setting_synchronization_load_settings = 2131961316;

    public static final int setting_synchronization_loading_settings_error = 2131961317;

    public static final int setting_synchronization_loading_settings_progress = 2131961318;

    public static final int setting_synchronization_loading_settings_success = 2131961319;

    public static final int setting_synchronization_local_settings = 2131961320;

    public static final int setting_synchronization_overwrite = 2131961321;

    public static final int setting_synchronization_overwrite_current_local_settings = 2131961322;

    public static final int setting_synchronization_overwrite_current_local_settings_desc = 2131961323;

    public static final int setting_synchronization_overwrite_current_local_settings_dialog_desc = 2131961324;

    public static final int setting_synchronization_overwrite_dialog_desc = 2131961325;

    public static final int setting_synchronization_overwrite_info = 2131961326;

    public static final int setting_synchronization_overwrite_title = 2131961327;

    public static final int setting_synchronization_overwrite_warning = 2131961328;

    public static final int setting_synchronization_overwritten_settings_error = 2131961329;

    public static final int setting_synchronization_overwritten_settings_success = 2131961330;

    public static final int setting_synchronization_reload = 2131961331;

    public static final int setting_synchronization_reload_default_settings_for_every_user = 2131961332;

    public static final int setting_synchronization_reload_default_settings_for_every_user_desc = 2131961333;

    public static final int setting_synchronization_reload_settings = 2131961334;

    public static final int setting_synchronization_reload_settings_dialog_desc = 2131961335;

    public static final int setting_synchronization_reload_settings_for_currently_logged_user = 2131961336;

    public static final int setting_synchronization_reload_settings_for_logged_user = 2131961337;

    public static final int setting_synchronization_reload_settings_for_logged_user_desc = 2131961338;

    public static final int setting_synchronization_reload_settings_for_specific_user = 2131961339;

    public static final int setting_synchronization_reload_settings_for_specific_user_desc = 2131961340;

    public static final int setting_synchronization_search_setting = 2131961341;

    public static final int setting_synchronization_search_user = 2131961342;

    public static final int setting_synchronization_select_user = 2131961343;

    public static final int setting_synchronization_select_users = 2131961344;

    public static final int setting_synchronization_set_for = 2131961345;

    public static final int setting_synchronization_set_settings_for = 2131961346;

    public static final int setting_synchronization_tab_setting_options = 2131961347;

    public static final int setting_synchronization_tab_settings = 2131961348;

    public static final int setting_synchronization_unblock_all = 2131961349;

    public static final int setting_synchronization_unblock_all_desc = 2131961350;

    public static final int setting_synchronization_unblock_all_setting_options = 2131961351;

    public static final int setting_synchronization_unblock_all_setting_options_desc = 2131961352;

    public static final int setting_synchronization_unblock_all_settings = 2131961353;

    public static final int setting_synchronization_unblock_all_settings_desc = 2131961354;

    public static final int setting_synchronization_unblock_all_settings_dialog_desc = 2131961355;

    public static final int setting_synchronization_unblocked = 2131961356;

    public static final int setting_synchronization_unblocked_setting = 2131961357;

    public static final int setting_synchronization_upload = 2131961358;

    public static final int setting_synchronization_upload_for_multiple_users = 2131961359;

    public static final int setting_synchronization_upload_settings = 2131961360;

    public static final int setting_synchronization_upload_settings_dialog_desc = 2131961361;

    public static final int setting_synchronization_uploading_settings_error = 2131961362;

    public static final int setting_synchronization_uploading_settings_progress = 2131961363;

    public static final int setting_synchronization_uploading_settings_success = 2131961364;

    public static final int setting_synchronization_user_id = 2131961365;

    public static final int settings_account_automation_title = 2131961366;

    public static final int settings_add_custom_text_on_bottom = 2131961367;

    public static final int settings_add_custom_text_on_bottom_desc = 2131961368;

    public static final int settings_add_custom_text_on_top = 2131961369;

    public static final int settings_add_custom_text_on_top_desc = 2131961370;

    public static final int settings_additional_data_in_description = 2131961371;

    public static final int settings_additional_data_in_description_desc = 2131961372;

    public static final int settings_additional_data_in_note = 2131961373;

    public static final int settings_additional_data_in_note_desc = 2131961374;

    public static final int settings_additional_data_in_subtitle = 2131961375;

    public static final int settings_additional_data_in_subtitle_desc = 2131961376;

    public static final int settings_additional_data_note_add_as_newline = 2131961377;

    public static final int settings_additional_data_note_add_data_click = 2131961378;

    public static final int settings_additional_data_note_add_type = 2131961379;

    public static final int settings_additional_data_note_as_newline = 2131961380;

    public static final int settings_additional_data_note_delete_desc = 2131961381;

    public static final int settings_additional_data_note_newline = 2131961382;

    public static final int settings_additional_data_note_no_data = 2131961383;

    public static final int settings_additional_data_note_select_type = 2131961384;

    public static final int settings_additional_data_note_to_newline = 2131961385;

    public static final int settings_additional_data_note_types = 2131961386;

    public static final int settings_alarm_duration = 2131961387;

    public static final int settings_alarm_duration_desc = 2131961388;

    public static final int settings_alerts_for_changes = 2131961389;

    public static final int settings_alerts_for_changes_desc = 2131961390;

    public static final int settings_alerts_for_changes_info_color_highlight = 2131961391;

    public static final int settings_alerts_for_changes_info_color_highlight_desc = 2131961392;

    public static final int settings_alerts_for_changes_info_sound_notification = 2131961393;

    public static final int settings_alerts_for_changes_info_sound_notification_desc = 2131961394;

    public static final int settings_alerts_for_changes_info_voice_information = 2131961395;

    public static final int settings_alerts_for_changes_info_voice_information_desc = 2131961396;

    public static final int settings_alerts_for_changes_info_voice_information_pitch_value = 2131961397;

    public static final int settings_alerts_for_changes_info_voice_information_speech_rate = 2131961398;

    public static final int settings_alerts_for_changes_info_voice_information_speech_rate_desc = 2131961399;

    public static final int settings_alerts_for_changes_info_voice_information_speed_pitch = 2131961400;

    public static final int settings_alerts_for_changes_info_voice_information_speed_pitch_desc = 2131961401;

    public static final int settings_alerts_for_changes_info_voice_information_speed_pitch_value = 2131961402;

    public static final int settings_apex_lockers_configuration = 2131961403;

    public static final int settings_apex_lockers_configuration_desc = 2131961404;

    public static final int settings_app_cannot_use_voice_recognition = 2131961405;

    public static final int settings_app_fullscreen_mode = 2131961406;

    public static final int settings_app_fullscreen_mode_desc = 2131961407;

    public static final int settings_app_language_label = 2131961408;

    public static final int settings_app_reset_default_settings = 2131961409;

    public static final int settings_app_reset_default_settings_desc = 2131961410;

    public static final int settings_app_reset_default_settings_message = 2131961411;

    public static final int settings_app_restore_settings_from_backup = 2131961412;

    public static final int settings_app_restore_settings_from_backup_desc = 2131961413;

    public static final int settings_app_restore_settings_from_backup_message = 2131961414;

    public static final int settings_app_version = 2131961415;

    public static final int settings_application_language = 2131961416;

    public static final int settings_application_language_desc = 2131961417;

    public static final int settings_application_tracking_enable_api_tracking = 2131961418;

    public static final int settings_application_tracking_enable_api_tracking_desc = 2131961419;

    public static final int settings_application_tracking_enable_app_tracking = 2131961420;

    public static final int settings_application_tracking_enable_app_tracking_desc = 2131961421;

    public static final int settings_application_tracking_enable_error_tracking = 2131961422;

    public static final int settings_application_tracking_enable_error_tracking_desc = 2131961423;

    public static final int settings_application_tracking_enable_logging = 2131961424;

    public static final int settings_application_tracking_enable_logging_desc = 2131961425;

    public static final int settings_application_tracking_enable_performance_tracking = 2131961426;

    public static final int settings_application_tracking_enable_performance_tracking_desc = 2131961427;

    public static final int settings_application_version = 2131961428;

    public static final int settings_auto_prepare_orders = 2131961429;

    public static final int settings_auto_prepare_orders_desc = 2131961430;

    public static final int settings_autologoff_desc = 2131961431;

    public static final int settings_autologoff_title = 2131961432;
  }
}
