/*
 * Maps the common module's layout resource ids and root-view tags to data binding classes, as an
 * androidx DataBinderMapper. A static table turns each R.layout id into a private internal id from
 * 1 to 137. getDataBinder reads that id, requires a tag on the root view, and hands off to one of
 * three helper methods, each a switch over a block of 50 internal ids that checks the tag text and
 * constructs the matching binding. A second getDataBinder overload serves the five layouts whose
 * bindings take an array of root views, while getLayoutId and convertBrIdToString answer reverse
 * lookups from two nested holder classes that load on first use. Unknown layout ids, tags and BR
 * ids come back as null or 0, but a known layout with a missing or mismatched tag throws.
 */
package com.av.ol.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.databinding.ColorPickerThumbnailBindingImpl;
import com.av.ol.common.databinding.ColorPickerThumbnailDisabledBindingImpl;
import com.av.ol.common.databinding.CommonCardInfoViewBindingImpl;
import com.av.ol.common.databinding.CommonCustomCrashActivityBindingImpl;
import com.av.ol.common.databinding.CommonDialogAppListBindingImpl;
import com.av.ol.common.databinding.CommonDialogBlockScreenBindingImpl;
import com.av.ol.common.databinding.CommonDialogChangeMultiValueListBindingImpl;
import com.av.ol.common.databinding.CommonDialogChangeValueListBindingImpl;
import com.av.ol.common.databinding.CommonDialogChangelogBindingImpl;
import com.av.ol.common.databinding.CommonDialogColorPickerBindingImpl;
import com.av.ol.common.databinding.CommonDialogColorPickerBindingLandImpl;
import com.av.ol.common.databinding.CommonDialogCustomizeDateTimeListBindingImpl;
import com.av.ol.common.databinding.CommonDialogCustomizeLocalSettingsBindingImpl;
import com.av.ol.common.databinding.CommonDialogCustomizeLocalSettingsInputBindingImpl;
import com.av.ol.common.databinding.CommonDialogCustomizeLocalSettingsMultiSelectUsersBindingImpl;
import com.av.ol.common.databinding.CommonDialogCustomizeLocalSettingsSelectUserBindingImpl;
import com.av.ol.common.databinding.CommonDialogCustomizeSettingsBottomListBindingImpl;
import com.av.ol.common.databinding.CommonDialogDebugBottomListBindingImpl;
import com.av.ol.common.databinding.CommonDialogDictionaryOfTermsBindingImpl;
import com.av.ol.common.databinding.CommonDialogDisplayOptionsListBindingImpl;
import com.av.ol.common.databinding.CommonDialogFullscreenPrivateWebviewBindingImpl;
import com.av.ol.common.databinding.CommonDialogImageListPreviewBindingImpl;
import com.av.ol.common.databinding.CommonDialogInputBindingImpl;
import com.av.ol.common.databinding.CommonDialogListBindingImpl;
import com.av.ol.common.databinding.CommonDialogListNumberFormattingBindingImpl;
import com.av.ol.common.databinding.CommonDialogListOfLibrariesBindingImpl;
import com.av.ol.common.databinding.CommonDialogListOfPermissionsBindingImpl;
import com.av.ol.common.databinding.CommonDialogNewVersionBindingImpl;
import com.av.ol.common.databinding.CommonDialogPickDateBindingImpl;
import com.av.ol.common.databinding.CommonDialogPickTimeBindingImpl;
import com.av.ol.common.databinding.CommonDialogProgressBarBindingImpl;
import com.av.ol.common.databinding.CommonDialogProgressBindingImpl;
import com.av.ol.common.databinding.CommonDialogRestHeadersBindingImpl;
import com.av.ol.common.databinding.CommonDialogSendReportBindingImpl;
import com.av.ol.common.databinding.CommonDialogSimpleBindingImpl;
import com.av.ol.common.databinding.CommonDialogSimpleIntervalBindingImpl;
import com.av.ol.common.databinding.CommonDialogSimpleMultiInfoBindingImpl;
import com.av.ol.common.databinding.CommonDialogUpdateToLatestVersionBindingImpl;
import com.av.ol.common.databinding.CommonDialogWebviewBindingImpl;
import com.av.ol.common.databinding.CommonDialogWrongTimeBlockBindingImpl;
import com.av.ol.common.databinding.CommonHlMessageLayoutIncludeBindingImpl;
import com.av.ol.common.databinding.CommonIncludeSettingsSearchBindingImpl;
import com.av.ol.common.databinding.CommonIncludeStatusBindingImpl;
import com.av.ol.common.databinding.CommonItemChangelogDelimiterBindingImpl;
import com.av.ol.common.databinding.CommonItemChangelogHeaderBindingImpl;
import com.av.ol.common.databinding.CommonItemChangelogInfoBindingImpl;
import com.av.ol.common.databinding.CommonItemChangelogSubheaderBindingImpl;
import com.av.ol.common.databinding.CommonItemCustomizeLocalSettingsBindingImpl;
import com.av.ol.common.databinding.CommonItemCustomizeLocalSettingsOptionsBindingImpl;
import com.av.ol.common.databinding.CommonItemCustomizeLocalSettingsSelectUserBindingImpl;
import com.av.ol.common.databinding.CommonItemCustomizeSettingsBottomSimpleRowListBindingImpl;
import com.av.ol.common.databinding.CommonItemDbViewerGridHeaderPositionRowBindingImpl;
import com.av.ol.common.databinding.CommonItemDbViewerGridHeaderRowBindingImpl;
import com.av.ol.common.databinding.CommonItemDbViewerGridPositionRowBindingImpl;
import com.av.ol.common.databinding.CommonItemDbViewerGridRowBindingImpl;
import com.av.ol.common.databinding.CommonItemDbViewerListBindingImpl;
import com.av.ol.common.databinding.CommonItemDbViewerTablesListBindingImpl;
import com.av.ol.common.databinding.CommonItemDebugBottomCheckListBindingImpl;
import com.av.ol.common.databinding.CommonItemDebugBottomSimpleRowListBindingImpl;
import com.av.ol.common.databinding.CommonItemDebuggerComponentRowBindingImpl;
import com.av.ol.common.databinding.CommonItemDialogCheckboxBindingImpl;
import com.av.ol.common.databinding.CommonItemDialogOptionBindingImpl;
import com.av.ol.common.databinding.CommonItemDialogSwitchAppBindingImpl;
import com.av.ol.common.databinding.CommonItemDictionaryOfTermsBindingImpl;
import com.av.ol.common.databinding.CommonItemFileManagerViewerListBindingImpl;
import com.av.ol.common.databinding.CommonItemHelpdeskAppBindingImpl;
import com.av.ol.common.databinding.CommonItemHelpdeskGroupBindingImpl;
import com.av.ol.common.databinding.CommonItemHelpdeskMessageIncomingBindingImpl;
import com.av.ol.common.databinding.CommonItemHelpdeskMessageOutgoingBindingImpl;
import com.av.ol.common.databinding.CommonItemImageListDetailBindingImpl;
import com.av.ol.common.databinding.CommonItemImageListPreviewBindingImpl;
import com.av.ol.common.databinding.CommonItemListOfLibrariesDelimiterBindingImpl;
import com.av.ol.common.databinding.CommonItemListOfLibrariesLibraryBindingImpl;
import com.av.ol.common.databinding.CommonItemListOfPermissionsDelimiterBindingImpl;
import com.av.ol.common.databinding.CommonItemListOfPermissionsHeaderBindingImpl;
import com.av.ol.common.databinding.CommonItemListOfPermissionsInfoBindingImpl;
import com.av.ol.common.databinding.CommonItemOrderHistoryBlockMediumBindingImpl;
import com.av.ol.common.databinding.CommonItemOrderHistoryBlockSmallBindingImpl;
import com.av.ol.common.databinding.CommonItemOrderHistoryBooleanStatusBindingImpl;
import com.av.ol.common.databinding.CommonItemOrderHistoryContentBindingImpl;
import com.av.ol.common.databinding.CommonItemOrderHistoryCornerBindingImpl;
import com.av.ol.common.databinding.CommonItemOrderHistoryHeaderBlockMediumBindingImpl;
import com.av.ol.common.databinding.CommonItemOrderHistoryHeaderBlockSmallBindingImpl;
import com.av.ol.common.databinding.CommonItemOrderHistoryHeaderBooleanStatusBindingImpl;
import com.av.ol.common.databinding.CommonItemOrderHistoryHeaderContentBindingImpl;
import com.av.ol.common.databinding.CommonItemOrderHistoryHeaderOrderTypeBindingImpl;
import com.av.ol.common.databinding.CommonItemOrderHistoryHeaderTotalPriceBindingImpl;
import com.av.ol.common.databinding.CommonItemOrderHistoryOrderTypeBindingImpl;
import com.av.ol.common.databinding.CommonItemOrderHistoryRowHeaderBindingImpl;
import com.av.ol.common.databinding.CommonItemOrderHistoryTotalPriceBindingImpl;
import com.av.ol.common.databinding.CommonItemPopupSimpleOptionBindingImpl;
import com.av.ol.common.databinding.CommonItemPrintPreviewBarcodeBindingImpl;
import com.av.ol.common.databinding.CommonItemPrintPreviewBindingImpl;
import com.av.ol.common.databinding.CommonItemPrintPreviewImageBindingImpl;
import com.av.ol.common.databinding.CommonItemPrintPreviewLineBindingImpl;
import com.av.ol.common.databinding.CommonItemPrintPreviewQrCodeBindingImpl;
import com.av.ol.common.databinding.CommonItemRestClientListBindingImpl;
import com.av.ol.common.databinding.CommonItemRestHeaderRowBindingImpl;
import com.av.ol.common.databinding.CommonItemSendReportImageBindingImpl;
import com.av.ol.common.databinding.CommonItemSettingsAlertBindingImpl;
import com.av.ol.common.databinding.CommonItemSettingsLevelChildBindingImpl;
import com.av.ol.common.databinding.CommonItemSettingsLevelRootBindingImpl;
import com.av.ol.common.databinding.CommonItemSettingsOptionSimpleBindingImpl;
import com.av.ol.common.databinding.CommonItemSettingsOptionSimpleCategoryBindingImpl;
import com.av.ol.common.databinding.CommonItemSettingsSimpleBindingImpl;
import com.av.ol.common.databinding.CommonItemSettingsSimpleCategoryBindingImpl;
import com.av.ol.common.databinding.CommonItemSettingsSimpleRightCheckboxBindingImpl;
import com.av.ol.common.databinding.CommonItemSettingsSimpleRightColorBindingImpl;
import com.av.ol.common.databinding.CommonItemSettingsSimpleRightEventBindingImpl;
import com.av.ol.common.databinding.CommonItemSettingsSimpleRightInfoBindingImpl;
import com.av.ol.common.databinding.CommonItemSettingsUpdateBindingImpl;
import com.av.ol.common.databinding.CommonItemSettingsWarningBindingImpl;
import com.av.ol.common.databinding.CommonItemSharedPreferencesViewerListBindingImpl;
import com.av.ol.common.databinding.CommonItemSimpleBindingImpl;
import com.av.ol.common.databinding.CommonItemTwoLineCheckboxBindingImpl;
import com.av.ol.common.databinding.CommonLlMessageLayoutIncludeBindingImpl;
import com.av.ol.common.databinding.CommonPagerCustomizeLocalSettingsTabBindingImpl;
import com.av.ol.common.databinding.CommonSpinnerDropdownCheckboxItemBindingImpl;
import com.av.ol.common.databinding.CommonSpinnerDropdownDebugCheckboxItemBindingImpl;
import com.av.ol.common.databinding.CommonSpinnerDropdownDebugItemBindingImpl;
import com.av.ol.common.databinding.CommonSpinnerPrinterSettingDropdownItemBindingImpl;
import com.av.ol.common.databinding.CommonSpinnerPrinterSettingItemBindingImpl;
import com.av.ol.common.databinding.CommonToastBindingImpl;
import com.av.ol.common.databinding.CommonViewDbGridBindingImpl;
import com.av.ol.common.databinding.CommonViewDbGridRecyclerviewBindingImpl;
import com.av.ol.common.databinding.CommonViewDebugLoginBindingImpl;
import com.av.ol.common.databinding.CommonViewFastscrollerBindingImpl;
import com.av.ol.common.databinding.CommonViewFileManagerViewerBindingImpl;
import com.av.ol.common.databinding.CommonViewFpsBindingImpl;
import com.av.ol.common.databinding.CommonViewFpsStageBindingImpl;
import com.av.ol.common.databinding.CommonViewHelpdeskBindingImpl;
import com.av.ol.common.databinding.CommonViewRebirthBindingImpl;
import com.av.ol.common.databinding.CommonViewRestClientBindingImpl;
import com.av.ol.common.databinding.CommonViewSettingListBindingImpl;
import com.av.ol.common.databinding.CommonViewSharedPreferencesViewerBindingImpl;
import com.av.ol.common.databinding.CommonViewSwitchAppBindingImpl;
import com.av.ol.common.databinding.CommonViewSwitchAppRowBindingImpl;
import com.av.ol.common.databinding.IncludeSettingsOptionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state. Every table is static and filled once, when this class or one of its
 * nested holders is initialized, so any number of instances behave the same and share the same
 * lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder treats any id that is not above 0 as an unknown layout. The ids run without
   * gaps up to 137. The helper that serves an id is chosen by (id - 1) / 50, so renumbering these
   * constants can move a layout into a different helper, whose switch must then contain its case.
   */
  private static final int LAYOUT_COLORPICKERTHUMBNAIL = 1;

  private static final int LAYOUT_COLORPICKERTHUMBNAILDISABLED = 2;

  private static final int LAYOUT_COMMONCARDINFOVIEW = 3;

  private static final int LAYOUT_COMMONCUSTOMCRASHACTIVITY = 4;

  private static final int LAYOUT_COMMONDIALOGAPPLIST = 5;

  private static final int LAYOUT_COMMONDIALOGBLOCKSCREEN = 6;

  private static final int LAYOUT_COMMONDIALOGCHANGEMULTIVALUELIST = 7;

  private static final int LAYOUT_COMMONDIALOGCHANGEVALUELIST = 8;

  private static final int LAYOUT_COMMONDIALOGCHANGELOG = 9;

  /**
   * Internal id 10 serves both the default and the landscape form of the color picker dialog.
   * INTERNAL_LAYOUT_ID_LOOKUP maps one R.layout id here, and internalGetViewDataBinding0 tells the
   * two forms apart only by the text of the root view's tag.
   */
  private static final int LAYOUT_COMMONDIALOGCOLORPICKER = 10;

  private static final int LAYOUT_COMMONDIALOGCUSTOMIZEDATETIMELIST = 11;

  private static final int LAYOUT_COMMONDIALOGCUSTOMIZELOCALSETTINGS = 12;

  private static final int LAYOUT_COMMONDIALOGCUSTOMIZELOCALSETTINGSINPUT = 13;

  private static final int LAYOUT_COMMONDIALOGCUSTOMIZELOCALSETTINGSMULTISELECTUSERS = 14;

  private static final int LAYOUT_COMMONDIALOGCUSTOMIZELOCALSETTINGSSELECTUSER = 15;

  private static final int LAYOUT_COMMONDIALOGCUSTOMIZESETTINGSBOTTOMLIST = 16;

  private static final int LAYOUT_COMMONDIALOGDEBUGBOTTOMLIST = 17;

  private static final int LAYOUT_COMMONDIALOGDICTIONARYOFTERMS = 18;

  private static final int LAYOUT_COMMONDIALOGDISPLAYOPTIONSLIST = 19;

  private static final int LAYOUT_COMMONDIALOGFULLSCREENPRIVATEWEBVIEW = 20;

  private static final int LAYOUT_COMMONDIALOGIMAGELISTPREVIEW = 21;

  private static final int LAYOUT_COMMONDIALOGINPUT = 22;

  private static final int LAYOUT_COMMONDIALOGLIST = 23;

  private static final int LAYOUT_COMMONDIALOGLISTNUMBERFORMATTING = 24;

  private static final int LAYOUT_COMMONDIALOGLISTOFLIBRARIES = 25;

  private static final int LAYOUT_COMMONDIALOGLISTOFPERMISSIONS = 26;

  private static final int LAYOUT_COMMONDIALOGNEWVERSION = 27;

  private static final int LAYOUT_COMMONDIALOGPICKDATE = 28;

  private static final int LAYOUT_COMMONDIALOGPICKTIME = 29;

  private static final int LAYOUT_COMMONDIALOGPROGRESS = 30;

  private static final int LAYOUT_COMMONDIALOGPROGRESSBAR = 31;

  private static final int LAYOUT_COMMONDIALOGRESTHEADERS = 32;

  private static final int LAYOUT_COMMONDIALOGSENDREPORT = 33;

  private static final int LAYOUT_COMMONDIALOGSIMPLE = 34;

  private static final int LAYOUT_COMMONDIALOGSIMPLEINTERVAL = 35;

  private static final int LAYOUT_COMMONDIALOGSIMPLEMULTIINFO = 36;

  private static final int LAYOUT_COMMONDIALOGUPDATETOLATESTVERSION = 37;

  private static final int LAYOUT_COMMONDIALOGWEBVIEW = 38;

  private static final int LAYOUT_COMMONDIALOGWRONGTIMEBLOCK = 39;

  /**
   * Id 40 is one of the five layouts (with 115, 125, 126 and 137) whose binding constructors take
   * an array of root views. Both getDataBinder overloads handle these layouts; the single-view one
   * wraps its view in a one-element array before calling the constructor.
   */
  private static final int LAYOUT_COMMONHLMESSAGELAYOUTINCLUDE = 40;

  private static final int LAYOUT_COMMONINCLUDESETTINGSSEARCH = 41;

  private static final int LAYOUT_COMMONINCLUDESTATUS = 42;

  private static final int LAYOUT_COMMONITEMCHANGELOGDELIMITER = 43;

  private static final int LAYOUT_COMMONITEMCHANGELOGHEADER = 44;

  private static final int LAYOUT_COMMONITEMCHANGELOGINFO = 45;

  private static final int LAYOUT_COMMONITEMCHANGELOGSUBHEADER = 46;

  private static final int LAYOUT_COMMONITEMCUSTOMIZELOCALSETTINGS = 47;

  private static final int LAYOUT_COMMONITEMCUSTOMIZELOCALSETTINGSOPTIONS = 48;

  private static final int LAYOUT_COMMONITEMCUSTOMIZELOCALSETTINGSSELECTUSER = 49;

  /**
   * Id 50 is the last id served by internalGetViewDataBinding0, because (50 - 1) / 50 = 0. The
   * next id, 51, gives 50 / 50 = 1 and is routed to the second helper, so the case for a layout
   * must sit in the helper that matches its block.
   */
  private static final int LAYOUT_COMMONITEMCUSTOMIZESETTINGSBOTTOMSIMPLEROWLIST = 50;

  /**
   * Id 51 opens the block of 51 to 100, which internalGetViewDataBinding1 serves; (51 - 1) / 50 =
   * 1.
   */
  private static final int LAYOUT_COMMONITEMDBVIEWERGRIDHEADERPOSITIONROW = 51;

  private static final int LAYOUT_COMMONITEMDBVIEWERGRIDHEADERROW = 52;

  private static final int LAYOUT_COMMONITEMDBVIEWERGRIDPOSITIONROW = 53;

  private static final int LAYOUT_COMMONITEMDBVIEWERGRIDROW = 54;

  private static final int LAYOUT_COMMONITEMDBVIEWERLIST = 55;

  private static final int LAYOUT_COMMONITEMDBVIEWERTABLESLIST = 56;

  private static final int LAYOUT_COMMONITEMDEBUGBOTTOMCHECKLIST = 57;

  private static final int LAYOUT_COMMONITEMDEBUGBOTTOMSIMPLEROWLIST = 58;

  private static final int LAYOUT_COMMONITEMDEBUGGERCOMPONENTROW = 59;

  private static final int LAYOUT_COMMONITEMDIALOGCHECKBOX = 60;

  private static final int LAYOUT_COMMONITEMDIALOGOPTION = 61;

  private static final int LAYOUT_COMMONITEMDIALOGSWITCHAPP = 62;

  private static final int LAYOUT_COMMONITEMDICTIONARYOFTERMS = 63;

  private static final int LAYOUT_COMMONITEMFILEMANAGERVIEWERLIST = 64;

  private static final int LAYOUT_COMMONITEMHELPDESKAPP = 65;

  private static final int LAYOUT_COMMONITEMHELPDESKGROUP = 66;

  private static final int LAYOUT_COMMONITEMHELPDESKMESSAGEINCOMING = 67;

  private static final int LAYOUT_COMMONITEMHELPDESKMESSAGEOUTGOING = 68;

  private static final int LAYOUT_COMMONITEMIMAGELISTDETAIL = 69;

  private static final int LAYOUT_COMMONITEMIMAGELISTPREVIEW = 70;

  private static final int LAYOUT_COMMONITEMLISTOFLIBRARIESDELIMITER = 71;

  private static final int LAYOUT_COMMONITEMLISTOFLIBRARIESLIBRARY = 72;

  private static final int LAYOUT_COMMONITEMLISTOFPERMISSIONSDELIMITER = 73;

  private static final int LAYOUT_COMMONITEMLISTOFPERMISSIONSHEADER = 74;

  private static final int LAYOUT_COMMONITEMLISTOFPERMISSIONSINFO = 75;

  private static final int LAYOUT_COMMONITEMORDERHISTORYBLOCKMEDIUM = 76;

  private static final int LAYOUT_COMMONITEMORDERHISTORYBLOCKSMALL = 77;

  private static final int LAYOUT_COMMONITEMORDERHISTORYBOOLEANSTATUS = 78;

  private static final int LAYOUT_COMMONITEMORDERHISTORYCONTENT = 79;

  private static final int LAYOUT_COMMONITEMORDERHISTORYCORNER = 80;

  private static final int LAYOUT_COMMONITEMORDERHISTORYHEADERBLOCKMEDIUM = 81;

  private static final int LAYOUT_COMMONITEMORDERHISTORYHEADERBLOCKSMALL = 82;

  private static final int LAYOUT_COMMONITEMORDERHISTORYHEADERBOOLEANSTATUS = 83;

  private static final int LAYOUT_COMMONITEMORDERHISTORYHEADERCONTENT = 84;

  private static final int LAYOUT_COMMONITEMORDERHISTORYHEADERORDERTYPE = 85;

  private static final int LAYOUT_COMMONITEMORDERHISTORYHEADERTOTALPRICE = 86;

  private static final int LAYOUT_COMMONITEMORDERHISTORYORDERTYPE = 87;

  private static final int LAYOUT_COMMONITEMORDERHISTORYROWHEADER = 88;

  private static final int LAYOUT_COMMONITEMORDERHISTORYTOTALPRICE = 89;

  private static final int LAYOUT_COMMONITEMPOPUPSIMPLEOPTION = 90;

  private static final int LAYOUT_COMMONITEMPRINTPREVIEW = 91;

  private static final int LAYOUT_COMMONITEMPRINTPREVIEWBARCODE = 92;

  private static final int LAYOUT_COMMONITEMPRINTPREVIEWIMAGE = 93;

  private static final int LAYOUT_COMMONITEMPRINTPREVIEWLINE = 94;

  private static final int LAYOUT_COMMONITEMPRINTPREVIEWQRCODE = 95;

  private static final int LAYOUT_COMMONITEMRESTCLIENTLIST = 96;

  private static final int LAYOUT_COMMONITEMRESTHEADERROW = 97;

  private static final int LAYOUT_COMMONITEMSENDREPORTIMAGE = 98;

  private static final int LAYOUT_COMMONITEMSETTINGSALERT = 99;

  /**
   * Id 100 closes the second block: (100 - 1) / 50 = 1. Id 101 just below gives 100 / 50 = 2 and
   * goes to internalGetViewDataBinding2, which is where its case lives.
   */
  private static final int LAYOUT_COMMONITEMSETTINGSLEVELCHILD = 100;

  private static final int LAYOUT_COMMONITEMSETTINGSLEVELROOT = 101;

  private static final int LAYOUT_COMMONITEMSETTINGSOPTIONSIMPLE = 102;

  private static final int LAYOUT_COMMONITEMSETTINGSOPTIONSIMPLECATEGORY = 103;

  private static final int LAYOUT_COMMONITEMSETTINGSSIMPLE = 104;

  private static final int LAYOUT_COMMONITEMSETTINGSSIMPLECATEGORY = 105;

  private static final int LAYOUT_COMMONITEMSETTINGSSIMPLERIGHTCHECKBOX = 106;

  private static final int LAYOUT_COMMONITEMSETTINGSSIMPLERIGHTCOLOR = 107;

  private static final int LAYOUT_COMMONITEMSETTINGSSIMPLERIGHTEVENT = 108;

  private static final int LAYOUT_COMMONITEMSETTINGSSIMPLERIGHTINFO = 109;

  private static final int LAYOUT_COMMONITEMSETTINGSUPDATE = 110;

  private static final int LAYOUT_COMMONITEMSETTINGSWARNING = 111;

  private static final int LAYOUT_COMMONITEMSHAREDPREFERENCESVIEWERLIST = 112;

  private static final int LAYOUT_COMMONITEMSIMPLE = 113;

  private static final int LAYOUT_COMMONITEMTWOLINECHECKBOX = 114;

  /**
   * Id 115 is another layout whose binding takes an array of root views. The second getDataBinder
   * overload lists it, and the single-view path in internalGetViewDataBinding2 wraps the view in
   * an array for it.
   */
  private static final int LAYOUT_COMMONLLMESSAGELAYOUTINCLUDE = 115;

  private static final int LAYOUT_COMMONPAGERCUSTOMIZELOCALSETTINGSTAB = 116;

  private static final int LAYOUT_COMMONSPINNERDROPDOWNCHECKBOXITEM = 117;

  private static final int LAYOUT_COMMONSPINNERDROPDOWNDEBUGCHECKBOXITEM = 118;

  private static final int LAYOUT_COMMONSPINNERDROPDOWNDEBUGITEM = 119;

  private static final int LAYOUT_COMMONSPINNERPRINTERSETTINGDROPDOWNITEM = 120;

  private static final int LAYOUT_COMMONSPINNERPRINTERSETTINGITEM = 121;

  private static final int LAYOUT_COMMONTOAST = 122;

  private static final int LAYOUT_COMMONVIEWDBGRID = 123;

  private static final int LAYOUT_COMMONVIEWDBGRIDRECYCLERVIEW = 124;

  /**
   * Ids 125 and 126 are the remaining array-root layouts besides 40, 115 and 137. Each has a case
   * both in internalGetViewDataBinding2 and in the View[] overload of getDataBinder, and the two
   * cases must accept the same tag.
   */
  private static final int LAYOUT_COMMONVIEWDEBUGLOGIN = 125;

  private static final int LAYOUT_COMMONVIEWFASTSCROLLER = 126;

  private static final int LAYOUT_COMMONVIEWFILEMANAGERVIEWER = 127;

  private static final int LAYOUT_COMMONVIEWFPS = 128;

  private static final int LAYOUT_COMMONVIEWFPSSTAGE = 129;

  private static final int LAYOUT_COMMONVIEWHELPDESK = 130;

  private static final int LAYOUT_COMMONVIEWREBIRTH = 131;

  private static final int LAYOUT_COMMONVIEWRESTCLIENT = 132;

  private static final int LAYOUT_COMMONVIEWSETTINGLIST = 133;

  private static final int LAYOUT_COMMONVIEWSHAREDPREFERENCESVIEWER = 134;

  private static final int LAYOUT_COMMONVIEWSWITCHAPP = 135;

  private static final int LAYOUT_COMMONVIEWSWITCHAPPROW = 136;

  /**
   * 137 is the highest internal id and also the number of entries in INTERNAL_LAYOUT_ID_LOOKUP.
   * Since (137 - 1) / 50 = 2, the third helper covers 101 to 137 and getDataBinder needs no fourth
   * case. An id of 151 or more would give 3, match no case in getDataBinder's switch, and come
   * back as null unless a new helper and case were added.
   */
  private static final int LAYOUT_INCLUDESETTINGSOPTION = 137;

  /**
   * Keyed by R.layout resource id and valued by the internal ids above. The initial capacity of
   * 137 equals the number of put calls in the static block, so the array does not need to grow
   * while it is filled. Any key that was never put reads back as 0, which getDataBinder takes to
   * mean "not this mapper's layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(137);

  static {
    // Each put pairs one layout resource with its internal id. The entries are written once, at
    // class initialization, and are only read afterwards. If two R.layout fields held the same
    // value, the later put would replace the earlier one, so each resource id must be distinct for
    // every layout to be found.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_picker_thumbnail, LAYOUT_COLORPICKERTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_picker_thumbnail_disabled, LAYOUT_COLORPICKERTHUMBNAILDISABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_card_info_view, LAYOUT_COMMONCARDINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_custom_crash_activity, LAYOUT_COMMONCUSTOMCRASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_app_list, LAYOUT_COMMONDIALOGAPPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_block_screen, LAYOUT_COMMONDIALOGBLOCKSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_change_multi_value_list, LAYOUT_COMMONDIALOGCHANGEMULTIVALUELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_change_value_list, LAYOUT_COMMONDIALOGCHANGEVALUELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_changelog, LAYOUT_COMMONDIALOGCHANGELOG);
    // Only one entry exists for the color picker dialog, although two tags are accepted for it.
    // Both its default and landscape roots arrive with this same resource id, and the tag alone
    // later selects the binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_color_picker, LAYOUT_COMMONDIALOGCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_customize_date_time_list, LAYOUT_COMMONDIALOGCUSTOMIZEDATETIMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_customize_local_settings, LAYOUT_COMMONDIALOGCUSTOMIZELOCALSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_customize_local_settings_input, LAYOUT_COMMONDIALOGCUSTOMIZELOCALSETTINGSINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_customize_local_settings_multi_select_users, LAYOUT_COMMONDIALOGCUSTOMIZELOCALSETTINGSMULTISELECTUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_customize_local_settings_select_user, LAYOUT_COMMONDIALOGCUSTOMIZELOCALSETTINGSSELECTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_customize_settings_bottom_list, LAYOUT_COMMONDIALOGCUSTOMIZESETTINGSBOTTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_debug_bottom_list, LAYOUT_COMMONDIALOGDEBUGBOTTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_dictionary_of_terms, LAYOUT_COMMONDIALOGDICTIONARYOFTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_display_options_list, LAYOUT_COMMONDIALOGDISPLAYOPTIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_fullscreen_private_webview, LAYOUT_COMMONDIALOGFULLSCREENPRIVATEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_image_list_preview, LAYOUT_COMMONDIALOGIMAGELISTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_input, LAYOUT_COMMONDIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_list, LAYOUT_COMMONDIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_list_number_formatting, LAYOUT_COMMONDIALOGLISTNUMBERFORMATTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_list_of_libraries, LAYOUT_COMMONDIALOGLISTOFLIBRARIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_list_of_permissions, LAYOUT_COMMONDIALOGLISTOFPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_new_version, LAYOUT_COMMONDIALOGNEWVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_pick_date, LAYOUT_COMMONDIALOGPICKDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_pick_time, LAYOUT_COMMONDIALOGPICKTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_progress, LAYOUT_COMMONDIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_progress_bar, LAYOUT_COMMONDIALOGPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_rest_headers, LAYOUT_COMMONDIALOGRESTHEADERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_send_report, LAYOUT_COMMONDIALOGSENDREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_simple, LAYOUT_COMMONDIALOGSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_simple_interval, LAYOUT_COMMONDIALOGSIMPLEINTERVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_simple_multi_info, LAYOUT_COMMONDIALOGSIMPLEMULTIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_update_to_latest_version, LAYOUT_COMMONDIALOGUPDATETOLATESTVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_webview, LAYOUT_COMMONDIALOGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_wrong_time_block, LAYOUT_COMMONDIALOGWRONGTIMEBLOCK);
    // This layout's internal id, 40, leads to a binding built from an array of views. The same
    // resource id also works in the View[] overload of getDataBinder, because both overloads read
    // this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_hl_message_layout_include, LAYOUT_COMMONHLMESSAGELAYOUTINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_include_settings_search, LAYOUT_COMMONINCLUDESETTINGSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_include_status, LAYOUT_COMMONINCLUDESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_changelog_delimiter, LAYOUT_COMMONITEMCHANGELOGDELIMITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_changelog_header, LAYOUT_COMMONITEMCHANGELOGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_changelog_info, LAYOUT_COMMONITEMCHANGELOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_changelog_subheader, LAYOUT_COMMONITEMCHANGELOGSUBHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_customize_local_settings, LAYOUT_COMMONITEMCUSTOMIZELOCALSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_customize_local_settings_options, LAYOUT_COMMONITEMCUSTOMIZELOCALSETTINGSOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_customize_local_settings_select_user, LAYOUT_COMMONITEMCUSTOMIZELOCALSETTINGSSELECTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_customize_settings_bottom_simple_row_list, LAYOUT_COMMONITEMCUSTOMIZESETTINGSBOTTOMSIMPLEROWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_db_viewer_grid_header_position_row, LAYOUT_COMMONITEMDBVIEWERGRIDHEADERPOSITIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_db_viewer_grid_header_row, LAYOUT_COMMONITEMDBVIEWERGRIDHEADERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_db_viewer_grid_position_row, LAYOUT_COMMONITEMDBVIEWERGRIDPOSITIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_db_viewer_grid_row, LAYOUT_COMMONITEMDBVIEWERGRIDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_db_viewer_list, LAYOUT_COMMONITEMDBVIEWERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_db_viewer_tables_list, LAYOUT_COMMONITEMDBVIEWERTABLESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_debug_bottom_check_list, LAYOUT_COMMONITEMDEBUGBOTTOMCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_debug_bottom_simple_row_list, LAYOUT_COMMONITEMDEBUGBOTTOMSIMPLEROWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_debugger_component_row, LAYOUT_COMMONITEMDEBUGGERCOMPONENTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_dialog_checkbox, LAYOUT_COMMONITEMDIALOGCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_dialog_option, LAYOUT_COMMONITEMDIALOGOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_dialog_switch_app, LAYOUT_COMMONITEMDIALOGSWITCHAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_dictionary_of_terms, LAYOUT_COMMONITEMDICTIONARYOFTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_file_manager_viewer_list, LAYOUT_COMMONITEMFILEMANAGERVIEWERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_helpdesk_app, LAYOUT_COMMONITEMHELPDESKAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_helpdesk_group, LAYOUT_COMMONITEMHELPDESKGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_helpdesk_message_incoming, LAYOUT_COMMONITEMHELPDESKMESSAGEINCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_helpdesk_message_outgoing, LAYOUT_COMMONITEMHELPDESKMESSAGEOUTGOING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_image_list_detail, LAYOUT_COMMONITEMIMAGELISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_image_list_preview, LAYOUT_COMMONITEMIMAGELISTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_list_of_libraries_delimiter, LAYOUT_COMMONITEMLISTOFLIBRARIESDELIMITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_list_of_libraries_library, LAYOUT_COMMONITEMLISTOFLIBRARIESLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_list_of_permissions_delimiter, LAYOUT_COMMONITEMLISTOFPERMISSIONSDELIMITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_list_of_permissions_header, LAYOUT_COMMONITEMLISTOFPERMISSIONSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_list_of_permissions_info, LAYOUT_COMMONITEMLISTOFPERMISSIONSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_order_history_block_medium, LAYOUT_COMMONITEMORDERHISTORYBLOCKMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_order_history_block_small, LAYOUT_COMMONITEMORDERHISTORYBLOCKSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_order_history_boolean_status, LAYOUT_COMMONITEMORDERHISTORYBOOLEANSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_order_history_content, LAYOUT_COMMONITEMORDERHISTORYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_order_history_corner, LAYOUT_COMMONITEMORDERHISTORYCORNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_order_history_header_block_medium, LAYOUT_COMMONITEMORDERHISTORYHEADERBLOCKMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_order_history_header_block_small, LAYOUT_COMMONITEMORDERHISTORYHEADERBLOCKSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_order_history_header_boolean_status, LAYOUT_COMMONITEMORDERHISTORYHEADERBOOLEANSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_order_history_header_content, LAYOUT_COMMONITEMORDERHISTORYHEADERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_order_history_header_order_type, LAYOUT_COMMONITEMORDERHISTORYHEADERORDERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_order_history_header_total_price, LAYOUT_COMMONITEMORDERHISTORYHEADERTOTALPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_order_history_order_type, LAYOUT_COMMONITEMORDERHISTORYORDERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_order_history_row_header, LAYOUT_COMMONITEMORDERHISTORYROWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_order_history_total_price, LAYOUT_COMMONITEMORDERHISTORYTOTALPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_popup_simple_option, LAYOUT_COMMONITEMPOPUPSIMPLEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_print_preview, LAYOUT_COMMONITEMPRINTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_print_preview_barcode, LAYOUT_COMMONITEMPRINTPREVIEWBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_print_preview_image, LAYOUT_COMMONITEMPRINTPREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_print_preview_line, LAYOUT_COMMONITEMPRINTPREVIEWLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_print_preview_qr_code, LAYOUT_COMMONITEMPRINTPREVIEWQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_rest_client_list, LAYOUT_COMMONITEMRESTCLIENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_rest_header_row, LAYOUT_COMMONITEMRESTHEADERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_send_report_image, LAYOUT_COMMONITEMSENDREPORTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_settings_alert, LAYOUT_COMMONITEMSETTINGSALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_settings_level_child, LAYOUT_COMMONITEMSETTINGSLEVELCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_settings_level_root, LAYOUT_COMMONITEMSETTINGSLEVELROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_settings_option_simple, LAYOUT_COMMONITEMSETTINGSOPTIONSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_settings_option_simple_category, LAYOUT_COMMONITEMSETTINGSOPTIONSIMPLECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_settings_simple, LAYOUT_COMMONITEMSETTINGSSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_settings_simple_category, LAYOUT_COMMONITEMSETTINGSSIMPLECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_settings_simple_right_checkbox, LAYOUT_COMMONITEMSETTINGSSIMPLERIGHTCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_settings_simple_right_color, LAYOUT_COMMONITEMSETTINGSSIMPLERIGHTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_settings_simple_right_event, LAYOUT_COMMONITEMSETTINGSSIMPLERIGHTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_settings_simple_right_info, LAYOUT_COMMONITEMSETTINGSSIMPLERIGHTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_settings_update, LAYOUT_COMMONITEMSETTINGSUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_settings_warning, LAYOUT_COMMONITEMSETTINGSWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_shared_preferences_viewer_list, LAYOUT_COMMONITEMSHAREDPREFERENCESVIEWERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_simple, LAYOUT_COMMONITEMSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_two_line_checkbox, LAYOUT_COMMONITEMTWOLINECHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_ll_message_layout_include, LAYOUT_COMMONLLMESSAGELAYOUTINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_pager_customize_local_settings_tab, LAYOUT_COMMONPAGERCUSTOMIZELOCALSETTINGSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_spinner_dropdown_checkbox_item, LAYOUT_COMMONSPINNERDROPDOWNCHECKBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_spinner_dropdown_debug_checkbox_item, LAYOUT_COMMONSPINNERDROPDOWNDEBUGCHECKBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_spinner_dropdown_debug_item, LAYOUT_COMMONSPINNERDROPDOWNDEBUGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_spinner_printer_setting_dropdown_item, LAYOUT_COMMONSPINNERPRINTERSETTINGDROPDOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_spinner_printer_setting_item, LAYOUT_COMMONSPINNERPRINTERSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_toast, LAYOUT_COMMONTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_db_grid, LAYOUT_COMMONVIEWDBGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_db_grid_recyclerview, LAYOUT_COMMONVIEWDBGRIDRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_debug_login, LAYOUT_COMMONVIEWDEBUGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_fastscroller, LAYOUT_COMMONVIEWFASTSCROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_file_manager_viewer, LAYOUT_COMMONVIEWFILEMANAGERVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_fps, LAYOUT_COMMONVIEWFPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_fps_stage, LAYOUT_COMMONVIEWFPSSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_helpdesk, LAYOUT_COMMONVIEWHELPDESK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_rebirth, LAYOUT_COMMONVIEWREBIRTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_rest_client, LAYOUT_COMMONVIEWRESTCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_setting_list, LAYOUT_COMMONVIEWSETTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_shared_preferences_viewer, LAYOUT_COMMONVIEWSHAREDPREFERENCESVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_switch_app, LAYOUT_COMMONVIEWSWITCHAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_switch_app_row, LAYOUT_COMMONVIEWSWITCHAPPROW);
    // The last entry is the one that reaches 137. Any layout added to the module needs a put here,
    // a constant above, a case in the helper for its block, and a tag in InnerLayoutIdLookup;
    // otherwise a lookup for it returns null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_settings_option, LAYOUT_INCLUDESETTINGSOPTION);
  }

  /**
   * Serves internal ids 1 to 50. Each case compares the tag with the single literal tag its layout
   * is expected to carry, and on a match it builds the binding from the component and the view. If
   * a known id arrives with any other tag, including a tag that is not a String, the case throws
   * IllegalArgumentException naming the layout and the tag received. An id outside this block
   * matches no case and yields null, but getDataBinder only passes ids whose (id - 1) / 50 is 0.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_COLORPICKERTHUMBNAIL: {
        // The comparison calls equals on the literal, so tag itself is never dereferenced here.
        // getDataBinder has already rejected a null tag before calling this helper, and a
        // non-String tag simply compares unequal.
        if ("layout/color_picker_thumbnail_0".equals(tag)) {
          return new ColorPickerThumbnailBindingImpl(component, view);
        }
        // Throwing here, instead of returning null, separates two situations: a view that belongs
        // to a known layout but carries the wrong tag, and a layout this mapper does not know,
        // which getDataBinder answers with null. The message appends the received tag by string
        // concatenation, so a tag of any type is printed through its toString.
        throw new IllegalArgumentException("The tag for color_picker_thumbnail is invalid. Received: " + tag);
      }
      case  LAYOUT_COLORPICKERTHUMBNAILDISABLED: {
        if ("layout/color_picker_thumbnail_disabled_0".equals(tag)) {
          return new ColorPickerThumbnailDisabledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for color_picker_thumbnail_disabled is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONCARDINFOVIEW: {
        if ("layout/common_card_info_view_0".equals(tag)) {
          return new CommonCardInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_card_info_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONCUSTOMCRASHACTIVITY: {
        if ("layout/common_custom_crash_activity_0".equals(tag)) {
          return new CommonCustomCrashActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_custom_crash_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGAPPLIST: {
        if ("layout/common_dialog_app_list_0".equals(tag)) {
          return new CommonDialogAppListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_app_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGBLOCKSCREEN: {
        if ("layout/common_dialog_block_screen_0".equals(tag)) {
          return new CommonDialogBlockScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_block_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGCHANGEMULTIVALUELIST: {
        if ("layout/common_dialog_change_multi_value_list_0".equals(tag)) {
          return new CommonDialogChangeMultiValueListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_change_multi_value_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGCHANGEVALUELIST: {
        if ("layout/common_dialog_change_value_list_0".equals(tag)) {
          return new CommonDialogChangeValueListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_change_value_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGCHANGELOG: {
        if ("layout/common_dialog_changelog_0".equals(tag)) {
          return new CommonDialogChangelogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_changelog is invalid. Received: " + tag);
      }
      // This is the only case in the mapper that accepts two tags. The plain layout tag builds
      // CommonDialogColorPickerBindingImpl, and the layout-land tag builds
      // CommonDialogColorPickerBindingLandImpl. Both tags reach this case because
      // InnerLayoutIdLookup maps them to the same R.layout id, which then becomes internal id 10.
      // Any third tag, such as one for another resource qualifier, falls through to the exception
      // below.
      case  LAYOUT_COMMONDIALOGCOLORPICKER: {
        if ("layout/common_dialog_color_picker_0".equals(tag)) {
          return new CommonDialogColorPickerBindingImpl(component, view);
        }
        // This check runs only after the default tag has failed to match. The two literals differ,
        // so the order of the checks does not change which binding is built.
        if ("layout-land/common_dialog_color_picker_0".equals(tag)) {
          return new CommonDialogColorPickerBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_color_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGCUSTOMIZEDATETIMELIST: {
        if ("layout/common_dialog_customize_date_time_list_0".equals(tag)) {
          return new CommonDialogCustomizeDateTimeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_customize_date_time_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGCUSTOMIZELOCALSETTINGS: {
        if ("layout/common_dialog_customize_local_settings_0".equals(tag)) {
          return new CommonDialogCustomizeLocalSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_customize_local_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGCUSTOMIZELOCALSETTINGSINPUT: {
        if ("layout/common_dialog_customize_local_settings_input_0".equals(tag)) {
          return new CommonDialogCustomizeLocalSettingsInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_customize_local_settings_input is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGCUSTOMIZELOCALSETTINGSMULTISELECTUSERS: {
        if ("layout/common_dialog_customize_local_settings_multi_select_users_0".equals(tag)) {
          return new CommonDialogCustomizeLocalSettingsMultiSelectUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_customize_local_settings_multi_select_users is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGCUSTOMIZELOCALSETTINGSSELECTUSER: {
        if ("layout/common_dialog_customize_local_settings_select_user_0".equals(tag)) {
          return new CommonDialogCustomizeLocalSettingsSelectUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_customize_local_settings_select_user is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGCUSTOMIZESETTINGSBOTTOMLIST: {
        if ("layout/common_dialog_customize_settings_bottom_list_0".equals(tag)) {
          return new CommonDialogCustomizeSettingsBottomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_customize_settings_bottom_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGDEBUGBOTTOMLIST: {
        if ("layout/common_dialog_debug_bottom_list_0".equals(tag)) {
          return new CommonDialogDebugBottomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_debug_bottom_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGDICTIONARYOFTERMS: {
        if ("layout/common_dialog_dictionary_of_terms_0".equals(tag)) {
          return new CommonDialogDictionaryOfTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_dictionary_of_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGDISPLAYOPTIONSLIST: {
        if ("layout/common_dialog_display_options_list_0".equals(tag)) {
          return new CommonDialogDisplayOptionsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_display_options_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGFULLSCREENPRIVATEWEBVIEW: {
        if ("layout/common_dialog_fullscreen_private_webview_0".equals(tag)) {
          return new CommonDialogFullscreenPrivateWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_fullscreen_private_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGIMAGELISTPREVIEW: {
        if ("layout/common_dialog_image_list_preview_0".equals(tag)) {
          return new CommonDialogImageListPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_image_list_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGINPUT: {
        if ("layout/common_dialog_input_0".equals(tag)) {
          return new CommonDialogInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_input is invalid. Received: " + tag);
      }
      // Worked routing for this case: internal id 23 gives (23 - 1) / 50 = 0, so getDataBinder
      // calls this helper, and the switch jumps straight to this case.
      case  LAYOUT_COMMONDIALOGLIST: {
        if ("layout/common_dialog_list_0".equals(tag)) {
          return new CommonDialogListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGLISTNUMBERFORMATTING: {
        if ("layout/common_dialog_list_number_formatting_0".equals(tag)) {
          return new CommonDialogListNumberFormattingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_list_number_formatting is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGLISTOFLIBRARIES: {
        if ("layout/common_dialog_list_of_libraries_0".equals(tag)) {
          return new CommonDialogListOfLibrariesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_list_of_libraries is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGLISTOFPERMISSIONS: {
        if ("layout/common_dialog_list_of_permissions_0".equals(tag)) {
          return new CommonDialogListOfPermissionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_list_of_permissions is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGNEWVERSION: {
        if ("layout/common_dialog_new_version_0".equals(tag)) {
          return new CommonDialogNewVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_new_version is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGPICKDATE: {
        if ("layout/common_dialog_pick_date_0".equals(tag)) {
          return new CommonDialogPickDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_pick_date is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGPICKTIME: {
        if ("layout/common_dialog_pick_time_0".equals(tag)) {
          return new CommonDialogPickTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_pick_time is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGPROGRESS: {
        if ("layout/common_dialog_progress_0".equals(tag)) {
          return new CommonDialogProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGPROGRESSBAR: {
        if ("layout/common_dialog_progress_bar_0".equals(tag)) {
          return new CommonDialogProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_progress_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGRESTHEADERS: {
        if ("layout/common_dialog_rest_headers_0".equals(tag)) {
          return new CommonDialogRestHeadersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_rest_headers is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGSENDREPORT: {
        if ("layout/common_dialog_send_report_0".equals(tag)) {
          return new CommonDialogSendReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_send_report is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGSIMPLE: {
        if ("layout/common_dialog_simple_0".equals(tag)) {
          return new CommonDialogSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGSIMPLEINTERVAL: {
        if ("layout/common_dialog_simple_interval_0".equals(tag)) {
          return new CommonDialogSimpleIntervalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_simple_interval is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGSIMPLEMULTIINFO: {
        if ("layout/common_dialog_simple_multi_info_0".equals(tag)) {
          return new CommonDialogSimpleMultiInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_simple_multi_info is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGUPDATETOLATESTVERSION: {
        if ("layout/common_dialog_update_to_latest_version_0".equals(tag)) {
          return new CommonDialogUpdateToLatestVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_update_to_latest_version is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGWEBVIEW: {
        if ("layout/common_dialog_webview_0".equals(tag)) {
          return new CommonDialogWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGWRONGTIMEBLOCK: {
        if ("layout/common_dialog_wrong_time_block_0".equals(tag)) {
          return new CommonDialogWrongTimeBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_wrong_time_block is invalid. Received: " + tag);
      }
      // Unlike most cases, this one wraps the view in a one-element array, because this binding's
      // constructor takes its root views as an array. The View[] overload of getDataBinder passes
      // the caller's whole array to the same constructor after checking the same tag.
      case  LAYOUT_COMMONHLMESSAGELAYOUTINCLUDE: {
        if ("layout/common_hl_message_layout_include_0".equals(tag)) {
          return new CommonHlMessageLayoutIncludeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for common_hl_message_layout_include is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONINCLUDESETTINGSSEARCH: {
        if ("layout/common_include_settings_search_0".equals(tag)) {
          return new CommonIncludeSettingsSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_include_settings_search is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONINCLUDESTATUS: {
        if ("layout/common_include_status_0".equals(tag)) {
          return new CommonIncludeStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_include_status is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMCHANGELOGDELIMITER: {
        if ("layout/common_item_changelog_delimiter_0".equals(tag)) {
          return new CommonItemChangelogDelimiterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_changelog_delimiter is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMCHANGELOGHEADER: {
        if ("layout/common_item_changelog_header_0".equals(tag)) {
          return new CommonItemChangelogHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_changelog_header is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMCHANGELOGINFO: {
        if ("layout/common_item_changelog_info_0".equals(tag)) {
          return new CommonItemChangelogInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_changelog_info is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMCHANGELOGSUBHEADER: {
        if ("layout/common_item_changelog_subheader_0".equals(tag)) {
          return new CommonItemChangelogSubheaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_changelog_subheader is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMCUSTOMIZELOCALSETTINGS: {
        if ("layout/common_item_customize_local_settings_0".equals(tag)) {
          return new CommonItemCustomizeLocalSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_customize_local_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMCUSTOMIZELOCALSETTINGSOPTIONS: {
        if ("layout/common_item_customize_local_settings_options_0".equals(tag)) {
          return new CommonItemCustomizeLocalSettingsOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_customize_local_settings_options is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMCUSTOMIZELOCALSETTINGSSELECTUSER: {
        if ("layout/common_item_customize_local_settings_select_user_0".equals(tag)) {
          return new CommonItemCustomizeLocalSettingsSelectUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_customize_local_settings_select_user is invalid. Received: " + tag);
      }
      // Internal id 50 is the last case in this block. A layout appended after it with id 51 would
      // belong in internalGetViewDataBinding1, not here, because getDataBinder would compute a
      // block of 1 for it.
      case  LAYOUT_COMMONITEMCUSTOMIZESETTINGSBOTTOMSIMPLEROWLIST: {
        if ("layout/common_item_customize_settings_bottom_simple_row_list_0".equals(tag)) {
          return new CommonItemCustomizeSettingsBottomSimpleRowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_customize_settings_bottom_simple_row_list is invalid. Received: " + tag);
      }
    }
    // Reached only for ids this switch lacks, which getDataBinder does not send here, since ids of
    // 51 and above go to the other helpers.
    return null;
  }

  /**
   * Serves internal ids 51 to 100 with the same tag-check-then-construct pattern as the first
   * helper. None of the array-root layouts falls in this block, so every case here passes the
   * single view straight to the binding constructor. A known id with a wrong tag throws
   * IllegalArgumentException, and an id outside the block yields null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51 opens this block: (51 - 1) / 50 = 1, which is the value getDataBinder's switch sends
      // to this helper.
      case  LAYOUT_COMMONITEMDBVIEWERGRIDHEADERPOSITIONROW: {
        if ("layout/common_item_db_viewer_grid_header_position_row_0".equals(tag)) {
          return new CommonItemDbViewerGridHeaderPositionRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_db_viewer_grid_header_position_row is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMDBVIEWERGRIDHEADERROW: {
        if ("layout/common_item_db_viewer_grid_header_row_0".equals(tag)) {
          return new CommonItemDbViewerGridHeaderRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_db_viewer_grid_header_row is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMDBVIEWERGRIDPOSITIONROW: {
        if ("layout/common_item_db_viewer_grid_position_row_0".equals(tag)) {
          return new CommonItemDbViewerGridPositionRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_db_viewer_grid_position_row is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMDBVIEWERGRIDROW: {
        if ("layout/common_item_db_viewer_grid_row_0".equals(tag)) {
          return new CommonItemDbViewerGridRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_db_viewer_grid_row is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMDBVIEWERLIST: {
        if ("layout/common_item_db_viewer_list_0".equals(tag)) {
          return new CommonItemDbViewerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_db_viewer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMDBVIEWERTABLESLIST: {
        if ("layout/common_item_db_viewer_tables_list_0".equals(tag)) {
          return new CommonItemDbViewerTablesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_db_viewer_tables_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMDEBUGBOTTOMCHECKLIST: {
        if ("layout/common_item_debug_bottom_check_list_0".equals(tag)) {
          return new CommonItemDebugBottomCheckListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_debug_bottom_check_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMDEBUGBOTTOMSIMPLEROWLIST: {
        if ("layout/common_item_debug_bottom_simple_row_list_0".equals(tag)) {
          return new CommonItemDebugBottomSimpleRowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_debug_bottom_simple_row_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMDEBUGGERCOMPONENTROW: {
        if ("layout/common_item_debugger_component_row_0".equals(tag)) {
          return new CommonItemDebuggerComponentRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_debugger_component_row is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMDIALOGCHECKBOX: {
        if ("layout/common_item_dialog_checkbox_0".equals(tag)) {
          return new CommonItemDialogCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_dialog_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMDIALOGOPTION: {
        if ("layout/common_item_dialog_option_0".equals(tag)) {
          return new CommonItemDialogOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_dialog_option is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMDIALOGSWITCHAPP: {
        if ("layout/common_item_dialog_switch_app_0".equals(tag)) {
          return new CommonItemDialogSwitchAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_dialog_switch_app is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMDICTIONARYOFTERMS: {
        if ("layout/common_item_dictionary_of_terms_0".equals(tag)) {
          return new CommonItemDictionaryOfTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_dictionary_of_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMFILEMANAGERVIEWERLIST: {
        if ("layout/common_item_file_manager_viewer_list_0".equals(tag)) {
          return new CommonItemFileManagerViewerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_file_manager_viewer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMHELPDESKAPP: {
        if ("layout/common_item_helpdesk_app_0".equals(tag)) {
          return new CommonItemHelpdeskAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_helpdesk_app is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMHELPDESKGROUP: {
        if ("layout/common_item_helpdesk_group_0".equals(tag)) {
          return new CommonItemHelpdeskGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_helpdesk_group is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMHELPDESKMESSAGEINCOMING: {
        if ("layout/common_item_helpdesk_message_incoming_0".equals(tag)) {
          return new CommonItemHelpdeskMessageIncomingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_helpdesk_message_incoming is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMHELPDESKMESSAGEOUTGOING: {
        if ("layout/common_item_helpdesk_message_outgoing_0".equals(tag)) {
          return new CommonItemHelpdeskMessageOutgoingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_helpdesk_message_outgoing is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMIMAGELISTDETAIL: {
        if ("layout/common_item_image_list_detail_0".equals(tag)) {
          return new CommonItemImageListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_image_list_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMIMAGELISTPREVIEW: {
        if ("layout/common_item_image_list_preview_0".equals(tag)) {
          return new CommonItemImageListPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_image_list_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMLISTOFLIBRARIESDELIMITER: {
        if ("layout/common_item_list_of_libraries_delimiter_0".equals(tag)) {
          return new CommonItemListOfLibrariesDelimiterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_list_of_libraries_delimiter is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMLISTOFLIBRARIESLIBRARY: {
        if ("layout/common_item_list_of_libraries_library_0".equals(tag)) {
          return new CommonItemListOfLibrariesLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_list_of_libraries_library is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMLISTOFPERMISSIONSDELIMITER: {
        if ("layout/common_item_list_of_permissions_delimiter_0".equals(tag)) {
          return new CommonItemListOfPermissionsDelimiterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_list_of_permissions_delimiter is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMLISTOFPERMISSIONSHEADER: {
        if ("layout/common_item_list_of_permissions_header_0".equals(tag)) {
          return new CommonItemListOfPermissionsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_list_of_permissions_header is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMLISTOFPERMISSIONSINFO: {
        if ("layout/common_item_list_of_permissions_info_0".equals(tag)) {
          return new CommonItemListOfPermissionsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_list_of_permissions_info is invalid. Received: " + tag);
      }
      // Worked routing for this case: internal id 76 gives (76 - 1) / 50 = 1, which selects this
      // helper. The same resource id would give null from the View[] overload, because that
      // overload has no case for 76.
      case  LAYOUT_COMMONITEMORDERHISTORYBLOCKMEDIUM: {
        if ("layout/common_item_order_history_block_medium_0".equals(tag)) {
          return new CommonItemOrderHistoryBlockMediumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_order_history_block_medium is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMORDERHISTORYBLOCKSMALL: {
        if ("layout/common_item_order_history_block_small_0".equals(tag)) {
          return new CommonItemOrderHistoryBlockSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_order_history_block_small is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMORDERHISTORYBOOLEANSTATUS: {
        if ("layout/common_item_order_history_boolean_status_0".equals(tag)) {
          return new CommonItemOrderHistoryBooleanStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_order_history_boolean_status is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMORDERHISTORYCONTENT: {
        if ("layout/common_item_order_history_content_0".equals(tag)) {
          return new CommonItemOrderHistoryContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_order_history_content is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMORDERHISTORYCORNER: {
        if ("layout/common_item_order_history_corner_0".equals(tag)) {
          return new CommonItemOrderHistoryCornerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_order_history_corner is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMORDERHISTORYHEADERBLOCKMEDIUM: {
        if ("layout/common_item_order_history_header_block_medium_0".equals(tag)) {
          return new CommonItemOrderHistoryHeaderBlockMediumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_order_history_header_block_medium is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMORDERHISTORYHEADERBLOCKSMALL: {
        if ("layout/common_item_order_history_header_block_small_0".equals(tag)) {
          return new CommonItemOrderHistoryHeaderBlockSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_order_history_header_block_small is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMORDERHISTORYHEADERBOOLEANSTATUS: {
        if ("layout/common_item_order_history_header_boolean_status_0".equals(tag)) {
          return new CommonItemOrderHistoryHeaderBooleanStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_order_history_header_boolean_status is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMORDERHISTORYHEADERCONTENT: {
        if ("layout/common_item_order_history_header_content_0".equals(tag)) {
          return new CommonItemOrderHistoryHeaderContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_order_history_header_content is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMORDERHISTORYHEADERORDERTYPE: {
        if ("layout/common_item_order_history_header_order_type_0".equals(tag)) {
          return new CommonItemOrderHistoryHeaderOrderTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_order_history_header_order_type is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMORDERHISTORYHEADERTOTALPRICE: {
        if ("layout/common_item_order_history_header_total_price_0".equals(tag)) {
          return new CommonItemOrderHistoryHeaderTotalPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_order_history_header_total_price is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMORDERHISTORYORDERTYPE: {
        if ("layout/common_item_order_history_order_type_0".equals(tag)) {
          return new CommonItemOrderHistoryOrderTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_order_history_order_type is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMORDERHISTORYROWHEADER: {
        if ("layout/common_item_order_history_row_header_0".equals(tag)) {
          return new CommonItemOrderHistoryRowHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_order_history_row_header is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMORDERHISTORYTOTALPRICE: {
        if ("layout/common_item_order_history_total_price_0".equals(tag)) {
          return new CommonItemOrderHistoryTotalPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_order_history_total_price is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMPOPUPSIMPLEOPTION: {
        if ("layout/common_item_popup_simple_option_0".equals(tag)) {
          return new CommonItemPopupSimpleOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_popup_simple_option is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMPRINTPREVIEW: {
        if ("layout/common_item_print_preview_0".equals(tag)) {
          return new CommonItemPrintPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_print_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMPRINTPREVIEWBARCODE: {
        if ("layout/common_item_print_preview_barcode_0".equals(tag)) {
          return new CommonItemPrintPreviewBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_print_preview_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMPRINTPREVIEWIMAGE: {
        if ("layout/common_item_print_preview_image_0".equals(tag)) {
          return new CommonItemPrintPreviewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_print_preview_image is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMPRINTPREVIEWLINE: {
        if ("layout/common_item_print_preview_line_0".equals(tag)) {
          return new CommonItemPrintPreviewLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_print_preview_line is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMPRINTPREVIEWQRCODE: {
        if ("layout/common_item_print_preview_qr_code_0".equals(tag)) {
          return new CommonItemPrintPreviewQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_print_preview_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMRESTCLIENTLIST: {
        if ("layout/common_item_rest_client_list_0".equals(tag)) {
          return new CommonItemRestClientListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_rest_client_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMRESTHEADERROW: {
        if ("layout/common_item_rest_header_row_0".equals(tag)) {
          return new CommonItemRestHeaderRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_rest_header_row is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMSENDREPORTIMAGE: {
        if ("layout/common_item_send_report_image_0".equals(tag)) {
          return new CommonItemSendReportImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_send_report_image is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMSETTINGSALERT: {
        if ("layout/common_item_settings_alert_0".equals(tag)) {
          return new CommonItemSettingsAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_settings_alert is invalid. Received: " + tag);
      }
      // Id 100 is the last case in this block, since (100 - 1) / 50 = 1. Moving it to a different
      // helper would leave this id with no matching case and produce null.
      case  LAYOUT_COMMONITEMSETTINGSLEVELCHILD: {
        if ("layout/common_item_settings_level_child_0".equals(tag)) {
          return new CommonItemSettingsLevelChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_settings_level_child is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100, which getDataBinder does not route here.
    return null;
  }

  /**
   * Serves internal ids 101 to 137. Four of the five array-root layouts (115, 125, 126 and 137)
   * fall in this block, and their cases wrap the single view in a one-element array. Every other
   * case passes the view directly. The tag rules match those of the other two helpers: a known id
   * with a wrong tag throws, and an id outside the block yields null.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101 opens this block: (101 - 1) / 50 = 2. It is the first id that getDataBinder's case
      // 2 sends here.
      case  LAYOUT_COMMONITEMSETTINGSLEVELROOT: {
        if ("layout/common_item_settings_level_root_0".equals(tag)) {
          return new CommonItemSettingsLevelRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_settings_level_root is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMSETTINGSOPTIONSIMPLE: {
        if ("layout/common_item_settings_option_simple_0".equals(tag)) {
          return new CommonItemSettingsOptionSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_settings_option_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMSETTINGSOPTIONSIMPLECATEGORY: {
        if ("layout/common_item_settings_option_simple_category_0".equals(tag)) {
          return new CommonItemSettingsOptionSimpleCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_settings_option_simple_category is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMSETTINGSSIMPLE: {
        if ("layout/common_item_settings_simple_0".equals(tag)) {
          return new CommonItemSettingsSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_settings_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMSETTINGSSIMPLECATEGORY: {
        if ("layout/common_item_settings_simple_category_0".equals(tag)) {
          return new CommonItemSettingsSimpleCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_settings_simple_category is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMSETTINGSSIMPLERIGHTCHECKBOX: {
        if ("layout/common_item_settings_simple_right_checkbox_0".equals(tag)) {
          return new CommonItemSettingsSimpleRightCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_settings_simple_right_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMSETTINGSSIMPLERIGHTCOLOR: {
        if ("layout/common_item_settings_simple_right_color_0".equals(tag)) {
          return new CommonItemSettingsSimpleRightColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_settings_simple_right_color is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMSETTINGSSIMPLERIGHTEVENT: {
        if ("layout/common_item_settings_simple_right_event_0".equals(tag)) {
          return new CommonItemSettingsSimpleRightEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_settings_simple_right_event is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMSETTINGSSIMPLERIGHTINFO: {
        if ("layout/common_item_settings_simple_right_info_0".equals(tag)) {
          return new CommonItemSettingsSimpleRightInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_settings_simple_right_info is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMSETTINGSUPDATE: {
        if ("layout/common_item_settings_update_0".equals(tag)) {
          return new CommonItemSettingsUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_settings_update is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMSETTINGSWARNING: {
        if ("layout/common_item_settings_warning_0".equals(tag)) {
          return new CommonItemSettingsWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_settings_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMSHAREDPREFERENCESVIEWERLIST: {
        if ("layout/common_item_shared_preferences_viewer_list_0".equals(tag)) {
          return new CommonItemSharedPreferencesViewerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_shared_preferences_viewer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMSIMPLE: {
        if ("layout/common_item_simple_0".equals(tag)) {
          return new CommonItemSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMTWOLINECHECKBOX: {
        if ("layout/common_item_two_line_checkbox_0".equals(tag)) {
          return new CommonItemTwoLineCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_two_line_checkbox is invalid. Received: " + tag);
      }
      // The view is wrapped into an array because this binding takes its root views as an array. A
      // caller that holds several root views should use the View[] overload instead, which passes
      // all of them through.
      case  LAYOUT_COMMONLLMESSAGELAYOUTINCLUDE: {
        if ("layout/common_ll_message_layout_include_0".equals(tag)) {
          return new CommonLlMessageLayoutIncludeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for common_ll_message_layout_include is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONPAGERCUSTOMIZELOCALSETTINGSTAB: {
        if ("layout/common_pager_customize_local_settings_tab_0".equals(tag)) {
          return new CommonPagerCustomizeLocalSettingsTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_pager_customize_local_settings_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONSPINNERDROPDOWNCHECKBOXITEM: {
        if ("layout/common_spinner_dropdown_checkbox_item_0".equals(tag)) {
          return new CommonSpinnerDropdownCheckboxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_spinner_dropdown_checkbox_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONSPINNERDROPDOWNDEBUGCHECKBOXITEM: {
        if ("layout/common_spinner_dropdown_debug_checkbox_item_0".equals(tag)) {
          return new CommonSpinnerDropdownDebugCheckboxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_spinner_dropdown_debug_checkbox_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONSPINNERDROPDOWNDEBUGITEM: {
        if ("layout/common_spinner_dropdown_debug_item_0".equals(tag)) {
          return new CommonSpinnerDropdownDebugItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_spinner_dropdown_debug_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONSPINNERPRINTERSETTINGDROPDOWNITEM: {
        if ("layout/common_spinner_printer_setting_dropdown_item_0".equals(tag)) {
          return new CommonSpinnerPrinterSettingDropdownItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_spinner_printer_setting_dropdown_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONSPINNERPRINTERSETTINGITEM: {
        if ("layout/common_spinner_printer_setting_item_0".equals(tag)) {
          return new CommonSpinnerPrinterSettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_spinner_printer_setting_item is invalid. Received: " + tag);
      }
      // Worked routing for this case: internal id 122 gives (122 - 1) / 50 = 2 by integer
      // division, so this helper builds the toast binding.
      case  LAYOUT_COMMONTOAST: {
        if ("layout/common_toast_0".equals(tag)) {
          return new CommonToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONVIEWDBGRID: {
        if ("layout/common_view_db_grid_0".equals(tag)) {
          return new CommonViewDbGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_view_db_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONVIEWDBGRIDRECYCLERVIEW: {
        if ("layout/common_view_db_grid_recyclerview_0".equals(tag)) {
          return new CommonViewDbGridRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_view_db_grid_recyclerview is invalid. Received: " + tag);
      }
      // Both this case and the next wrap the single view, because their bindings take an array of
      // root views. Each of them also has a matching case in the View[] overload of getDataBinder.
      case  LAYOUT_COMMONVIEWDEBUGLOGIN: {
        if ("layout/common_view_debug_login_0".equals(tag)) {
          return new CommonViewDebugLoginBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for common_view_debug_login is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONVIEWFASTSCROLLER: {
        if ("layout/common_view_fastscroller_0".equals(tag)) {
          return new CommonViewFastscrollerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for common_view_fastscroller is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONVIEWFILEMANAGERVIEWER: {
        if ("layout/common_view_file_manager_viewer_0".equals(tag)) {
          return new CommonViewFileManagerViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_view_file_manager_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONVIEWFPS: {
        if ("layout/common_view_fps_0".equals(tag)) {
          return new CommonViewFpsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_view_fps is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONVIEWFPSSTAGE: {
        if ("layout/common_view_fps_stage_0".equals(tag)) {
          return new CommonViewFpsStageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_view_fps_stage is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONVIEWHELPDESK: {
        if ("layout/common_view_helpdesk_0".equals(tag)) {
          return new CommonViewHelpdeskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_view_helpdesk is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONVIEWREBIRTH: {
        if ("layout/common_view_rebirth_0".equals(tag)) {
          return new CommonViewRebirthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_view_rebirth is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONVIEWRESTCLIENT: {
        if ("layout/common_view_rest_client_0".equals(tag)) {
          return new CommonViewRestClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_view_rest_client is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONVIEWSETTINGLIST: {
        if ("layout/common_view_setting_list_0".equals(tag)) {
          return new CommonViewSettingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_view_setting_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONVIEWSHAREDPREFERENCESVIEWER: {
        if ("layout/common_view_shared_preferences_viewer_0".equals(tag)) {
          return new CommonViewSharedPreferencesViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_view_shared_preferences_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONVIEWSWITCHAPP: {
        if ("layout/common_view_switch_app_0".equals(tag)) {
          return new CommonViewSwitchAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_view_switch_app is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONVIEWSWITCHAPPROW: {
        if ("layout/common_view_switch_app_row_0".equals(tag)) {
          return new CommonViewSwitchAppRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_view_switch_app_row is invalid. Received: " + tag);
      }
      // Id 137 is the highest internal id and the last case anywhere in the mapper. It is also an
      // array-root layout, so the view is wrapped here and the View[] overload handles it too.
      case  LAYOUT_INCLUDESETTINGSOPTION: {
        if ("layout/include_settings_option_0".equals(tag)) {
          return new IncludeSettingsOptionBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_settings_option is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 137, which getDataBinder does not route here.
    return null;
  }

  /**
   * Converts the resource id to an internal id, checks the root view's tag, and then picks a
   * helper by block of 50. For R.layout.common_item_settings_level_root the table gives 101, and
   * (101 - 1) / 50 = 2, so internalGetViewDataBinding2 builds the binding. A resource id that is
   * not in the table reads as 0, fails the check below, and yields null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default returns 0 for an absent key. That value cannot be
    // confused with a real internal id, because the real ids start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows, so a view inflated from an unknown
      // layout is never required to have a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag throws a plain RuntimeException here, before
        // any helper runs. Because of this, the helpers never receive a null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division of the zero-based id by 50 gives 0 for ids 1 to 50, 1 for 51 to 100, and
      // 2 for 101 to 137. For example, id 50 gives 49 / 50 = 0 and id 51 gives 50 / 50 = 1. The
      // block size must match the way the cases are split across the three helpers, or an id would
      // reach a helper that lacks its case and come back as null.
      int mod = (localizedLayoutId - 1) / 50;
      // The switch has no default case: a block number of 3 or more would skip every case and
      // reach the final return null. With 137 as the highest id, that cannot happen.
      switch(mod) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids that are not in INTERNAL_LAYOUT_ID_LOOKUP. The caller gets null
    // rather than an exception.
    return null;
  }

  /**
   * Serves layouts whose bindings take several root views. Only five internal ids are listed; any
   * other known layout falls through the switch and gets null, as does a layout id the table
   * lacks. All the cases sit in one switch, with no split into blocks of 50.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is read, which also keeps the index 0
    // used below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag decides the match; tags on the later views are not checked.
      // The element at index 0 must be non-null, because getTag is called on it directly.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Applies the same rule as the single-view overload: a known layout whose first root view
        // has no tag throws RuntimeException before any binding is built.
        throw new RuntimeException("view must have a tag");
      }
      // The cases appear in a different order from their internal ids (40, 115, 137, 125, 126).
      // That has no effect, because each case tests a distinct constant.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONHLMESSAGELAYOUTINCLUDE: {
          if ("layout/common_hl_message_layout_include_0".equals(tag)) {
            // The whole array the caller passed goes to the constructor, whereas the single-view
            // overload passes a one-element array to the same constructor.
            return new CommonHlMessageLayoutIncludeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for common_hl_message_layout_include is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLLMESSAGELAYOUTINCLUDE: {
          if ("layout/common_ll_message_layout_include_0".equals(tag)) {
            return new CommonLlMessageLayoutIncludeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for common_ll_message_layout_include is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESETTINGSOPTION: {
          if ("layout/include_settings_option_0".equals(tag)) {
            return new IncludeSettingsOptionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_settings_option is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONVIEWDEBUGLOGIN: {
          if ("layout/common_view_debug_login_0".equals(tag)) {
            return new CommonViewDebugLoginBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for common_view_debug_login is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONVIEWFASTSCROLLER: {
          if ("layout/common_view_fastscroller_0".equals(tag)) {
            return new CommonViewFastscrollerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for common_view_fastscroller is invalid. Received: " + tag);
        }
      }
    }
    // Returned for a null or empty array, for a layout id this mapper does not know, and for a
    // known layout that is not one of the five array-root layouts.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. Reading InnerLayoutIdLookup.sKeys here
   * is what first loads that holder and fills its map. A null tag returns 0 before the holder is
   * touched. An unknown tag also returns 0, since HashMap.get gives null for a missing key. Both
   * tags of the color picker dialog, default and landscape, return the same resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a tag missing from the map returns 0 rather
    // than throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup, which holds only id 0, mapped to "_all". SparseArray.get
   * returns null for a missing key, so every other id gives null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding two newly constructed mappers on each call: the baseAdapters mapper
   * from the androidx data binding library and the mapper in the com.av.ol.common_res package. The
   * capacity of 2 matches the two add calls. This class keeps no reference to the list, so the
   * caller owns it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.av.ol.common_res.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the table behind convertBrIdToString in a nested class, so the table is built only when
   * it is first read. The JVM initializes a nested class on its first active use, independently of
   * DataBinderMapperImpl.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single put in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only BR id this mapper can name. Any lookup for another id finds nothing.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource map used by getLayoutId, which is also loaded only on first use. It
   * is the inverse of the checks made in the helpers: each tag a helper accepts appears here,
   * paired with the R.layout id that leads back, through INTERNAL_LAYOUT_ID_LOOKUP, to that
   * helper's case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 138 equals the number of puts below: one tag for each of the 137 layouts,
     * plus the extra landscape tag for the color picker dialog.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(138);

    static {
      // The tag strings here must match the literals in the helpers character for character. If a
      // tag were renamed in only one place, getLayoutId and getDataBinder would disagree about
      // that layout.
      sKeys.put("layout/color_picker_thumbnail_0", R.layout.color_picker_thumbnail);
      sKeys.put("layout/color_picker_thumbnail_disabled_0", R.layout.color_picker_thumbnail_disabled);
      sKeys.put("layout/common_card_info_view_0", R.layout.common_card_info_view);
      sKeys.put("layout/common_custom_crash_activity_0", R.layout.common_custom_crash_activity);
      sKeys.put("layout/common_dialog_app_list_0", R.layout.common_dialog_app_list);
      sKeys.put("layout/common_dialog_block_screen_0", R.layout.common_dialog_block_screen);
      sKeys.put("layout/common_dialog_change_multi_value_list_0", R.layout.common_dialog_change_multi_value_list);
      sKeys.put("layout/common_dialog_change_value_list_0", R.layout.common_dialog_change_value_list);
      sKeys.put("layout/common_dialog_changelog_0", R.layout.common_dialog_changelog);
      // Two tags map to the same R.layout id, one just below this line. Since they are distinct
      // HashMap keys, neither replaces the other, and each gives the same result from getLayoutId.
      sKeys.put("layout/common_dialog_color_picker_0", R.layout.common_dialog_color_picker);
      sKeys.put("layout-land/common_dialog_color_picker_0", R.layout.common_dialog_color_picker);
      sKeys.put("layout/common_dialog_customize_date_time_list_0", R.layout.common_dialog_customize_date_time_list);
      sKeys.put("layout/common_dialog_customize_local_settings_0", R.layout.common_dialog_customize_local_settings);
      sKeys.put("layout/common_dialog_customize_local_settings_input_0", R.layout.common_dialog_customize_local_settings_input);
      sKeys.put("layout/common_dialog_customize_local_settings_multi_select_users_0", R.layout.common_dialog_customize_local_settings_multi_select_users);
      sKeys.put("layout/common_dialog_customize_local_settings_select_user_0", R.layout.common_dialog_customize_local_settings_select_user);
      sKeys.put("layout/common_dialog_customize_settings_bottom_list_0", R.layout.common_dialog_customize_settings_bottom_list);
      sKeys.put("layout/common_dialog_debug_bottom_list_0", R.layout.common_dialog_debug_bottom_list);
      sKeys.put("layout/common_dialog_dictionary_of_terms_0", R.layout.common_dialog_dictionary_of_terms);
      sKeys.put("layout/common_dialog_display_options_list_0", R.layout.common_dialog_display_options_list);
      sKeys.put("layout/common_dialog_fullscreen_private_webview_0", R.layout.common_dialog_fullscreen_private_webview);
      sKeys.put("layout/common_dialog_image_list_preview_0", R.layout.common_dialog_image_list_preview);
      sKeys.put("layout/common_dialog_input_0", R.layout.common_dialog_input);
      sKeys.put("layout/common_dialog_list_0", R.layout.common_dialog_list);
      sKeys.put("layout/common_dialog_list_number_formatting_0", R.layout.common_dialog_list_number_formatting);
      sKeys.put("layout/common_dialog_list_of_libraries_0", R.layout.common_dialog_list_of_libraries);
      sKeys.put("layout/common_dialog_list_of_permissions_0", R.layout.common_dialog_list_of_permissions);
      sKeys.put("layout/common_dialog_new_version_0", R.layout.common_dialog_new_version);
      sKeys.put("layout/common_dialog_pick_date_0", R.layout.common_dialog_pick_date);
      sKeys.put("layout/common_dialog_pick_time_0", R.layout.common_dialog_pick_time);
      sKeys.put("layout/common_dialog_progress_0", R.layout.common_dialog_progress);
      sKeys.put("layout/common_dialog_progress_bar_0", R.layout.common_dialog_progress_bar);
      sKeys.put("layout/common_dialog_rest_headers_0", R.layout.common_dialog_rest_headers);
      sKeys.put("layout/common_dialog_send_report_0", R.layout.common_dialog_send_report);
      sKeys.put("layout/common_dialog_simple_0", R.layout.common_dialog_simple);
      sKeys.put("layout/common_dialog_simple_interval_0", R.layout.common_dialog_simple_interval);
      sKeys.put("layout/common_dialog_simple_multi_info_0", R.layout.common_dialog_simple_multi_info);
      sKeys.put("layout/common_dialog_update_to_latest_version_0", R.layout.common_dialog_update_to_latest_version);
      sKeys.put("layout/common_dialog_webview_0", R.layout.common_dialog_webview);
      sKeys.put("layout/common_dialog_wrong_time_block_0", R.layout.common_dialog_wrong_time_block);
      // This tag belongs to an array-root layout. Both getDataBinder overloads accept it, and
      // getLayoutId returns the same resource id whichever overload is used afterwards.
      sKeys.put("layout/common_hl_message_layout_include_0", R.layout.common_hl_message_layout_include);
      sKeys.put("layout/common_include_settings_search_0", R.layout.common_include_settings_search);
      sKeys.put("layout/common_include_status_0", R.layout.common_include_status);
      sKeys.put("layout/common_item_changelog_delimiter_0", R.layout.common_item_changelog_delimiter);
      sKeys.put("layout/common_item_changelog_header_0", R.layout.common_item_changelog_header);
      sKeys.put("layout/common_item_changelog_info_0", R.layout.common_item_changelog_info);
      sKeys.put("layout/common_item_changelog_subheader_0", R.layout.common_item_changelog_subheader);
      sKeys.put("layout/common_item_customize_local_settings_0", R.layout.common_item_customize_local_settings);
      sKeys.put("layout/common_item_customize_local_settings_options_0", R.layout.common_item_customize_local_settings_options);
      sKeys.put("layout/common_item_customize_local_settings_select_user_0", R.layout.common_item_customize_local_settings_select_user);
      sKeys.put("layout/common_item_customize_settings_bottom_simple_row_list_0", R.layout.common_item_customize_settings_bottom_simple_row_list);
      sKeys.put("layout/common_item_db_viewer_grid_header_position_row_0", R.layout.common_item_db_viewer_grid_header_position_row);
      sKeys.put("layout/common_item_db_viewer_grid_header_row_0", R.layout.common_item_db_viewer_grid_header_row);
      sKeys.put("layout/common_item_db_viewer_grid_position_row_0", R.layout.common_item_db_viewer_grid_position_row);
      sKeys.put("layout/common_item_db_viewer_grid_row_0", R.layout.common_item_db_viewer_grid_row);
      sKeys.put("layout/common_item_db_viewer_list_0", R.layout.common_item_db_viewer_list);
      sKeys.put("layout/common_item_db_viewer_tables_list_0", R.layout.common_item_db_viewer_tables_list);
      sKeys.put("layout/common_item_debug_bottom_check_list_0", R.layout.common_item_debug_bottom_check_list);
      sKeys.put("layout/common_item_debug_bottom_simple_row_list_0", R.layout.common_item_debug_bottom_simple_row_list);
      sKeys.put("layout/common_item_debugger_component_row_0", R.layout.common_item_debugger_component_row);
      sKeys.put("layout/common_item_dialog_checkbox_0", R.layout.common_item_dialog_checkbox);
      sKeys.put("layout/common_item_dialog_option_0", R.layout.common_item_dialog_option);
      sKeys.put("layout/common_item_dialog_switch_app_0", R.layout.common_item_dialog_switch_app);
      sKeys.put("layout/common_item_dictionary_of_terms_0", R.layout.common_item_dictionary_of_terms);
      sKeys.put("layout/common_item_file_manager_viewer_list_0", R.layout.common_item_file_manager_viewer_list);
      sKeys.put("layout/common_item_helpdesk_app_0", R.layout.common_item_helpdesk_app);
      sKeys.put("layout/common_item_helpdesk_group_0", R.layout.common_item_helpdesk_group);
      sKeys.put("layout/common_item_helpdesk_message_incoming_0", R.layout.common_item_helpdesk_message_incoming);
      sKeys.put("layout/common_item_helpdesk_message_outgoing_0", R.layout.common_item_helpdesk_message_outgoing);
      sKeys.put("layout/common_item_image_list_detail_0", R.layout.common_item_image_list_detail);
      sKeys.put("layout/common_item_image_list_preview_0", R.layout.common_item_image_list_preview);
      sKeys.put("layout/common_item_list_of_libraries_delimiter_0", R.layout.common_item_list_of_libraries_delimiter);
      sKeys.put("layout/common_item_list_of_libraries_library_0", R.layout.common_item_list_of_libraries_library);
      sKeys.put("layout/common_item_list_of_permissions_delimiter_0", R.layout.common_item_list_of_permissions_delimiter);
      sKeys.put("layout/common_item_list_of_permissions_header_0", R.layout.common_item_list_of_permissions_header);
      sKeys.put("layout/common_item_list_of_permissions_info_0", R.layout.common_item_list_of_permissions_info);
      sKeys.put("layout/common_item_order_history_block_medium_0", R.layout.common_item_order_history_block_medium);
      sKeys.put("layout/common_item_order_history_block_small_0", R.layout.common_item_order_history_block_small);
      sKeys.put("layout/common_item_order_history_boolean_status_0", R.layout.common_item_order_history_boolean_status);
      sKeys.put("layout/common_item_order_history_content_0", R.layout.common_item_order_history_content);
      sKeys.put("layout/common_item_order_history_corner_0", R.layout.common_item_order_history_corner);
      sKeys.put("layout/common_item_order_history_header_block_medium_0", R.layout.common_item_order_history_header_block_medium);
      sKeys.put("layout/common_item_order_history_header_block_small_0", R.layout.common_item_order_history_header_block_small);
      sKeys.put("layout/common_item_order_history_header_boolean_status_0", R.layout.common_item_order_history_header_boolean_status);
      sKeys.put("layout/common_item_order_history_header_content_0", R.layout.common_item_order_history_header_content);
      sKeys.put("layout/common_item_order_history_header_order_type_0", R.layout.common_item_order_history_header_order_type);
      sKeys.put("layout/common_item_order_history_header_total_price_0", R.layout.common_item_order_history_header_total_price);
      sKeys.put("layout/common_item_order_history_order_type_0", R.layout.common_item_order_history_order_type);
      sKeys.put("layout/common_item_order_history_row_header_0", R.layout.common_item_order_history_row_header);
      sKeys.put("layout/common_item_order_history_total_price_0", R.layout.common_item_order_history_total_price);
      sKeys.put("layout/common_item_popup_simple_option_0", R.layout.common_item_popup_simple_option);
      sKeys.put("layout/common_item_print_preview_0", R.layout.common_item_print_preview);
      sKeys.put("layout/common_item_print_preview_barcode_0", R.layout.common_item_print_preview_barcode);
      sKeys.put("layout/common_item_print_preview_image_0", R.layout.common_item_print_preview_image);
      sKeys.put("layout/common_item_print_preview_line_0", R.layout.common_item_print_preview_line);
      sKeys.put("layout/common_item_print_preview_qr_code_0", R.layout.common_item_print_preview_qr_code);
      sKeys.put("layout/common_item_rest_client_list_0", R.layout.common_item_rest_client_list);
      sKeys.put("layout/common_item_rest_header_row_0", R.layout.common_item_rest_header_row);
      sKeys.put("layout/common_item_send_report_image_0", R.layout.common_item_send_report_image);
      sKeys.put("layout/common_item_settings_alert_0", R.layout.common_item_settings_alert);
      sKeys.put("layout/common_item_settings_level_child_0", R.layout.common_item_settings_level_child);
      sKeys.put("layout/common_item_settings_level_root_0", R.layout.common_item_settings_level_root);
      sKeys.put("layout/common_item_settings_option_simple_0", R.layout.common_item_settings_option_simple);
      sKeys.put("layout/common_item_settings_option_simple_category_0", R.layout.common_item_settings_option_simple_category);
      sKeys.put("layout/common_item_settings_simple_0", R.layout.common_item_settings_simple);
      sKeys.put("layout/common_item_settings_simple_category_0", R.layout.common_item_settings_simple_category);
      sKeys.put("layout/common_item_settings_simple_right_checkbox_0", R.layout.common_item_settings_simple_right_checkbox);
      sKeys.put("layout/common_item_settings_simple_right_color_0", R.layout.common_item_settings_simple_right_color);
      sKeys.put("layout/common_item_settings_simple_right_event_0", R.layout.common_item_settings_simple_right_event);
      sKeys.put("layout/common_item_settings_simple_right_info_0", R.layout.common_item_settings_simple_right_info);
      sKeys.put("layout/common_item_settings_update_0", R.layout.common_item_settings_update);
      sKeys.put("layout/common_item_settings_warning_0", R.layout.common_item_settings_warning);
      sKeys.put("layout/common_item_shared_preferences_viewer_list_0", R.layout.common_item_shared_preferences_viewer_list);
      sKeys.put("layout/common_item_simple_0", R.layout.common_item_simple);
      sKeys.put("layout/common_item_two_line_checkbox_0", R.layout.common_item_two_line_checkbox);
      sKeys.put("layout/common_ll_message_layout_include_0", R.layout.common_ll_message_layout_include);
      sKeys.put("layout/common_pager_customize_local_settings_tab_0", R.layout.common_pager_customize_local_settings_tab);
      sKeys.put("layout/common_spinner_dropdown_checkbox_item_0", R.layout.common_spinner_dropdown_checkbox_item);
      sKeys.put("layout/common_spinner_dropdown_debug_checkbox_item_0", R.layout.common_spinner_dropdown_debug_checkbox_item);
      sKeys.put("layout/common_spinner_dropdown_debug_item_0", R.layout.common_spinner_dropdown_debug_item);
      sKeys.put("layout/common_spinner_printer_setting_dropdown_item_0", R.layout.common_spinner_printer_setting_dropdown_item);
      sKeys.put("layout/common_spinner_printer_setting_item_0", R.layout.common_spinner_printer_setting_item);
      sKeys.put("layout/common_toast_0", R.layout.common_toast);
      sKeys.put("layout/common_view_db_grid_0", R.layout.common_view_db_grid);
      sKeys.put("layout/common_view_db_grid_recyclerview_0", R.layout.common_view_db_grid_recyclerview);
      sKeys.put("layout/common_view_debug_login_0", R.layout.common_view_debug_login);
      sKeys.put("layout/common_view_fastscroller_0", R.layout.common_view_fastscroller);
      sKeys.put("layout/common_view_file_manager_viewer_0", R.layout.common_view_file_manager_viewer);
      sKeys.put("layout/common_view_fps_0", R.layout.common_view_fps);
      sKeys.put("layout/common_view_fps_stage_0", R.layout.common_view_fps_stage);
      sKeys.put("layout/common_view_helpdesk_0", R.layout.common_view_helpdesk);
      sKeys.put("layout/common_view_rebirth_0", R.layout.common_view_rebirth);
      sKeys.put("layout/common_view_rest_client_0", R.layout.common_view_rest_client);
      sKeys.put("layout/common_view_setting_list_0", R.layout.common_view_setting_list);
      sKeys.put("layout/common_view_shared_preferences_viewer_0", R.layout.common_view_shared_preferences_viewer);
      sKeys.put("layout/common_view_switch_app_0", R.layout.common_view_switch_app);
      sKeys.put("layout/common_view_switch_app_row_0", R.layout.common_view_switch_app_row);
      // The last tag corresponds to internal id 137. The count of tags stays one above the count
      // of layouts only while the color picker dialog is the sole layout with a second tag.
      sKeys.put("layout/include_settings_option_0", R.layout.include_settings_option);
    }
  }
}
