package com.av.ol.common_res;

public final class R {
  public static final class string {
    public static final int tracker_list_last_position_date = 0x7f132f9e;
    public static final int tracker_list_location = 0x7f132f9f;
    public static final int transportation_method_title = 0x7f132fa0;
    public static final int transportation_method_type_bike = 0x7f132fa1;
    public static final int transportation_method_type_car = 0x7f132fa2;
    public static final int transportation_method_type_two_wheeled_vehicle = 0x7f132fa3;
    public static final int transportation_method_type_walking = 0x7f132fa4;
    public static final int tts_error_during_initialization = 0x7f132fa5;
    public static final int tts_initialization_failed = 0x7f132fa6;
    public static final int tts_language_not_supported = 0x7f132fa7;
    public static final int tts_language_not_supported_trying_to_load_alternative = 0x7f132fa8;
    public static final int tts_language_not_supported_trying_to_load_default = 0x7f132fa9;
    public static final int tts_language_not_supported_trying_to_load_fallback = 0x7f132faa;
    /**
     * Unfinished orders
     */
    public static final int unfinished_order_above = 0x7f132fab;
    public static final int unfinished_order_below = 0x7f132fac;
    public static final int unfinished_orders_scroll_down = 0x7f132fad;
    public static final int unfinished_orders_scroll_up = 0x7f132fae;
    public static final int unknown_number = 0x7f132faf;
    public static final int update_failed = 0x7f132fb0;
    public static final int usb_not_connected = 0x7f132fb1;
    public static final int use_nfc_please = 0x7f132fb2;
    /**
     * User delete
     */
    public static final int user_delete_delete_account = 0x7f132fb3;
    public static final int user_delete_delete_account_error = 0x7f132fb4;
    public static final int user_delete_delete_account_message = 0x7f132fb5;
    public static final int user_delete_delete_account_progress = 0x7f132fb6;
    public static final int user_delete_delete_account_success = 0x7f132fb7;
    public static final int user_delete_delete_user = 0x7f132fb8;
    public static final int user_delete_delete_user_error = 0x7f132fb9;
    public static final int user_delete_delete_user_message = 0x7f132fba;
    public static final int user_delete_delete_user_progress = 0x7f132fbb;
    public static final int user_delete_delete_user_success = 0x7f132fbc;
    public static final int user_delete_disable_user = 0x7f132fbd;
    public static final int user_delete_disable_user_error = 0x7f132fbe;
    public static final int user_delete_disable_user_message = 0x7f132fbf;
    public static final int user_delete_disable_user_progress = 0x7f132fc0;
    public static final int user_delete_disable_user_success = 0x7f132fc1;
    public static final int user_delete_enter_credentials_to_verify = 0x7f132fc2;
    public static final int user_delete_enter_password_to_verify = 0x7f132fc3;
    public static final int user_delete_verify_btn_cancel = 0x7f132fc4;
    public static final int user_delete_verify_btn_verify = 0x7f132fc5;
    public static final int user_delete_verify_error_wrong_credentials = 0x7f132fc6;
    public static final int user_delete_verify_progress = 0x7f132fc7;
    public static final int user_delete_verify_user = 0x7f132fc8;
    public static final int user_delete_verify_user_desc = 0x7f132fc9;
    public static final int users_date_empty = 0x7f132fca;
    public static final int warning_bg_location_permission_desc_1 = 0x7f132fcb;
    public static final int warning_bg_location_permission_desc_2 = 0x7f132fcc;
    public static final int warning_bg_location_permission_desc_3 = 0x7f132fcd;
    public static final int warning_bg_location_permission_title = 0x7f132fce;
    public static final int warning_cant_start_delivery_for_not_picked_up_orders = 0x7f132fcf;
    public static final int warning_cant_start_delivery_for_not_prepared_orders = 0x7f132fd0;
    /**
     * Warning Colors
     */
    public static final int warning_colors_title_color = 0x7f132fd1;
    public static final int warning_colors_title_enabled = 0x7f132fd2;
    public static final int warning_colors_title_level = 0x7f132fd3;
    public static final int warning_colors_title_threshold = 0x7f132fd4;
    public static final int warning_colors_title_threshold_warning_higher = 0x7f132fd5;
    public static final int warning_colors_title_threshold_warning_lower = 0x7f132fd6;
    public static final int warning_delivery_is_empty = 0x7f132fd7;
    public static final int warning_fcm_token_syncing = 0x7f132fd8;
    public static final int warning_gps_too_old = 0x7f132fd9;
    public static final int warning_no_network_connection = 0x7f132fda;
    public static final int watch_instructions_confirm_watched = 0x7f132fdb;
    public static final int watch_instructions_continue_desc = 0x7f132fdc;
    public static final int watch_instructions_title = 0x7f132fdd;
    public static final int watch_instructions_video_watched = 0x7f132fde;
    public static final int watch_instructions_watch_again = 0x7f132fdf;
    public static final int website_monitoring_average_response_time = 0x7f132fe0;
    /**
     * Wrong time
     */
    public static final int wrong_time_check_time = 0x7f132fe1;
    public static final int wrong_time_check_time_progress = 0x7f132fe2;
    public static final int wrong_time_desc = 0x7f132fe3;
    public static final int wrong_time_title = 0x7f132fe4;
    public static final int wrong_time_update = 0x7f132fe5;
    public static final int zebra_error_head_cold = 0x7f132fe6;
    public static final int zebra_error_partial_format_in_progress = 0x7f132fe7;
    public static final int zebra_error_receive_buffer_full = 0x7f132fe8;
    public static final int zebra_error_ribbon_out = 0x7f132fe9;
    public static final int zebra_printing = 0x7f132fea;

    private string() {}
  }
  public static final class style {
    /**
     * Basic application themes.
     */
    public static final int AppTheme = 0x7f14000b;
    public static final int BtnCallIcon = 0x7f140121;
    public static final int CloseIcon = 0x7f140125;
    public static final int CommonBottomSheet = 0x7f140126;
    public static final int CommonBottomSheetDialog = 0x7f140127;
    public static final int CommonDatePickerStyle = 0x7f140128;
    public static final int CommonDateTimePickerDialogDarkTheme = 0x7f140129;
    public static final int CommonDateTimePickerDialogTheme = 0x7f14012a;
    public static final int CommonDialogBottom = 0x7f14012b;
    public static final int CommonDialogButton = 0x7f14012c;
    public static final int CommonDialogCheck = 0x7f14012d;
    public static final int CommonDialogContent = 0x7f14012e;
    public static final int CommonDialogDesc = 0x7f14012f;
    public static final int CommonDialogInfoIcon = 0x7f140130;
    public static final int CommonDialogInfoSmall = 0x7f140131;
    public static final int CommonDialogListInfo = 0x7f140132;
    public static final int CommonDialogListTitle = 0x7f140133;
    public static final int CommonDialogTextInputLayout = 0x7f140134;
    public static final int CommonDialogTitle = 0x7f140135;
    public static final int CommonFullScreenDialog = 0x7f140136;
    public static final int CommonHorizontalDelimiter = 0x7f140137;
    public static final int CommonHorizontalDelimiterDark = 0x7f140138;
    public static final int CommonHorizontalDelimiterDarker = 0x7f140139;
    public static final int CommonProgressView = 0x7f14013a;
    public static final int CommonProgressViewSmall = 0x7f14013b;
    public static final int CommonProgressWheel = 0x7f14013c;
    public static final int CommonProgressWheel_dialog = 0x7f14013d;
    public static final int CommonProgressWheel_dialog_small = 0x7f14013e;
    public static final int CommonRecyclerView = 0x7f14013f;
    public static final int CommonRecyclerViewWeight = 0x7f140140;
    public static final int CommonScrollView = 0x7f140141;
    public static final int CommonSeekBar = 0x7f140142;
    public static final int CommonSettingsCntLt = 0x7f140143;
    public static final int CommonSettingsRowCategory = 0x7f140144;
    public static final int CommonSettingsRowCnt = 0x7f140145;
    public static final int CommonSettingsRowIconLeft = 0x7f140146;
    public static final int CommonSettingsRowIconLeftOffset = 0x7f140147;
    public static final int CommonSettingsRowIconLeftPin = 0x7f140148;
    public static final int CommonSettingsRowIconRight = 0x7f140149;
    public static final int CommonSettingsRowIconRightCheck = 0x7f14014a;
    public static final int CommonSettingsRowLt = 0x7f14014b;
    public static final int CommonSettingsRowPath = 0x7f14014c;
    public static final int CommonSettingsRowRightColorLayout = 0x7f14014d;
    public static final int CommonSettingsRowRightIconLayout = 0x7f14014e;
    public static final int CommonSettingsRowRightLayout = 0x7f14014f;
    public static final int CommonSettingsRowRightTextLayout = 0x7f140150;
    public static final int CommonSettingsRowSubtitle = 0x7f140151;
    public static final int CommonSettingsRowTitle = 0x7f140152;
    public static final int CommonSettingsRowValue = 0x7f140153;
    public static final int CommonShapeAppearanceBottomSheetDialog = 0x7f140154;
    public static final int CommonTextInputEditText = 0x7f140155;
    public static final int CommonTextInputEditTextWithBg = 0x7f140156;
    public static final int CommonTextInputEditTextWithoutPadding = 0x7f140157;
    public static final int CommonTextInputLayout = 0x7f140158;
    public static final int CommonTextInputLayoutAppearance = 0x7f140159;
    public static final int CommonTextInputLayoutErrorText = 0x7f14015a;
    public static final int CommonTextInputLayoutErrorTextAppearance = 0x7f14015b;
    public static final int CommonTextInputLayoutHelperTextAppearance = 0x7f14015c;
    public static final int CommonTextInputLayoutHintText = 0x7f14015d;
    public static final int CommonTextInputLayoutWithoutPadding = 0x7f14015e;
    public static final int CommonVerticalDelimiter = 0x7f14015f;
    public static final int CommonVerticalDelimiterDark = 0x7f140160;
    public static final int CommonVerticalDelimiterDarker = 0x7f140161;
    public static final int DbViewerBottomText = 0x7f140167;
    public static final int DbViewerDelimiter = 0x7f140168;
    public static final int DbViewerIcon = 0x7f140169;
    public static final int OrderHistoryHeaderText = 0x7f1401cd;
    public static final int OrderHistoryPickerDelimiter = 0x7f1401ce;
    public static final int OrderHistoryPickerLayout = 0x7f1401cf;
    public static final int OrderHistoryPickerTitle = 0x7f1401d0;
    public static final int OrderHistoryPickerValue = 0x7f1401d1;
    public static final int PrinterSettingCount = 0x7f1401e0;
    public static final int PrinterSettingsTitle = 0x7f1401e1;
    public static final int PrinterSettingsTitleTop = 0x7f1401e2;
    public static final int Widget_MPM_Item = 0x7f1403e3;
    public static final int Widget_MPM_Menu = 0x7f1403e4;
    public static final int Widget_MPM_Menu_Dark = 0x7f1403e5;

    private style() {}
  }
  public static final class styleable {
    public static final int ColorPicker_colorpicker_noneSelectedSummaryText = 0;
    public static final int ColorPicker_colorpicker_selectNoneButtonText = 1;
    public static final int ColorPicker_colorpicker_showAlpha = 2;
    public static final int ColorPicker_colorpicker_showHex = 3;
    public static final int ColorPicker_colorpicker_showPreview = 4;
    public static final int CommonCardInfoView_ci_animateIcon = 0;
    public static final int CommonCardInfoView_ci_bgColor = 1;
    public static final int CommonCardInfoView_ci_bgColorPressed = 2;
    public static final int CommonCardInfoView_ci_displayIcon = 3;
    public static final int CommonCardInfoView_ci_iconId = 4;
    public static final int CommonCardInfoView_ci_infoText = 5;
    public static final int CommonCardInfoView_ci_infoTextId = 6;
    public static final int CommonCardInfoView_ci_txtColor = 7;
    public static final int CommonCircularProgressView_cpv_animAutostart = 0;
    public static final int CommonCircularProgressView_cpv_animDuration = 1;
    public static final int CommonCircularProgressView_cpv_animSteps = 2;
    public static final int CommonCircularProgressView_cpv_animSwoopDuration = 3;
    public static final int CommonCircularProgressView_cpv_animSyncDuration = 4;
    public static final int CommonCircularProgressView_cpv_color = 5;
    public static final int CommonCircularProgressView_cpv_indeterminate = 6;
    public static final int CommonCircularProgressView_cpv_maxProgress = 7;
    public static final int CommonCircularProgressView_cpv_progress = 8;
    public static final int CommonCircularProgressView_cpv_startAngle = 9;
    public static final int CommonCircularProgressView_cpv_thickness = 10;
    public static final int CommonCompassView_arrowsEnabled = 0;
    public static final int CommonCompassView_cardinalsEnabled = 1;
    public static final int CommonCompassView_compassEnabled = 2;
    public static final int CommonCompassView_hasBackground = 3;
    public static final int CommonCompassView_navigationEnabled = 4;
    public static final int CommonPinViewTheme_pinViewStyle = 0;
    public static final int CommonPinView_android_cursorVisible = 0;
    public static final int CommonPinView_canApplyAppTextSize = 1;
    public static final int CommonPinView_cursorColor = 2;
    public static final int CommonPinView_cursorWidth = 3;
    public static final int CommonPinView_itemColorPrevious = 4;
    public static final int CommonPinView_itemCount = 5;
    public static final int CommonPinView_itemHeight = 6;
    public static final int CommonPinView_itemRadius = 7;
    public static final int CommonPinView_itemSpacing = 8;
    public static final int CommonPinView_itemWidth = 9;
    public static final int CommonPinView_lineColor = 10;
    public static final int CommonPinView_lineWidth = 11;
    public static final int CommonPinView_viewType = 12;
    public static final int CommonSeekbarLineView_bgColor = 0;
    public static final int CommonSeekbarLineView_bgShadowColor = 1;
    public static final int CommonSeekbarLineView_bgShadowSize = 2;
    public static final int CommonSeekbarLineView_bgShadowTranslationY = 3;
    public static final int CommonSeekbarLineView_bgSize = 4;
    public static final int CommonSeekbarLineView_drawBgShadow = 5;
    public static final int CommonSeekbarLineView_drawPrimaryProgressShadow = 6;
    public static final int CommonSeekbarLineView_drawSecondaryProgressShadow = 7;
    public static final int CommonSeekbarLineView_hasSecondaryProgress = 8;
    public static final int CommonSeekbarLineView_primaryProgressColor = 9;
    public static final int CommonSeekbarLineView_primaryProgressShadowColor = 10;
    public static final int CommonSeekbarLineView_primaryProgressShadowSize = 11;
    public static final int CommonSeekbarLineView_primaryProgressShadowTranslationY = 12;
    public static final int CommonSeekbarLineView_primaryProgressSize = 13;
    public static final int CommonSeekbarLineView_primaryProgressValue = 14;
    public static final int CommonSeekbarLineView_roundedProgress = 15;
    public static final int CommonSeekbarLineView_secondaryProgressColor = 16;
    public static final int CommonSeekbarLineView_secondaryProgressOverPrimaryProgress = 17;
    public static final int CommonSeekbarLineView_secondaryProgressShadowColor = 18;
    public static final int CommonSeekbarLineView_secondaryProgressShadowSize = 19;
    public static final int CommonSeekbarLineView_secondaryProgressShadowTranslationY = 20;
    public static final int CommonSeekbarLineView_secondaryProgressSize = 21;
    public static final int CommonSeekbarLineView_secondaryProgressValue = 22;
    public static final int CommonSeekbarLineView_totalValue = 23;
    public static final int CommonShadowLayout_sl_cornerRadius = 0;
    public static final int CommonShadowLayout_sl_dx = 1;
    public static final int CommonShadowLayout_sl_dy = 2;
    public static final int CommonShadowLayout_sl_shadowColor = 3;
    public static final int CommonShadowLayout_sl_shadowRadius = 4;
    public static final int CommonTextView_applyAppTextSize = 0;
    public static final int CommonTextView_applyBearingFromSensors = 1;
    public static final int CommonTextView_customFont = 2;
    public static final int CommonTextView_debugTextLetterNumber = 3;
    public static final int CommonTextView_debugTextSquare = 4;
    public static final int CommonTextView_longClickTooltipId = 5;
    public static final int CommonTextView_longClickTooltipText = 6;
    public static final int CommonTimeLineView_timeline_lineColor = 0;
    public static final int CommonTimeLineView_timeline_lineOrientation = 1;
    public static final int CommonTimeLineView_timeline_lineStyle = 2;
    public static final int CommonTimeLineView_timeline_lineStyleDashGap = 3;
    public static final int CommonTimeLineView_timeline_lineStyleDashLength = 4;
    public static final int CommonTimeLineView_timeline_lineWidth = 5;
    public static final int FastScroller_bubbleColor = 0;
    public static final int FastScroller_bubbleSize = 1;
    public static final int FastScroller_bubbleTextColor = 2;
    public static final int FastScroller_bubbleTextSize = 3;
    public static final int FastScroller_handleColor = 4;
    public static final int FastScroller_hideScrollbar = 5;
    public static final int FastScroller_showBubble = 6;
    public static final int FastScroller_showBubbleAlways = 7;
    public static final int FastScroller_showTrack = 8;
    public static final int FastScroller_trackColor = 9;
    public static final int MaterialRecyclerViewPopupWindow_android_backgroundDimAmount = 0;
    public static final int MaterialRecyclerViewPopupWindow_android_backgroundDimEnabled = 1;
    public static final int MaterialRecyclerViewPopupWindow_android_dropDownHorizontalOffset = 2;
    public static final int MaterialRecyclerViewPopupWindow_android_dropDownVerticalOffset = 3;
    public static final int MaterialRecyclerViewPopupWindow_mpm_paddingBottom = 4;
    public static final int MaterialRecyclerViewPopupWindow_mpm_paddingEnd = 5;
    public static final int MaterialRecyclerViewPopupWindow_mpm_paddingStart = 6;
    public static final int MaterialRecyclerViewPopupWindow_mpm_paddingTop = 7;
    public static final int Pulsator4Droid_pulse_color = 0;
    public static final int Pulsator4Droid_pulse_count = 1;
    public static final int Pulsator4Droid_pulse_duration = 2;
    public static final int Pulsator4Droid_pulse_interpolator = 3;
    public static final int Pulsator4Droid_pulse_maxScale = 4;
    public static final int Pulsator4Droid_pulse_repeat = 5;
    public static final int Pulsator4Droid_pulse_startFromScratch = 6;
    public static final int ShimmerFrameLayout_shimmer_auto_start = 0;
    public static final int ShimmerFrameLayout_shimmer_base_alpha = 1;
    public static final int ShimmerFrameLayout_shimmer_base_color = 2;
    public static final int ShimmerFrameLayout_shimmer_clip_to_children = 3;
    public static final int ShimmerFrameLayout_shimmer_colored = 4;
    public static final int ShimmerFrameLayout_shimmer_direction = 5;
    public static final int ShimmerFrameLayout_shimmer_dropoff = 6;
    public static final int ShimmerFrameLayout_shimmer_duration = 7;
    public static final int ShimmerFrameLayout_shimmer_fixed_height = 8;
    public static final int ShimmerFrameLayout_shimmer_fixed_width = 9;
    public static final int ShimmerFrameLayout_shimmer_height_ratio = 10;
    public static final int ShimmerFrameLayout_shimmer_highlight_alpha = 11;
    public static final int ShimmerFrameLayout_shimmer_highlight_color = 12;
    public static final int ShimmerFrameLayout_shimmer_intensity = 13;
    public static final int ShimmerFrameLayout_shimmer_repeat_count = 14;
    public static final int ShimmerFrameLayout_shimmer_repeat_delay = 15;
    public static final int ShimmerFrameLayout_shimmer_repeat_mode = 16;
    public static final int ShimmerFrameLayout_shimmer_shape = 17;
    public static final int ShimmerFrameLayout_shimmer_tilt = 18;
    public static final int ShimmerFrameLayout_shimmer_width_ratio = 19;
    public static final int SignaturePad_clearOnDoubleClick = 0;
    public static final int SignaturePad_penColor = 1;
    public static final int SignaturePad_penMaxWidth = 2;
    public static final int SignaturePad_penMinWidth = 3;
    public static final int SignaturePad_velocityFilterWeight = 4;
    public static final int SwatchView_radialMargin = 0;
    public static final int TableView_allow_click_inside_cell = 0;
    public static final int TableView_allow_click_inside_column_header = 1;
    public static final int TableView_allow_click_inside_row_header = 2;
    public static final int TableView_column_header_height = 3;
    public static final int TableView_corner_view_location = 4;
    public static final int TableView_reverse_layout = 5;
    public static final int TableView_row_header_width = 6;
    public static final int TableView_selected_color = 7;
    public static final int TableView_separator_color = 8;
    public static final int TableView_shadow_color = 9;
    public static final int TableView_show_horizontal_separator = 10;
    public static final int TableView_show_vertical_separator = 11;
    public static final int TableView_unselected_color = 12;
    public static final int[] ColorPicker = {
      0x7f04014f, 0x7f040150, 0x7f040151, 0x7f040152, 0x7f040153
    };
    /**
     * Attributes that can be used with a CommonCardInfoView.
     * <p>Includes the following attributes:</p>
     * <table>
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Attribute</th><th>Description</th></tr>
<tr><td><code>{@link #CommonCardInfoView_ci_animateIcon com.av.ol.common_res:ci_animateIcon}</code></td><td></td></tr>
<tr><td><code>{@link #CommonCardInfoView_ci_bgColor com.av.ol.common_res:ci_bgColor}</code></td><td></td></tr>
<tr><td><code>{@link #CommonCardInfoView_ci_bgColorPressed com.av.ol.common_res:ci_bgColorPressed}</code></td><td></td></tr>
<tr><td><code>{@link #CommonCardInfoView_ci_displayIcon com.av.ol.common_res:ci_displayIcon}</code></td><td></td></tr>
<tr><td><code>{@link #CommonCardInfoView_ci_iconId com.av.ol.common_res:ci_iconId}</code></td><td></td></tr>
<tr><td><code>{@link #CommonCardInfoView_ci_infoText com.av.ol.common_res:ci_infoText}</code></td><td></td></tr>
<tr><td><code>{@link #CommonCardInfoView_ci_infoTextId com.av.ol.common_res:ci_infoTextId}</code></td><td></td></tr>
<tr><td><code>{@link #CommonCardInfoView_ci_txtColor com.av.ol.common_res:ci_txtColor}</code></td><td></td></tr>
</table>
     * @see #CommonCardInfoView_ci_animateIcon
     * @see #CommonCardInfoView_ci_bgColor
     * @see #CommonCardInfoView_ci_bgColorPressed
     * @see #CommonCardInfoView_ci_displayIcon
     * @see #CommonCardInfoView_ci_iconId
     * @see #CommonCardInfoView_ci_infoText
     * @see #CommonCardInfoView_ci_infoTextId
     * @see #CommonCardInfoView_ci_txtColor
     */
    public static final int[] CommonCardInfoView = {
      0x7f0400e7,  // com.av.ol.common_res:ci_animateIcon
      0x7f0400e8,  // com.av.ol.common_res:ci_bgColor
      0x7f0400e9,  // com.av.ol.common_res:ci_bgColorPressed
      0x7f0400ea,  // com.av.ol.common_res:ci_displayIcon
      0x7f0400eb,  // com.av.ol.common_res:ci_iconId
      0x7f0400ec,  // com.av.ol.common_res:ci_infoText
      0x7f0400ed,  // com.av.ol.common_res:ci_infoTextId
      0x7f0400ee   // com.av.ol.common_res:ci_txtColor
    };
    public static final int[] CommonCircularProgressView = {
      0x7f040185, 0x7f040186, 0x7f040187, 0x7f040188, 0x7f040189, 0x7f04018a,
      0x7f04018b, 0x7f04018c, 0x7f04018d, 0x7f04018e, 0x7f04018f
    };
    public static final int[] CommonCompassView = {
      0x7f040040, 0x7f0400b6, 0x7f040156, 0x7f040251, 0x7f04040c
    };
    public static final int[] CommonPinView = {
      0x01010152, 0x7f0400ad, 0x7f040192, 0x7f040194, 0x7f0402f0, 0x7f0402f1,
      0x7f0402f3, 0x7f0402fe, 0x7f040307, 0x7f040310, 0x7f04036a, 0x7f04036d,
      0x7f0405e4
    };
    public static final int[] CommonPinViewTheme = {
      0x7f040442
    };
    public static final int[] CommonSeekbarLineView = {
      0x7f040079, 0x7f04007a, 0x7f04007b, 0x7f04007c, 0x7f04007d, 0x7f0401be,
      0x7f0401c0, 0x7f0401c1, 0x7f040252, 0x7f040452, 0x7f040453, 0x7f040454,
      0x7f040455, 0x7f040456, 0x7f040457, 0x7f04047e, 0x7f04048a, 0x7f04048b,
      0x7f04048c, 0x7f04048d, 0x7f04048e, 0x7f04048f, 0x7f040490, 0x7f0405ba
    };
    public static final int[] CommonShadowLayout = {
      0x7f0404d5, 0x7f0404d6, 0x7f0404d7, 0x7f0404d8, 0x7f0404d9
    };
    public static final int[] CommonTextView = {
      0x7f04003a, 0x7f04003b, 0x7f04019b, 0x7f0401a5, 0x7f0401a6, 0x7f040382,
      0x7f040383
    };
    public static final int[] CommonTimeLineView = {
      0x7f040598, 0x7f040599, 0x7f04059a, 0x7f04059b, 0x7f04059c, 0x7f04059d
    };
    public static final int[] FastScroller = {
      0x7f040098, 0x7f040099, 0x7f04009a, 0x7f04009b, 0x7f040250, 0x7f04025e,
      0x7f0404be, 0x7f0404bf, 0x7f0404c7, 0x7f0405bf
    };
    public static final int[] MaterialRecyclerViewPopupWindow = {
      0x01010032, 0x0101021f, 0x010102ac, 0x010102ad, 0x7f040403, 0x7f040404,
      0x7f040405, 0x7f040406
    };
    public static final int[] Pulsator4Droid = {
      0x7f04045a, 0x7f04045b, 0x7f04045c, 0x7f04045d, 0x7f04045e, 0x7f04045f,
      0x7f040460
    };
    public static final int[] ShimmerFrameLayout = {
      0x7f0404a5, 0x7f0404a6, 0x7f0404a7, 0x7f0404a8, 0x7f0404a9, 0x7f0404aa,
      0x7f0404ab, 0x7f0404ac, 0x7f0404ad, 0x7f0404ae, 0x7f0404af, 0x7f0404b0,
      0x7f0404b1, 0x7f0404b2, 0x7f0404b3, 0x7f0404b4, 0x7f0404b5, 0x7f0404b6,
      0x7f0404b7, 0x7f0404b8
    };
    public static final int[] SignaturePad = {
      0x7f0400f7, 0x7f04043a, 0x7f04043b, 0x7f04043c, 0x7f0405dc
    };
    public static final int[] SwatchView = {
      0x7f040467
    };
    public static final int[] TableView = {
      0x7f04002e, 0x7f04002f, 0x7f040030, 0x7f040154, 0x7f04017e, 0x7f040478,
      0x7f04047f, 0x7f040494, 0x7f040497, 0x7f040499, 0x7f0404c8, 0x7f0404c9,
      0x7f0405d6
    };

    private styleable() {}
  }
}
