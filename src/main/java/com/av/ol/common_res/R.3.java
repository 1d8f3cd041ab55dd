package com.av.ol.common_res;

public final class R {

    public static final class dimen {
      public static final int common_dimen_size_sp_74=0x7f07018e;
      public static final int common_dimen_size_sp_75=0x7f07018f;
      public static final int common_dimen_size_sp_76=0x7f070190;
      public static final int common_dimen_size_sp_77=0x7f070191;
      public static final int common_dimen_size_sp_78=0x7f070192;
      public static final int common_dimen_size_sp_79=0x7f070193;
      public static final int common_dimen_size_sp_8=0x7f070194;
      public static final int common_dimen_size_sp_80=0x7f070195;
      public static final int common_dimen_size_sp_81=0x7f070196;
      public static final int common_dimen_size_sp_82=0x7f070197;
      public static final int common_dimen_size_sp_83=0x7f070198;
      public static final int common_dimen_size_sp_84=0x7f070199;
      public static final int common_dimen_size_sp_85=0x7f07019a;
      public static final int common_dimen_size_sp_86=0x7f07019b;
      public static final int common_dimen_size_sp_87=0x7f07019c;
      public static final int common_dimen_size_sp_88=0x7f07019d;
      public static final int common_dimen_size_sp_89=0x7f07019e;
      public static final int common_dimen_size_sp_9=0x7f07019f;
      public static final int common_dimen_size_sp_90=0x7f0701a0;
      public static final int common_dimen_size_sp_91=0x7f0701a1;
      public static final int common_dimen_size_sp_92=0x7f0701a2;
      public static final int common_dimen_size_sp_93=0x7f0701a3;
      public static final int common_dimen_size_sp_94=0x7f0701a4;
      public static final int common_dimen_size_sp_95=0x7f0701a5;
      public static final int common_dimen_size_sp_96=0x7f0701a6;
      public static final int common_dimen_size_sp_97=0x7f0701a7;
      public static final int common_dimen_size_sp_98=0x7f0701a8;
      public static final int common_dimen_size_sp_99=0x7f0701a9;


      public static final int common_font_big=0x7f0701aa;
      public static final int common_font_bigger=0x7f0701ab;
      public static final int common_font_extra_big=0x7f0701ac;
      public static final int common_font_extra_extra=0x7f0701ad;
      public static final int common_font_extra_extra_extra_extra_large=0x7f0701ae;
      public static final int common_font_extra_extra_extra_large=0x7f0701af;
      public static final int common_font_extra_extra_large=0x7f0701b0;
      public static final int common_font_extra_extra_small=0x7f0701b1;
      public static final int common_font_extra_large=0x7f0701b2;
      public static final int common_font_extra_small=0x7f0701b3;
      public static final int common_font_huge=0x7f0701b4;
      public static final int common_font_huge_huge=0x7f0701b5;
      public static final int common_font_icon=0x7f0701b6;
      public static final int common_font_icon_large=0x7f0701b7;
      public static final int common_font_input=0x7f0701b8;
      public static final int common_font_large=0x7f0701b9;
      public static final int common_font_larger=0x7f0701ba;
      public static final int common_font_larger_v2=0x7f0701bb;
      public static final int common_font_medium=0x7f0701bc;
      public static final int common_font_normal=0x7f0701bd;
      public static final int common_font_small=0x7f0701be;
      public static final int common_font_time=0x7f0701bf;

      public static final int common_progress_settings_normal=0x7f0701c0;
      public static final int common_progress_settings_small=0x7f0701c1;
      public static final int common_settings_btn_min_width=0x7f0701c2;
      public static final int common_settings_font_bigger=0x7f0701c3;
      public static final int common_settings_font_extra_large=0x7f0701c4;
      public static final int common_settings_font_extra_small=0x7f0701c5;
      public static final int common_settings_font_icon=0x7f0701c6;
      public static final int common_settings_font_large=0x7f0701c7;
      public static final int common_settings_font_normal=0x7f0701c8;
      public static final int common_settings_font_small=0x7f0701c9;
      public static final int common_settings_fragment_default_padding=0x7f0701ca;
      public static final int common_settings_level_delimiter_margin=0x7f0701cb;
      public static final int common_settings_level_height_min=0x7f0701cc;
      public static final int common_settings_level_icon_large_width=0x7f0701cd;
      public static final int common_settings_level_icon_small_width=0x7f0701ce;
      public static final int common_settings_level_icon_width=0x7f0701cf;
      public static final int common_settings_level_margin_side=0x7f0701d0;
      public static final int common_settings_row_cnt_padding=0x7f0701d1;
      public static final int common_settings_row_cnt_padding_h=0x7f0701d2;
      public static final int common_settings_row_cnt_title_margin_top=0x7f0701d3;
      public static final int common_settings_row_height=0x7f0701d4;
      public static final int common_settings_row_icon_checkbox_txt=0x7f0701d5;
      public static final int common_settings_row_icon_pin_margin=0x7f0701d6;
      public static final int common_settings_row_icon_pin_txt=0x7f0701d7;
      public static final int common_settings_row_icon_right_txt=0x7f0701d8;
      public static final int common_settings_row_icon_txt=0x7f0701d9;
      public static final int common_settings_row_right_info_w_max=0x7f0701da;
      public static final int common_settings_side_padding=0x7f0701db;
      public static final int common_settings_side_padding_2x=0x7f0701dc;
      public static final int common_toast_layout_margin_left=0x7f0701dd;
      public static final int common_toast_layout_margin_right=0x7f0701de;
      public static final int common_toast_line_spacing_extra=0x7f0701df;
      public static final int common_toast_padding_bottom=0x7f0701e0;
      public static final int common_toast_padding_left=0x7f0701e1;
      public static final int common_toast_padding_right=0x7f0701e2;
      public static final int common_toast_padding_top=0x7f0701e3;
      public static final int common_toast_radius=0x7f0701e4;
      public static final int common_toast_radius_bottom=0x7f0701e5;
      public static final int common_toast_radius_left=0x7f0701e6;
      public static final int common_toast_radius_right=0x7f0701e7;
      public static final int common_toast_radius_top=0x7f0701e8;
      public static final int common_toast_text_size=0x7f0701e9;
      public static final int common_toolbar_shadow=0x7f0701ea;

      public static final int cpv_default_thickness=0x7f0701f2;

      public static final int customactivityoncrash_activity_horizontal_margin=0x7f0701f3;
      public static final int customactivityoncrash_activity_vertical_margin=0x7f0701f4;
      public static final int customactivityoncrash_error_activity_error_details_text_size=0x7f0701f5;


      public static final int db_viewer_bottom_height=0x7f0701f9;
      public static final int db_viewer_bottom_width_min=0x7f0701fa;
      public static final int db_viewer_grid_row_spacing=0x7f0701fb;
      public static final int db_viewer_row_height=0x7f0701fc;
      public static final int db_viewer_row_position_width=0x7f0701fd;
      public static final int db_viewer_row_txt_size=0x7f0701fe;
      public static final int db_viewer_row_txt_small_size=0x7f0701ff;
      public static final int db_viewer_row_width=0x7f070200;

      public static final int debug_login_info_w=0x7f070201;
      public static final int debug_login_spinner_w=0x7f070202;
      public static final int debug_login_title_padding_bottom=0x7f070203;
      public static final int debug_login_title_padding_h=0x7f070204;
      public static final int debug_login_title_padding_small_top=0x7f070205;
      public static final int debug_login_title_padding_top=0x7f070206;
      public static final int debug_login_value_padding_h=0x7f070207;

      public static final int default_column_header_height=0x7f07020a;
      public static final int default_corner_radius=0x7f07020b;
      public static final int default_row_header_width=0x7f07020c;
      public static final int default_shadow_radius=0x7f07020d;

      public static final int dialog_bottom_height=0x7f070243;
      public static final int dialog_bottom_min_height=0x7f070244;
      public static final int dialog_btn_padding=0x7f070245;
      public static final int dialog_btn_padding_left=0x7f070246;
      public static final int dialog_btn_padding_right=0x7f070247;
      public static final int dialog_btn_padding_v=0x7f070248;
      public static final int dialog_btn_text=0x7f070249;
      public static final int dialog_btn_width=0x7f07024a;
      public static final int dialog_btn_width_large=0x7f07024b;
      public static final int dialog_content_min_height=0x7f07024c;
      public static final int dialog_desc=0x7f07024d;
      public static final int dialog_info=0x7f07024f;
      public static final int dialog_interval_value_h=0x7f070251;
      public static final int dialog_interval_value_w=0x7f070252;
      public static final int dialog_item_height=0x7f070253;
      public static final int dialog_item_large_height=0x7f070254;
      public static final int dialog_logo_height=0x7f070255;
      public static final int dialog_rounded_corners=0x7f07025d;
      public static final int dialog_row_desc=0x7f07025e;
      public static final int dialog_row_padding_horizontal=0x7f07025f;
      public static final int dialog_row_padding_vertical=0x7f070260;
      public static final int dialog_row_title=0x7f070261;
      public static final int dialog_search_layout_height=0x7f070262;
      public static final int dialog_side_padding=0x7f070263;
      public static final int dialog_standard_extra_large_width=0x7f070264;
      public static final int dialog_standard_large_width=0x7f070265;
      public static final int dialog_standard_large_width_small=0x7f070266;
      public static final int dialog_title=0x7f070268;
      public static final int dialog_title_padding_h=0x7f070269;
      public static final int dialog_top_list_min_height=0x7f07026a;
      public static final int dialog_top_min_height=0x7f07026b;

      public static final int fastscroll_bubble_padding=0x7f07027f;
      public static final int fastscroll_bubble_padding_small=0x7f070280;
      public static final int fastscroll_bubble_radius=0x7f070281;
      public static final int fastscroll_bubble_radius_small=0x7f070282;
      public static final int fastscroll_bubble_size=0x7f070283;
      public static final int fastscroll_bubble_size_small=0x7f070284;
      public static final int fastscroll_bubble_text_size=0x7f070285;
      public static final int fastscroll_bubble_text_size_small=0x7f070286;
      public static final int fastscroll_handle_height=0x7f070288;
      public static final int fastscroll_handle_radius=0x7f070289;
      public static final int fastscroll_handle_width=0x7f07028a;
      public static final int fastscroll_scrollbar_margin_bottom=0x7f07028d;
      public static final int fastscroll_scrollbar_margin_top=0x7f07028e;
      public static final int fastscroll_scrollbar_padding_end=0x7f07028f;
      public static final int fastscroll_scrollbar_padding_start=0x7f070290;
      public static final int fastscroll_track_width=0x7f070291;
      public static final int fastscroller_track_corner=0x7f070292;
      public static final int fastscroller_track_height=0x7f070293;
      public static final int fastscroller_track_width=0x7f070294;
      public static final int fastscroller_track_width_plus_space=0x7f070295;

      public static final int helpdesk_circle_dim=0x7f0702a1;
      public static final int helpdesk_input_height=0x7f0702a2;
      public static final int helpdesk_photo_circle_dim=0x7f0702a3;

      public static final int item_menu_height=0x7f070315;
      public static final int item_menu_height_small=0x7f070316;

      public static final int line_spacing=0x7f070330;
      public static final int line_view_height=0x7f070331;

      public static final int list_of_libraries_spacing_list_large=0x7f070360;
      public static final int list_of_libraries_spacing_list_normal=0x7f070361;
      public static final int list_of_libraries_spacing_list_small=0x7f070362;
      public static final int list_of_libraries_spacing_list_very_large=0x7f070363;
      public static final int list_of_permissions_spacing_list_large=0x7f070364;
      public static final int list_of_permissions_spacing_list_normal=0x7f070365;
      public static final int list_of_permissions_spacing_list_small=0x7f070366;
      public static final int list_of_permissions_spacing_list_very_large=0x7f070367;
      public static final int list_spacing=0x7f070368;


      public static final int message_bubble_min_height=0x7f07054e;

      public static final int message_height_min=0x7f07054f;
      public static final int message_max_width=0x7f070550;
      public static final int message_min_width=0x7f070551;


      public static final int mpm_popup_menu_item_desc_text_size=0x7f070552;
      public static final int mpm_popup_menu_item_height=0x7f070553;
      public static final int mpm_popup_menu_item_icon_margin_end=0x7f070554;
      public static final int mpm_popup_menu_item_label_text_size=0x7f070555;
      public static final int mpm_popup_menu_item_padding_horizontal=0x7f070556;
      public static final int mpm_popup_menu_item_section_label_margin_bottom=0x7f070557;
      public static final int mpm_popup_menu_item_section_label_text_size=0x7f070558;
      public static final int mpm_popup_menu_item_section_separator_height=0x7f070559;
      public static final int mpm_popup_menu_item_section_separator_margin_vertical=0x7f07055a;
      public static final int mpm_popup_menu_max_width=0x7f07055b;
      public static final int mpm_popup_menu_min_width=0x7f07055c;
      public static final int mpm_popup_menu_vertical_padding=0x7f07055d;
      public static final int mpm_popup_menu_width_unit=0x7f07055e;


      public static final int order_form_row_minHeight=0x7f070635;

      public static final int order_history_filter_height=0x7f070636;
      public static final int order_history_filter_input_width_min=0x7f070637;
      public static final int order_history_filter_row_padding_h=0x7f070638;
      public static final int order_history_filter_row_padding_v=0x7f070639;
      public static final int order_history_filter_row_picker_delimiter=0x7f07063a;
      public static final int order_history_filter_txt_padding=0x7f07063b;
      public static final int order_history_filter_width=0x7f07063c;
      public static final int order_history_header_height=0x7f07063d;
      public static final int order_history_row_circle_dim=0x7f07063e;
      public static final int order_history_row_header_content_txt_padding_left=0x7f07063f;
      public static final int order_history_row_header_content_txt_padding_right=0x7f070640;
      public static final int order_history_row_header_height=0x7f070641;
      public static final int order_history_row_height=0x7f070642;
      public static final int order_history_row_order_type_padding=0x7f070643;
      public static final int order_history_row_width_cancel=0x7f070644;
      public static final int order_history_row_width_cancel_cnt=0x7f070645;
      public static final int order_history_row_width_content=0x7f070646;
      public static final int order_history_row_width_finish=0x7f070647;
      public static final int order_history_row_width_finish_cnt=0x7f070648;
      public static final int order_history_row_width_finished=0x7f070649;
      public static final int order_history_row_width_header=0x7f07064a;
      public static final int order_history_row_width_make_time=0x7f07064b;
      public static final int order_history_row_width_payment=0x7f07064c;
      public static final int order_history_row_width_placed=0x7f07064d;
      public static final int order_history_row_width_prepared=0x7f07064e;
      public static final int order_history_row_width_total=0x7f07064f;
      public static final int order_history_row_width_type=0x7f070650;
      public static final int order_history_row_width_type_block_medium=0x7f070651;
      public static final int order_history_row_width_type_block_small=0x7f070652;
      public static final int order_history_row_width_type_boolean_status=0x7f070653;
      public static final int order_history_row_width_type_content=0x7f070654;
      public static final int order_history_row_width_type_order_type=0x7f070655;
      public static final int order_history_row_width_type_price=0x7f070656;
      public static final int order_history_text_content_price=0x7f070657;
      public static final int order_history_text_content_row=0x7f070658;
      public static final int order_history_text_content_subtitle=0x7f070659;
      public static final int order_history_text_content_title=0x7f07065a;
      public static final int order_history_text_content_type=0x7f07065b;
      public static final int order_history_text_header=0x7f07065c;

      public static final int popup_btn_height=0x7f070664;
      public static final int popup_btn_margin=0x7f070665;
      public static final int popup_padding=0x7f070666;
      public static final int popup_padding_extra=0x7f070667;
      public static final int popup_padding_small=0x7f070668;

      public static final int printer_settings_content_padding_h=0x7f07066e;
      public static final int printer_settings_content_padding_h_2x=0x7f07066f;
      public static final int printer_settings_content_padding_h_3x=0x7f070670;
      public static final int printer_settings_content_padding_v=0x7f070671;
      public static final int printer_settings_dialog_width=0x7f070672;
      public static final int printer_settings_option_height=0x7f070673;
      public static final int printer_settings_row_checkbox_height_min=0x7f070674;
      public static final int printer_settings_row_checkbox_padding=0x7f070675;
      public static final int printer_settings_row_input_height=0x7f070676;
      public static final int printer_settings_row_radius=0x7f070677;
      public static final int printer_settings_top_height_min=0x7f070678;
      public static final int printer_settings_top_height_min_large=0x7f070679;

      public static final int progress_bar_padding=0x7f07067a;

      public static final int progress_padding=0x7f070682;
      public static final int progress_padding_large=0x7f070683;
      public static final int progress_padding_small=0x7f070684;

      public static final int progresswheel_dialog_dim=0x7f070687;
      public static final int progresswheel_dialog_small_dim=0x7f070688;

      public static final int pv_pin_view_cursor_width=0x7f07068a;
      public static final int pv_pin_view_item_line_width=0x7f07068b;
      public static final int pv_pin_view_item_size=0x7f07068c;
      public static final int pv_pin_view_item_spacing=0x7f07068d;
      public static final int row_square_card_elevation=0x7f070692;
      public static final int row_square_card_radius=0x7f070693;

      public static final int spinner_checkbox_item_min_height=0x7f0706a9;
      public static final int spinner_dropdown_item_min_height=0x7f0706aa;
      public static final int spinner_item_margin=0x7f0706ac;
      public static final int spinner_item_min_height_large=0x7f0706ae;
      public static final int spinner_item_padding=0x7f0706af;

      public static final int switch_app_elevation=0x7f0706cf;
      public static final int switch_app_icon_dim=0x7f0706d0;
      public static final int switch_app_icon_padding=0x7f0706d1;
      public static final int switch_app_info_width=0x7f0706d2;
      public static final int switch_app_margin_general=0x7f0706d3;
      public static final int switch_app_margin_horizontal=0x7f0706d4;
      public static final int switch_app_margin_vertical=0x7f0706d5;
      public static final int switch_app_spacing=0x7f0706d6;
      public static final int switch_app_text_app=0x7f0706d7;
      public static final int switch_app_text_info=0x7f0706d8;
      public static final int switch_bg_corners=0x7f0706d9;
      public static final int switch_height=0x7f0706da;
      public static final int switch_thumb_size=0x7f0706db;
      public static final int switch_thumb_stroke=0x7f0706dc;
      public static final int switch_track_radius=0x7f0706dd;
      public static final int switch_track_size=0x7f0706de;
      public static final int switch_track_width=0x7f0706df;
      public static final int switch_txt_dim=0x7f0706e0;

      private dimen() {}
    }



    public static final class drawable {
        public static final int bg_bottom_sheet_dialog=0x7f080094;
        public static final int btn_results_red=0x7f0800b2;
        public static final int cell_line_divider=0x7f0800ca;
        public static final int checkbox_selector=0x7f0800cb;
        public static final int color_picker_checker_background=0x7f0800dc;
        public static final int color_picker_thumbnail_border=0x7f0800dd;
        public static final int common_btn_refresh=0x7f0800de;
        public static final int common_btn_table_left_selector=0x7f0800df;
        public static final int common_btn_table_right_selector=0x7f0800e0;
        public static final int common_btn_table_selector=0x7f0800e1;
        public static final int common_btn_table_square_selector=0x7f0800e2;
        public static final int common_btn_table_success_selector=0x7f0800e3;
        public static final int common_btn_toast_black=0x7f0800e4;
        public static final int common_btn_toast_default=0x7f0800e5;
        public static final int common_btn_toast_error=0x7f0800e6;
        public static final int common_btn_toast_info=0x7f0800e7;
        public static final int common_btn_toast_success=0x7f0800e8;
        public static final int common_btn_toast_warning=0x7f0800e9;
        public static final int common_btn_update_time_drawable=0x7f0800ea;
        public static final int common_changelog_type_dark_drawable=0x7f0800eb;
        public static final int common_changelog_type_feature_drawable=0x7f0800ec;
        public static final int common_changelog_type_fix_drawable=0x7f0800ed;
        public static final int common_changelog_type_improvement_drawable=0x7f0800ee;
        public static final int common_changelog_type_info_drawable=0x7f0800ef;
        public static final int common_circle_black=0x7f0800f0;
        public static final int common_circle_blue=0x7f0800f1;
        public static final int common_circle_blue_dark=0x7f0800f2;
        public static final int common_circle_corners_white=0x7f0800f3;
        public static final int common_circle_green=0x7f0800f4;
        public static final int common_circle_green_stroke_white=0x7f0800f5;
        public static final int common_circle_grey=0x7f0800f6;
        public static final int common_circle_grey_light=0x7f0800f7;
        public static final int common_circle_grey_lighter=0x7f0800f8;
        public static final int common_circle_helpdesk=0x7f0800f9;
        public static final int common_circle_orange=0x7f0800fa;
        public static final int common_circle_pink=0x7f0800fb;
        public static final int common_circle_red=0x7f0800fc;
        public static final int common_circle_red_stroke_white=0x7f0800fd;
        public static final int common_circle_white=0x7f0800fe;
        public static final int common_circle_yellow=0x7f0800ff;
        public static final int common_cursor_black=0x7f080100;
        public static final int common_cursor_helpdesk_drawable=0x7f080101;
        public static final int common_cursor_white=0x7f080102;
        public static final int common_debug_rectangle_rounded=0x7f080103;
        public static final int common_dialog_btn_black_rounded_selector=0x7f080104;
        public static final int common_dialog_full_rounded_black=0x7f080105;
        public static final int common_dialog_full_rounded_white=0x7f080106;
        public static final int common_dialog_semi_rounded_selector=0x7f080107;
        public static final int common_dialog_white_rounded_selector=0x7f080108;
        public static final int common_dialog_white_selector=0x7f080109;
        public static final int common_fastscroll_bubble=0x7f08010a;
        public static final int common_fastscroll_bubble_small=0x7f08010b;
        public static final int common_fastscroller_handle=0x7f08010c;
        public static final int common_fastscroller_track=0x7f08010d;
        public static final int common_green_drawable=0x7f080121;
        public static final int common_grey_circle_selector=0x7f080122;
        public static final int common_grey_darker_selector=0x7f080123;
        public static final int common_grey_drawable=0x7f080124;
        public static final int common_grey_light_drawable=0x7f080125;
        public static final int common_grey_rounded_selector=0x7f080126;
        public static final int common_grey_selector=0x7f080127;
        public static final int common_helpdesk_circle_background=0x7f080128;
        public static final int common_helpdesk_message_received=0x7f080129;
        public static final int common_helpdesk_message_row=0x7f08012a;
        public static final int common_helpdesk_message_sent=0x7f08012b;
        public static final int common_helpdesk_rounded_background=0x7f08012c;
        public static final int common_hl_message_error=0x7f08012d;
        public static final int common_hl_message_info=0x7f08012e;
        public static final int common_hl_message_success=0x7f08012f;
        public static final int common_hl_message_warning=0x7f080130;
        public static final int common_image_list_preview_drawable=0x7f080131;
        public static final int common_list_divider=0x7f080132;
        public static final int common_list_divider_dark=0x7f080133;
        public static final int common_list_divider_darker=0x7f080134;
        public static final int common_list_divider_darkest=0x7f080135;
        public static final int common_ll_message_white=0x7f080136;
        public static final int common_logo_google_play=0x7f080137;
        public static final int common_printer_input_selector=0x7f080138;
        public static final int common_printer_setting_row_both_drawable=0x7f080139;
        public static final int common_printer_setting_row_bottom_drawable=0x7f08013a;
        public static final int common_printer_setting_row_top_drawable=0x7f08013b;
        public static final int common_red_drawable=0x7f08013c;
        public static final int common_reef_black_circle_selector=0x7f08013d;
        public static final int common_reef_black_rounded_selector=0x7f08013e;
        public static final int common_reef_black_selector=0x7f08013f;
        public static final int common_reef_blue_selector=0x7f080140;
        public static final int common_reef_crayola_circle_selector=0x7f080141;
        public static final int common_reef_crayola_rounded_selector=0x7f080142;
        public static final int common_reef_crayola_selector=0x7f080143;
        public static final int common_reef_dark_circle_selector=0x7f080144;
        public static final int common_reef_dark_rounded_selector=0x7f080145;
        public static final int common_reef_dark_selector=0x7f080146;
        public static final int common_reef_dialog_black_selector=0x7f080147;
        public static final int common_reef_dialog_dark_selector=0x7f080148;
    }


}
