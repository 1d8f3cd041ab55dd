package com.av.ol.common_res;

/** Generated resource identifier class. The string identifiers here cover settings,
 sign-in, showcase, stock, stripe, table management, tags, time, timeline and related text.
 **/
public final class R {
  public static final class string {
    public static final int settings_sounds_volume_options_decreasing_food_quantity=0x7f132cd4;

    public static final int settings_sounds_volume_options_decreasing_food_quantity_desc=0x7f132cd5;

    public static final int settings_sounds_volume_options_increasing_food_quantity=0x7f132cd6;

    public static final int settings_sounds_volume_options_increasing_food_quantity_desc=0x7f132cd7;

    public static final int settings_sounds_volume_options_new_delivery=0x7f132cd8;

    public static final int settings_sounds_volume_options_new_delivery_desc=0x7f132cd9;

    public static final int settings_sounds_volume_options_new_order=0x7f132cda;

    public static final int settings_sounds_volume_options_new_order_desc=0x7f132cdb;

    public static final int settings_sounds_volume_options_removing_food=0x7f132cdc;

    public static final int settings_sounds_volume_options_removing_food_desc=0x7f132cdd;

    public static final int settings_speech_recognition_not_available_on_device=0x7f132cde;

    public static final int settings_state_change_profile=0x7f132cdf;

    public static final int settings_state_change_profile_desc=0x7f132ce0;

    public static final int settings_state_disabled=0x7f132ce1;

    public static final int settings_state_disabled_lowercase=0x7f132ce2;

    public static final int settings_state_enabled=0x7f132ce3;

    public static final int settings_state_enabled_lowercase=0x7f132ce4;

    public static final int settings_store_duration_desc=0x7f132ce5;

    public static final int settings_store_duration_title=0x7f132ce6;

    public static final int settings_suffix_value=0x7f132ce7;

    public static final int settings_switch_app_display_only_icons=0x7f132ce8;

    public static final int settings_switch_app_display_only_icons_desc=0x7f132ce9;

    public static final int settings_switch_app_enabled=0x7f132cea;

    public static final int settings_switch_app_enabled_desc=0x7f132ceb;

    public static final int settings_switch_app_list=0x7f132cec;

    public static final int settings_switch_app_list_desc=0x7f132ced;

    public static final int settings_switch_map_for_deliveries=0x7f132cee;

    public static final int settings_switch_map_for_deliveries_desc=0x7f132cef;

    public static final int settings_switch_seating_for_stores=0x7f132cf0;

    public static final int settings_switch_seating_for_stores_desc=0x7f132cf1;

    public static final int settings_switch_time_order=0x7f132cf2;

    public static final int settings_switch_time_order_desc=0x7f132cf3;

    public static final int settings_synchronize_data_by_parameter=0x7f132cf4;

    public static final int settings_synchronize_data_by_parameter_desc=0x7f132cf5;

    public static final int settings_synchronize_user_local_settings_on_server=0x7f132cf6;

    public static final int settings_synchronize_user_local_settings_on_server_for_every_user=0x7f132cf7;

    public static final int settings_synchronize_user_server_settings_locally=0x7f132cf8;

    public static final int settings_synchronizing_user_settings_progress=0x7f132cf9;

    public static final int settings_synchronizing_user_settings_response_error=0x7f132cfa;

    public static final int settings_table_management_update_interval=0x7f132cfb;

    public static final int settings_table_management_update_interval_desc=0x7f132cfc;

    public static final int settings_text_size_desc=0x7f132cfd;

    public static final int settings_text_size_title=0x7f132cfe;

    public static final int settings_theme=0x7f132cff;

    public static final int settings_theme_option_black_white=0x7f132d00;

    public static final int settings_theme_option_dark=0x7f132d01;

    public static final int settings_theme_option_default=0x7f132d02;

    public static final int settings_theme_option_light=0x7f132d03;

    public static final int settings_theme_option_light_black_white=0x7f132d04;

    public static final int settings_theme_option_light_dark=0x7f132d05;

    public static final int settings_timeline_display_section=0x7f132d06;

    public static final int settings_timeline_display_section_desc=0x7f132d07;

    public static final int settings_trigger_by_voice_input=0x7f132d08;

    public static final int settings_trigger_by_voice_input_desc=0x7f132d09;

    public static final int settings_troubleshooting=0x7f132d0a;

    public static final int settings_update_account_permissions=0x7f132d0b;

    public static final int settings_update_account_settings=0x7f132d0c;

    public static final int settings_update_api_users=0x7f132d0d;

    public static final int settings_update_brands=0x7f132d0e;

    public static final int settings_update_complaint_types=0x7f132d0f;

    public static final int settings_update_deliveries=0x7f132d10;

    public static final int settings_update_delivery_platforms=0x7f132d11;

    public static final int settings_update_delivery_time_slots=0x7f132d12;

    public static final int settings_update_delivery_zones=0x7f132d13;

    public static final int settings_update_discount_reasons=0x7f132d14;

    public static final int settings_update_last_data=0x7f132d15;

    public static final int settings_update_list_pause_reasons=0x7f132d16;

    public static final int settings_update_menu=0x7f132d17;

    public static final int settings_update_modifier_groups=0x7f132d18;

    public static final int settings_update_orders=0x7f132d19;

    public static final int settings_update_pause_reasons=0x7f132d1a;

    public static final int settings_update_payment_types=0x7f132d1b;

    public static final int settings_update_pricing_strategies=0x7f132d1c;

    public static final int settings_update_stock_levels=0x7f132d1d;

    public static final int settings_update_suppliers=0x7f132d1e;

    public static final int settings_update_tables=0x7f132d1f;

    public static final int settings_update_tables_alternative=0x7f132d20;

    public static final int settings_update_tags=0x7f132d21;

    public static final int settings_update_timeslots=0x7f132d22;

    public static final int settings_update_user_settings_from_server=0x7f132d23;

    public static final int settings_update_users=0x7f132d24;

    public static final int settings_update_venues=0x7f132d25;

    public static final int settings_version_app_version=0x7f132d26;

    public static final int settings_version_checking=0x7f132d27;

    public static final int settings_version_error=0x7f132d28;

    public static final int settings_version_update_available=0x7f132d29;

    public static final int settings_voice_information=0x7f132d2a;

    public static final int settings_voice_information_chatgpt_api_token=0x7f132d2b;

    public static final int settings_voice_information_chatgpt_api_token_desc=0x7f132d2c;

    public static final int settings_voice_information_chatgpt_context=0x7f132d2d;

    public static final int settings_voice_information_chatgpt_context_desc=0x7f132d2e;

    public static final int settings_voice_information_configuration=0x7f132d2f;

    public static final int settings_voice_information_configuration_desc=0x7f132d30;

    public static final int settings_voice_information_desc=0x7f132d31;

    public static final int settings_voice_information_technology=0x7f132d32;

    public static final int settings_voice_information_technology_desc=0x7f132d33;

    public static final int settings_voice_information_technology_type_builtin=0x7f132d34;

    public static final int settings_voice_information_technology_type_builtin_desc=0x7f132d35;

    public static final int settings_voice_information_technology_type_chatgpt=0x7f132d36;

    public static final int settings_voice_information_technology_type_chatgpt_desc=0x7f132d37;

    public static final int settings_voice_information_technology_type_chatgpt_openai_speech=0x7f132d38;

    public static final int settings_voice_information_technology_type_chatgpt_openai_speech_desc=0x7f132d39;

    public static final int settings_voice_information_technology_type_chatgpt_openai_speech_type=0x7f132d3a;

    public static final int settings_voice_information_technology_type_chatgpt_openai_speech_type_desc=0x7f132d3b;

    public static final int settings_voice_information_try_to_speak_desc=0x7f132d3c;

    public static final int settings_voice_information_voice_type=0x7f132d3d;

    public static final int settings_voice_information_voice_type_desc=0x7f132d3e;

    public static final int settings_warning_do_not_disturb_mode=0x7f132d3f;

    public static final int settings_warning_do_not_disturb_mode_desc=0x7f132d40;

    public static final int settings_wifi_ip_address=0x7f132d41;

    public static final int settings_wifi_mac_address=0x7f132d42;

    public static final int settings_wifi_network_name=0x7f132d43;

    public static final int settings_zapper_desc=0x7f132d44;

    public static final int settings_zapper_tip_function=0x7f132d45;

    public static final int settings_zapper_tip_function_desc=0x7f132d46;

    public static final int settings_zapper_title=0x7f132d47;

    public static final int showcase_driver_btn_how_to_usage_desc=0x7f132d48;

    public static final int showcase_driver_btn_how_to_usage_title=0x7f132d49;

    public static final int showcase_driver_slider_how_to_usage_desc=0x7f132d4a;

    public static final int showcase_driver_slider_how_to_usage_title=0x7f132d4b;

    public static final int signin_authentication_error=0x7f132d4e;

    public static final int signin_btn=0x7f132d4f;

    public static final int signin_click_to_view_list_of_users=0x7f132d50;

    public static final int signin_company=0x7f132d51;

    public static final int signin_dual_sim_warning=0x7f132d52;

    public static final int signin_email_in_wrong_format=0x7f132d53;

    public static final int signin_empty_api_password=0x7f132d54;

    public static final int signin_empty_email=0x7f132d55;

    public static final int signin_empty_password=0x7f132d56;

    public static final int signin_empty_pin=0x7f132d57;

    public static final int signin_hi=0x7f132d58;

    public static final int signin_hint_enter_email=0x7f132d59;

    public static final int signin_hint_enter_password=0x7f132d5a;

    public static final int signin_hint_enter_pin=0x7f132d5b;

    public static final int signin_hint_enter_pin_without_digit=0x7f132d5c;

    public static final int signin_internet_connection_problem=0x7f132d5d;

    public static final int signin_io_exception=0x7f132d5e;

    public static final int signin_login_hint=0x7f132d5f;

    public static final int signin_network_problem=0x7f132d60;

    public static final int signin_not_updated_version_error=0x7f132d61;

    public static final int signin_password_api_hint=0x7f132d62;

    public static final int signin_password_hint=0x7f132d63;

    public static final int signin_protocol_exception=0x7f132d64;

    public static final int signin_response_error=0x7f132d65;

    public static final int signin_row_different_account=0x7f132d66;

    public static final int signin_row_different_account_newline=0x7f132d67;

    public static final int signin_row_pin_available=0x7f132d68;

    public static final int signin_row_pin_not_allowed=0x7f132d69;

    public static final int signin_row_pin_not_set=0x7f132d6a;

    public static final int signin_select=0x7f132d6b;

    public static final int signin_sign_as_different_user=0x7f132d6c;

    public static final int signin_socket_timeout_exception=0x7f132d6d;

    public static final int signin_ssl_peer_unverified_exception=0x7f132d6e;

    public static final int signin_take_photo_btn=0x7f132d6f;

    public static final int signin_title=0x7f132d70;

    public static final int signin_unknowm_problem_with_server=0x7f132d71;

    public static final int signin_unknown_host_exception=0x7f132d72;

    public static final int signin_unknown_problem_with_server=0x7f132d73;

    public static final int signin_use_password=0x7f132d74;

    public static final int signin_use_password_newline=0x7f132d75;

    public static final int signin_use_pin=0x7f132d76;

    public static final int signin_use_pin_newline=0x7f132d77;

    public static final int signin_user_deleted=0x7f132d78;

    public static final int signin_user_not_worker=0x7f132d79;

    public static final int signin_users_not_synchronized=0x7f132d7a;

    public static final int signin_verifying_credentials_progress=0x7f132d7b;

    public static final int signin_verifying_password_progress=0x7f132d7c;

    public static final int signin_wrong_api_password=0x7f132d7d;

    public static final int signin_wrong_login_or_password=0x7f132d7e;

    public static final int signin_wrong_password_toast=0x7f132d7f;

    public static final int signin_wrong_pin=0x7f132d80;

    public static final int signin_wrong_pin_toast=0x7f132d81;

    public static final int signing_accept_tos_1=0x7f132d82;

    public static final int signing_accept_tos_2=0x7f132d83;

    public static final int signout_areyousure=0x7f132d84;

    public static final int signout_areyousure_logout=0x7f132d85;

    public static final int signout_header=0x7f132d86;

    public static final int signout_negative=0x7f132d87;

    public static final int signout_positive=0x7f132d88;

    public static final int stats_top_future=0x7f132d8b;

    public static final int stats_top_late=0x7f132d8c;

    public static final int stats_top_total=0x7f132d8d;

    public static final int status_no_data=0x7f132d8f;

    public static final int status_printed=0x7f132d90;

    public static final int status_starting_delivery=0x7f132d91;

    public static final int stock_change_stock_level_for=0x7f132d92;

    public static final int stock_date_from=0x7f132d93;

    public static final int stock_info_choose_item_instance_like_to_change_stock_level=0x7f132d94;

    public static final int stock_info_let_choose_specific_instance_put_back_in_stock=0x7f132d95;

    public static final int stock_info_put_item_back_for_every_menu_this_location=0x7f132d96;

    public static final int stock_info_recipe_id=0x7f132d97;

    public static final int stock_info_stock_level_options=0x7f132d98;

    public static final int stock_preview_all_instances_this_item=0x7f132d99;

    public static final int stock_set_all_instances_item_back_stock=0x7f132d9a;

    public static final int stock_set_as_back_in_stock=0x7f132d9b;

    public static final int stock_set_as_in_stock=0x7f132d9c;

    public static final int stock_set_as_out_of_stock=0x7f132d9d;

    public static final int stock_set_item_as_back_in_stock=0x7f132d9e;

    public static final int stock_set_item_as_back_in_stock_multiple_desc=0x7f132d9f;

    public static final int stock_set_item_as_out_of_stock=0x7f132da0;

    public static final int stock_set_item_as_out_of_stock_multiple_desc=0x7f132da1;

    public static final int stock_set_out_of_stock_date=0x7f132da2;

    public static final int stock_specific_item_instances_back_in_stock=0x7f132da3;

    public static final int stripe_location_info_type_address_city=0x7f132da4;

    public static final int stripe_location_info_type_address_country=0x7f132da5;

    public static final int stripe_location_info_type_address_line1=0x7f132da6;

    public static final int stripe_location_info_type_address_line2=0x7f132da7;

    public static final int stripe_location_info_type_address_postal_code=0x7f132da8;

    public static final int stripe_location_info_type_address_state=0x7f132da9;

    public static final int stripe_location_info_type_display_name=0x7f132daa;

    public static final int table_management_details=0x7f132daf;

    public static final int table_management_details_finish_all_subtitle=0x7f132db0;

    public static final int table_management_details_finish_all_title=0x7f132db1;

    public static final int table_management_empty=0x7f132db2;

    public static final int table_management_finish_all=0x7f132db3;

    public static final int table_management_grid=0x7f132db4;

    public static final int table_management_loading=0x7f132db5;

    public static final int table_management_note=0x7f132db6;

    public static final int table_management_only_one_table=0x7f132db7;

    public static final int table_management_plan=0x7f132db8;

    public static final int table_management_replace_all=0x7f132db9;

    public static final int table_management_switch_table=0x7f132dba;

    public static final int table_management_switch_table_cancel=0x7f132dbb;

    public static final int table_management_switch_table_yes=0x7f132dbc;

    public static final int table_management_table=0x7f132dbd;

    public static final int table_management_total_label=0x7f132dbe;

    public static final int tag_include_others=0x7f132dbf;

    public static final int tag_include_others_desc=0x7f132dc0;

    public static final int tag_include_others_info=0x7f132dc1;

    public static final int tags_item_type=0x7f132dc2;

    public static final int tags_item_type_kitchen_show=0x7f132dc3;

    public static final int tags_item_type_not=0x7f132dc4;

    public static final int tags_item_type_other=0x7f132dc5;

    public static final int tags_no_selected=0x7f132dc6;

    public static final int take_box_success=0x7f132dc7;

    public static final int take_photo_quote_good_bye=0x7f132dc8;

    public static final int take_photo_quote_good_day=0x7f132dc9;

    public static final int take_photo_quote_good_evening=0x7f132dca;

    public static final int take_photo_quote_good_morning=0x7f132dcb;

    public static final int take_photo_quote_hello=0x7f132dcc;

    public static final int take_photo_quote_smile=0x7f132dcd;

    public static final int tap_anywhere_to_dismiss=0x7f132dce;

    public static final int text_size_type_default=0x7f132dd0;

    public static final int text_size_type_size_0__25=0x7f132dd1;

    public static final int text_size_type_size_0__50=0x7f132dd2;

    public static final int text_size_type_size_0__75=0x7f132dd3;

    public static final int text_size_type_size_1__25=0x7f132dd4;

    public static final int text_size_type_size_1__50=0x7f132dd5;

    public static final int text_size_type_size_1__75=0x7f132dd6;

    public static final int text_size_type_size_2__00=0x7f132dd7;

    public static final int text_size_type_size_2__25=0x7f132dd8;

    public static final int text_size_type_size_2__50=0x7f132dd9;

    public static final int text_size_type_size_2__75=0x7f132dda;

    public static final int text_size_type_size_3__00=0x7f132ddb;

    public static final int time_hour_short=0x7f132ddc;

    public static final int time_minute_short=0x7f132ddd;

    public static final int time_second_short=0x7f132dde;

    public static final int time_slot_delay_courier=0x7f132ddf;

    public static final int time_slot_selected_slot=0x7f132de0;

    public static final int time_slots_empty_day=0x7f132de1;

    public static final int time_state_future=0x7f132de2;

    public static final int time_state_late=0x7f132de3;

    public static final int time_state_now=0x7f132de4;

    public static final int timelapse_icon=0x7f132de5;

    public static final int timeline_status_accept_orders=0x7f132de6;

    public static final int timeline_status_change_stock_status=0x7f132de7;

    public static final int timeline_status_collecting_order=0x7f132de8;

    public static final int timeline_status_delay_courier=0x7f132de9;

    public static final int timeline_status_delay_time=0x7f132dea;

    public static final int timeline_status_download_stock_data=0x7f132deb;

    public static final int timeline_status_order_ids=0x7f132dec;

    public static final int timeline_status_search_in_order_history=0x7f132ded;

    public static final int timeline_status_type_accept_delivery=0x7f132dee;

    public static final int timeline_status_type_add_signature=0x7f132def;

    public static final int timeline_status_type_add_tip=0x7f132df0;

    public static final int timeline_status_type_address_info=0x7f132df1;

    public static final int timeline_status_type_arrived_to_customer=0x7f132df2;

    public static final int timeline_status_type_box_box_assigned=0x7f132df3;

    public static final int timeline_status_type_box_box_not_assigned=0x7f132df4;

    public static final int timeline_status_type_box_box_not_returned=0x7f132df5;

    public static final int timeline_status_type_box_box_returned=0x7f132df6;

    public static final int timeline_status_type_box_box_to_return_canceled=0x7f132df7;

    public static final int timeline_status_type_box_no_deliveries_for_scanned_restaurant=0x7f132df8;

    public static final int timeline_status_type_box_scanned_restaurant=0x7f132df9;

    public static final int timeline_status_type_box_select_restaurant_for_nfc_scanning=0x7f132dfa;

    public static final int timeline_status_type_call_phone_number=0x7f132dfb;

    public static final int timeline_status_type_call_to_customer=0x7f132dfc;

    public static final int timeline_status_type_call_to_team_member=0x7f132dfd;

    public static final int timeline_status_type_call_to_team_member_info=0x7f132dfe;

    public static final int timeline_status_type_cancel_order=0x7f132dff;

    public static final int timeline_status_type_change_app_language=0x7f132e00;

    public static final int timeline_status_type_change_app_language_info=0x7f132e01;

    public static final int timeline_status_type_change_map_buildings_visibility=0x7f132e02;

    public static final int timeline_status_type_change_map_indoor_visibility=0x7f132e03;

    public static final int timeline_status_type_change_map_night_mode_visibility=0x7f132e04;

    public static final int timeline_status_type_change_map_provider=0x7f132e05;

    public static final int timeline_status_type_change_map_provider_info=0x7f132e06;

    public static final int timeline_status_type_change_map_traffic_visibility=0x7f132e07;

    public static final int timeline_status_type_change_map_type=0x7f132e08;

    public static final int timeline_status_type_change_map_type_info=0x7f132e09;

    public static final int timeline_status_type_change_notification_message_for_customer=0x7f132e0a;

    public static final int timeline_status_type_change_notification_message_for_customer_info=0x7f132e0b;

    public static final int timeline_status_type_change_payment_type=0x7f132e0c;

    public static final int timeline_status_type_change_payment_type_info=0x7f132e0d;

    public static final int timeline_status_type_change_preferred_navigation=0x7f132e0e;

    public static final int timeline_status_type_change_preferred_navigation_info=0x7f132e0f;

    public static final int timeline_status_type_change_sound_notification=0x7f132e10;

    public static final int timeline_status_type_change_sound_notification_info=0x7f132e11;

    public static final int timeline_status_type_changed_food_picked_status=0x7f132e12;

    public static final int timeline_status_type_changed_food_picked_status_info_not_picked=0x7f132e13;

    public static final int timeline_status_type_changed_food_picked_status_info_picked=0x7f132e14;

    public static final int timeline_status_type_changed_foods_info_cooked=0x7f132e15;

    public static final int timeline_status_type_changed_foods_info_prepared=0x7f132e16;

    public static final int timeline_status_type_clock_in_out_photo_taken=0x7f132e17;

    public static final int timeline_status_type_clock_in_user=0x7f132e18;

    public static final int timeline_status_type_clock_out_user=0x7f132e19;

    public static final int timeline_status_type_comment_late_order=0x7f132e1a;

    public static final int timeline_status_type_coordinates_info=0x7f132e1b;

    public static final int timeline_status_type_courier_is_in_store=0x7f132e1c;

    public static final int timeline_status_type_courier_is_on_way=0x7f132e1d;

    public static final int timeline_status_type_create_autoprepare_state_for_food=0x7f132e1e;

    public static final int timeline_status_type_decline_delivery=0x7f132e1f;

    public static final int timeline_status_type_display_delivery_to_accept=0x7f132e20;

    public static final int timeline_status_type_enable_gps_in_settings=0x7f132e21;

    public static final int timeline_status_type_faking_the_location=0x7f132e22;

    public static final int timeline_status_type_faking_the_location_info=0x7f132e23;

    public static final int timeline_status_type_finish_delivery=0x7f132e24;

    public static final int timeline_status_type_finished_order=0x7f132e25;

    public static final int timeline_status_type_general_server_error=0x7f132e26;

    public static final int timeline_status_type_general_server_error_desc=0x7f132e27;

    public static final int timeline_status_type_general_server_error_desc_response_time=0x7f132e28;

    public static final int timeline_status_type_general_server_error_info=0x7f132e29;

    public static final int timeline_status_type_get_statistics_for_data=0x7f132e2a;

    public static final int timeline_status_type_get_statistics_for_data_info=0x7f132e2b;

    public static final int timeline_status_type_hide_incoming_orders_notification=0x7f132e2c;

    public static final int timeline_status_type_increase_food_state=0x7f132e2d;

    public static final int timeline_status_type_info_department_type=0x7f132e2e;

    public static final int timeline_status_type_info_restaurant_name=0x7f132e2f;

    public static final int timeline_status_type_info_state=0x7f132e30;

    public static final int timeline_status_type_info_user_name=0x7f132e31;

    public static final int timeline_status_type_manual_delay_courier=0x7f132e32;

    public static final int timeline_status_type_manual_finish_order=0x7f132e33;

    public static final int timeline_status_type_manual_prepare_order=0x7f132e34;

    public static final int timeline_status_type_manual_print_kitchen_receipt=0x7f132e35;

    public static final int timeline_status_type_manual_print_label=0x7f132e36;

    public static final int timeline_status_type_manual_print_receipt=0x7f132e37;

    public static final int timeline_status_type_manual_reload_data=0x7f132e38;

    public static final int timeline_status_type_manual_reload_orders=0x7f132e39;

    public static final int timeline_status_type_manual_update_account_settings=0x7f132e3a;

    public static final int timeline_status_type_manual_update_brands=0x7f132e3b;

    public static final int timeline_status_type_manual_update_deliveries=0x7f132e3c;

    public static final int timeline_status_type_manual_update_menu=0x7f132e3d;

    public static final int timeline_status_type_manual_update_menu_after_change=0x7f132e3e;

    public static final int timeline_status_type_manual_update_orders=0x7f132e3f;

    public static final int timeline_status_type_manual_update_payment_types=0x7f132e40;

    public static final int timeline_status_type_manual_update_restaurants=0x7f132e41;

    public static final int timeline_status_type_manual_update_tags=0x7f132e42;

    public static final int timeline_status_type_manual_update_user_settings_from_server=0x7f132e43;

    public static final int timeline_status_type_manual_update_users=0x7f132e44;

    public static final int timeline_status_type_missed_receiving_call=0x7f132e45;
  }
}
