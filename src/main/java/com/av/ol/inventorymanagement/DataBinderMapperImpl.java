/*
 * Resolves Android data binding requests for this module's layouts. INTERNAL_LAYOUT_ID_LOOKUP
 * turns each layout resource id from R.layout into a dense internal id from 1 to 120.
 * getDataBinder splits that id into blocks of 50 and passes it to one of three helper methods.
 * Each helper checks the root view's tag against the one string expected for that layout and
 * constructs the matching binding class. Tag strings are turned back into layout ids through
 * InnerLayoutIdLookup, and binding variable ids into names through InnerBrLookup; every table is
 * static and filled only in static initializers.
 */
package com.av.ol.inventorymanagement;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract. An unknown layout id or tag yields null or 0
 * rather than an error. A known layout whose view has a missing or wrong tag fails with an
 * exception. Four tables must stay in step for each layout: its internal id constant, its entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, its case in the helper chosen by (id - 1) / 50, and its tag string in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run consecutively from 1. Zero is never used because SparseIntArray.get returns 0
   * for an absent key, and getDataBinder treats any value not above 0 as a layout it does not
   * handle. The ids follow the alphabetical order of the layout names. The block split in
   * getDataBinder depends on them staying contiguous.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * Ids 1 through 50 all reach internalGetViewDataBinding0; for this one the block index is (2 -
   * 1) / 50 = 0.
   */
  private static final int LAYOUT_DIALOGDISCOVERYZEBRA = 2;

  private static final int LAYOUT_DIALOGLABELPRINTERCONFIGURATION = 3;

  private static final int LAYOUT_DIALOGLISTDRAFTEDDATA = 4;

  private static final int LAYOUT_DIALOGLISTMULTISELECTION = 5;

  private static final int LAYOUT_DIALOGLOGINSYNCSETTINGS = 6;

  private static final int LAYOUT_DIALOGMULTILIST = 7;

  private static final int LAYOUT_DIALOGPREPSHEETLABELPRINT = 8;

  private static final int LAYOUT_DIALOGSTOCKTAKEITEMUNIT = 9;

  private static final int LAYOUT_DIALOGVERIFYBYPIN = 10;

  private static final int LAYOUT_DIALOGWEBVIEW = 11;

  private static final int LAYOUT_FRAGMENTBATCHITEMS = 12;

  /**
   * Only the integer value is used at run time: it keys the switch cases and is the value stored
   * in INTERNAL_LAYOUT_ID_LOOKUP. The constant can be renamed freely as long as every reference
   * moves with it.
   */
  private static final int LAYOUT_FRAGMENTBOTTOMCREATEAUTOMATICINTERNALTRANSFER = 13;

  private static final int LAYOUT_FRAGMENTBOTTOMCREATEAUTOMATICPURCHASEORDER = 14;

  private static final int LAYOUT_FRAGMENTBOTTOMCREATENEWSTOCKTAKE = 15;

  private static final int LAYOUT_FRAGMENTBOTTOMCREATENEWSTOCKTAKECONFIGURATION = 16;

  private static final int LAYOUT_FRAGMENTBOTTOMFILTERINTERNALTRANSFER = 17;

  private static final int LAYOUT_FRAGMENTBOTTOMFILTERPREPARATIONSHEETBATCHITEMS = 18;

  private static final int LAYOUT_FRAGMENTBOTTOMFILTERPREPARATIONSHEETPREPAREDITEMS = 19;

  private static final int LAYOUT_FRAGMENTBOTTOMFILTERPURCHASEORDER = 20;

  private static final int LAYOUT_FRAGMENTBOTTOMFILTERSTOCKTAKE = 21;

  private static final int LAYOUT_FRAGMENTBOTTOMFILTERSTOCKTAKECONFIGURATION = 22;

  private static final int LAYOUT_FRAGMENTBOTTOMFILTERUOM = 23;

  private static final int LAYOUT_FRAGMENTBOTTOMFILTERWASTAGEREASON = 24;

  private static final int LAYOUT_FRAGMENTBOTTOMFILTERWASTEEVENT = 25;

  /**
   * Id 26 sits in the middle of the first block, (26 - 1) / 50 = 0. Renumbering anything below 50
   * never moves a layout out of internalGetViewDataBinding0 unless it crosses 50.
   */
  private static final int LAYOUT_FRAGMENTBOTTOMLIST = 26;

  private static final int LAYOUT_FRAGMENTBOTTOMLISTCHECKABLE = 27;

  private static final int LAYOUT_FRAGMENTBOTTOMLISTFLASHMODETYPE = 28;

  private static final int LAYOUT_FRAGMENTBOTTOMSELECTDISCREPANCYREASON = 29;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 30;

  private static final int LAYOUT_FRAGMENTDEBUGGER = 31;

  private static final int LAYOUT_FRAGMENTHELPDESK = 32;

  private static final int LAYOUT_FRAGMENTINTERNALTRANSFER = 33;

  private static final int LAYOUT_FRAGMENTINVENTORY = 34;

  private static final int LAYOUT_FRAGMENTLOGIN = 35;

  private static final int LAYOUT_FRAGMENTMENUITEMS = 36;

  private static final int LAYOUT_FRAGMENTNEWINTERNALTRANSFER = 37;

  private static final int LAYOUT_FRAGMENTNEWINTERNALTRANSFERLIST = 38;

  private static final int LAYOUT_FRAGMENTNEWINTERNALTRANSFEROUTPUT = 39;

  private static final int LAYOUT_FRAGMENTNEWOREDITWASTEEVENT = 40;

  private static final int LAYOUT_FRAGMENTNEWPURCHASEORDER = 41;

  private static final int LAYOUT_FRAGMENTNEWPURCHASEORDERLIST = 42;

  private static final int LAYOUT_FRAGMENTNEWPURCHASEORDEROUTPUT = 43;

  private static final int LAYOUT_FRAGMENTNEWSTOCKTAKEPROCEDURE = 44;

  private static final int LAYOUT_FRAGMENTPREPARATIONSHEET = 45;

  private static final int LAYOUT_FRAGMENTPREPARATIONSHEETBATCHITEMS = 46;

  private static final int LAYOUT_FRAGMENTPREPARATIONSHEETPREPAREDITEMS = 47;

  private static final int LAYOUT_FRAGMENTPURCHASEORDER = 48;

  private static final int LAYOUT_FRAGMENTPURCHASEORDERACCEPTANCEPROCEDURE = 49;

  /**
   * Id 50 is the last id of the first block: (50 - 1) / 50 = 0, so it is still handled by
   * internalGetViewDataBinding0, whose switch ends with this case.
   */
  private static final int LAYOUT_FRAGMENTPURCHASEORDERDETAIL = 50;

  /**
   * Id 51 starts the second block: (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1. If a
   * new id were inserted below this value, every later id would shift up by one. The last case of
   * each block would then belong to the next helper, so cases would have to move between helpers
   * as well.
   */
  private static final int LAYOUT_FRAGMENTSETTINGS = 51;

  private static final int LAYOUT_FRAGMENTSPLASH = 52;

  private static final int LAYOUT_FRAGMENTSTOCKTAKECONFIGURATIONS = 53;

  private static final int LAYOUT_FRAGMENTSTOCKTAKEPROCEDURE = 54;

  private static final int LAYOUT_FRAGMENTSTOCKTAKEPROCEDUREDETAIL = 55;

  private static final int LAYOUT_FRAGMENTSTORAGES = 56;

  private static final int LAYOUT_FRAGMENTSUPPLIERS = 57;

  private static final int LAYOUT_FRAGMENTWASTEEVENT = 58;

  /**
   * First of the item_ layouts. The ids carry straight on from the fragment layouts without a gap,
   * so id 59 is dispatched by (59 - 1) / 50 = 1 like the fragments around it.
   */
  private static final int LAYOUT_ITEMBARCODESCANNERCODETYPE = 59;

  private static final int LAYOUT_ITEMBOTTOMFLASHMODETYPE = 60;

  private static final int LAYOUT_ITEMBOTTOMLIST = 61;

  private static final int LAYOUT_ITEMBOTTOMLISTCHECKABLE = 62;

  private static final int LAYOUT_ITEMDISCOVERYZEBRA = 63;

  private static final int LAYOUT_ITEMDRAFTEDDATA = 64;

  private static final int LAYOUT_ITEMEDITSTOCKTAKEPROCEDURE = 65;

  private static final int LAYOUT_ITEMINTERNALTRANSFER = 66;

  private static final int LAYOUT_ITEMLABELPRINTERCONFIGURATIONOPTIONCHECKBOX = 67;

  private static final int LAYOUT_ITEMLABELPRINTERCONFIGURATIONOPTIONSIMPLERIGHTINFO = 68;

  private static final int LAYOUT_ITEMLABELPRINTERCONFIGURATIONOPTIONUPDATE = 69;

  private static final int LAYOUT_ITEMLABELPRINTEROUTPUTBARCODE = 70;

  private static final int LAYOUT_ITEMLABELPRINTEROUTPUTDELIMITER = 71;

  private static final int LAYOUT_ITEMLABELPRINTEROUTPUTTITLEDESC = 72;

  private static final int LAYOUT_ITEMLABELPRINTEROUTPUTTITLELARGE = 73;

  private static final int LAYOUT_ITEMLISTCHECKABLE = 74;

  private static final int LAYOUT_ITEMMENU = 75;

  private static final int LAYOUT_ITEMMENUDELIMITER = 76;

  private static final int LAYOUT_ITEMMENUHEADER = 77;

  private static final int LAYOUT_ITEMMENUSMALL = 78;

  private static final int LAYOUT_ITEMNEWINTERNALTRANSFERLIST = 79;

  private static final int LAYOUT_ITEMNEWINTERNALTRANSFERPAGEOUTPUTBOTTOM = 80;

  private static final int LAYOUT_ITEMNEWINTERNALTRANSFERPAGEOUTPUTHEADER = 81;

  private static final int LAYOUT_ITEMNEWINTERNALTRANSFERPAGEOUTPUTLIST = 82;

  private static final int LAYOUT_ITEMNEWINTERNALTRANSFERPAGEOUTPUTROW = 83;

  private static final int LAYOUT_ITEMNEWOREDITWASTEEVENT = 84;

  private static final int LAYOUT_ITEMNEWPURCHASEORDERLIST = 85;

  private static final int LAYOUT_ITEMNEWPURCHASEORDERPAGEOUTPUTBOTTOM = 86;

  private static final int LAYOUT_ITEMNEWPURCHASEORDERPAGEOUTPUTHEADER = 87;

  private static final int LAYOUT_ITEMNEWPURCHASEORDERPAGEOUTPUTLIST = 88;

  private static final int LAYOUT_ITEMNEWPURCHASEORDERPAGEOUTPUTROW = 89;

  private static final int LAYOUT_ITEMNEWSTOCKTAKEPROCEDURE = 90;

  private static final int LAYOUT_ITEMPREPARATIONSHEETITEMEXPANDEDCNT = 91;

  private static final int LAYOUT_ITEMPREPARATIONSHEETITEMEXPANDEDINGREDIENTSHEADER = 92;

  private static final int LAYOUT_ITEMPREPARATIONSHEETITEMEXPANDEDINGREDIENTSROW = 93;

  private static final int LAYOUT_ITEMPREPARATIONSHEETITEMHEADER = 94;

  private static final int LAYOUT_ITEMPREPARATIONSHEETPREPAREDITEM = 95;

  private static final int LAYOUT_ITEMPURCHASEORDER = 96;

  private static final int LAYOUT_ITEMPURCHASEORDERACCEPTANCEPROCEDUREDETAIL = 97;

  private static final int LAYOUT_ITEMPURCHASEORDERACCEPTANCEPROCEDUREDETAILDATE = 98;

  private static final int LAYOUT_ITEMPURCHASEORDERACCEPTANCEPROCEDUREDETAILDELIMITER = 99;

  /**
   * Id 100 closes the second block: (100 - 1) / 50 = 1, so its case is the last one in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMPURCHASEORDERACCEPTANCEPROCEDUREITEMHEADER = 100;

  /**
   * Id 101 opens the third block: (101 - 1) / 50 = 2, so this layout and all later ones are built
   * by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMPURCHASEORDERACCEPTANCEPROCEDUREORDEREDITEMDETAIL = 101;

  private static final int LAYOUT_ITEMPURCHASEORDERDETAIL = 102;

  private static final int LAYOUT_ITEMPURCHASEORDERDETAILDELIMITER = 103;

  private static final int LAYOUT_ITEMPURCHASEORDERDETAILHEADER = 104;

  private static final int LAYOUT_ITEMPURCHASEORDERORDEREDITEMDETAIL = 105;

  private static final int LAYOUT_ITEMSTOCKTAKECONFIGURATION = 106;

  private static final int LAYOUT_ITEMSTOCKTAKEITEMUNIT = 107;

  private static final int LAYOUT_ITEMSTOCKTAKEITEMUNITTOTAL = 108;

  private static final int LAYOUT_ITEMSTOCKTAKEORDERDETAILHEADER = 109;

  private static final int LAYOUT_ITEMSTOCKTAKEPROCEDURE = 110;

  private static final int LAYOUT_ITEMSTOCKTAKEPROCEDUREDETAIL = 111;

  private static final int LAYOUT_ITEMSTOCKTAKEPROCEDUREDETAILDELIMITER = 112;

  private static final int LAYOUT_ITEMSTOCKTAKEPROCEDUREITEMDETAIL = 113;

  private static final int LAYOUT_ITEMTABLETYPETEXT = 114;

  private static final int LAYOUT_ITEMWASTEEVENT = 115;

  /**
   * Ids 116 to 118 are the three spinner dropdown layouts. Each gives a block index of 2, for
   * example (116 - 1) / 50 = 2 and (118 - 1) / 50 = 2.
   */
  private static final int LAYOUT_SPINNERAUTOCOMPLETEFILTERDROPDOWNITEM = 116;

  private static final int LAYOUT_SPINNERFILTERDROPDOWNCHECKBOXITEM = 117;

  private static final int LAYOUT_SPINNERFILTERDROPDOWNITEM = 118;

  private static final int LAYOUT_VIEWEMPTYSTATE = 119;

  /**
   * Id 120 is the highest internal id: (120 - 1) / 50 = 2. Both lookup tables are created with
   * room for exactly 120 entries. getDataBinder only has cases for block indexes 0 to 2, so ids up
   * to 150 fit in the third helper. An id above 150 would give index 3 and fall through to null.
   */
  private static final int LAYOUT_VIEWHEADER = 120;

  /**
   * Maps R.layout resource ids, which are large values chosen by the resource build, to the small
   * internal ids above so they can drive switch statements. It is created with room for all 120
   * entries. A key that was never put makes get return 0, and that 0 is how getDataBinder
   * recognises a layout from another module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(120);

  static {
    // Runs once during class initialization, which Java finishes before any method of the class
    // can execute, and the table is not modified afterwards. Keys must be distinct, because
    // SparseIntArray.put on an existing key replaces the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_discovery_zebra, LAYOUT_DIALOGDISCOVERYZEBRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_label_printer_configuration, LAYOUT_DIALOGLABELPRINTERCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_drafted_data, LAYOUT_DIALOGLISTDRAFTEDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_multiselection, LAYOUT_DIALOGLISTMULTISELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_sync_settings, LAYOUT_DIALOGLOGINSYNCSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_multi_list, LAYOUT_DIALOGMULTILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prep_sheet_label_print, LAYOUT_DIALOGPREPSHEETLABELPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stock_take_item_unit, LAYOUT_DIALOGSTOCKTAKEITEMUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verify_by_pin, LAYOUT_DIALOGVERIFYBYPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_webview, LAYOUT_DIALOGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_items, LAYOUT_FRAGMENTBATCHITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_create_automatic_internal_transfer, LAYOUT_FRAGMENTBOTTOMCREATEAUTOMATICINTERNALTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_create_automatic_purchase_order, LAYOUT_FRAGMENTBOTTOMCREATEAUTOMATICPURCHASEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_create_new_stock_take, LAYOUT_FRAGMENTBOTTOMCREATENEWSTOCKTAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_create_new_stock_take_configuration, LAYOUT_FRAGMENTBOTTOMCREATENEWSTOCKTAKECONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_filter_internal_transfer, LAYOUT_FRAGMENTBOTTOMFILTERINTERNALTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_filter_preparation_sheet_batch_items, LAYOUT_FRAGMENTBOTTOMFILTERPREPARATIONSHEETBATCHITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_filter_preparation_sheet_prepared_items, LAYOUT_FRAGMENTBOTTOMFILTERPREPARATIONSHEETPREPAREDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_filter_purchase_order, LAYOUT_FRAGMENTBOTTOMFILTERPURCHASEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_filter_stock_take, LAYOUT_FRAGMENTBOTTOMFILTERSTOCKTAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_filter_stock_take_configuration, LAYOUT_FRAGMENTBOTTOMFILTERSTOCKTAKECONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_filter_uom, LAYOUT_FRAGMENTBOTTOMFILTERUOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_filter_wastage_reason, LAYOUT_FRAGMENTBOTTOMFILTERWASTAGEREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_filter_waste_event, LAYOUT_FRAGMENTBOTTOMFILTERWASTEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_list, LAYOUT_FRAGMENTBOTTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_list_checkable, LAYOUT_FRAGMENTBOTTOMLISTCHECKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_list_flash_mode_type, LAYOUT_FRAGMENTBOTTOMLISTFLASHMODETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_select_discrepancy_reason, LAYOUT_FRAGMENTBOTTOMSELECTDISCREPANCYREASON);
    // Entries are added in alphabetical order of the layout names. SparseIntArray keeps its keys
    // sorted by resource id for binary search regardless of insertion order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_debugger, LAYOUT_FRAGMENTDEBUGGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_helpdesk, LAYOUT_FRAGMENTHELPDESK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_internal_transfer, LAYOUT_FRAGMENTINTERNALTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventory, LAYOUT_FRAGMENTINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_items, LAYOUT_FRAGMENTMENUITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_internal_transfer, LAYOUT_FRAGMENTNEWINTERNALTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_internal_transfer_list, LAYOUT_FRAGMENTNEWINTERNALTRANSFERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_internal_transfer_output, LAYOUT_FRAGMENTNEWINTERNALTRANSFEROUTPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_or_edit_waste_event, LAYOUT_FRAGMENTNEWOREDITWASTEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_purchase_order, LAYOUT_FRAGMENTNEWPURCHASEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_purchase_order_list, LAYOUT_FRAGMENTNEWPURCHASEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_purchase_order_output, LAYOUT_FRAGMENTNEWPURCHASEORDEROUTPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_stock_take_procedure, LAYOUT_FRAGMENTNEWSTOCKTAKEPROCEDURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preparation_sheet, LAYOUT_FRAGMENTPREPARATIONSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preparation_sheet_batch_items, LAYOUT_FRAGMENTPREPARATIONSHEETBATCHITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preparation_sheet_prepared_items, LAYOUT_FRAGMENTPREPARATIONSHEETPREPAREDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_order, LAYOUT_FRAGMENTPURCHASEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_order_acceptance_procedure, LAYOUT_FRAGMENTPURCHASEORDERACCEPTANCEPROCEDURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_order_detail, LAYOUT_FRAGMENTPURCHASEORDERDETAIL);
    // fragment_settings pairs with id 51, the first layout whose binding comes from
    // internalGetViewDataBinding1 rather than internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_take_configurations, LAYOUT_FRAGMENTSTOCKTAKECONFIGURATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_take_procedure, LAYOUT_FRAGMENTSTOCKTAKEPROCEDURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_take_procedure_detail, LAYOUT_FRAGMENTSTOCKTAKEPROCEDUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_storages, LAYOUT_FRAGMENTSTORAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suppliers, LAYOUT_FRAGMENTSUPPLIERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waste_event, LAYOUT_FRAGMENTWASTEEVENT);
    // Pairs the first item_ layout with id 59. A layout that is never put here cannot be bound
    // through getDataBinder, even with a case in a helper, because the lookup returns 0 and the
    // method returns null first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_barcode_scanner_code_type, LAYOUT_ITEMBARCODESCANNERCODETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_flash_mode_type, LAYOUT_ITEMBOTTOMFLASHMODETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_list, LAYOUT_ITEMBOTTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_list_checkable, LAYOUT_ITEMBOTTOMLISTCHECKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discovery_zebra, LAYOUT_ITEMDISCOVERYZEBRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drafted_data, LAYOUT_ITEMDRAFTEDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_stock_take_procedure, LAYOUT_ITEMEDITSTOCKTAKEPROCEDURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_internal_transfer, LAYOUT_ITEMINTERNALTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label_printer_configuration_option_checkbox, LAYOUT_ITEMLABELPRINTERCONFIGURATIONOPTIONCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label_printer_configuration_option_simple_right_info, LAYOUT_ITEMLABELPRINTERCONFIGURATIONOPTIONSIMPLERIGHTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label_printer_configuration_option_update, LAYOUT_ITEMLABELPRINTERCONFIGURATIONOPTIONUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label_printer_output_barcode, LAYOUT_ITEMLABELPRINTEROUTPUTBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label_printer_output_delimiter, LAYOUT_ITEMLABELPRINTEROUTPUTDELIMITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label_printer_output_title_desc, LAYOUT_ITEMLABELPRINTEROUTPUTTITLEDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label_printer_output_title_large, LAYOUT_ITEMLABELPRINTEROUTPUTTITLELARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_checkable, LAYOUT_ITEMLISTCHECKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_delimiter, LAYOUT_ITEMMENUDELIMITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_header, LAYOUT_ITEMMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_small, LAYOUT_ITEMMENUSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_internal_transfer_list, LAYOUT_ITEMNEWINTERNALTRANSFERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_internal_transfer_page_output_bottom, LAYOUT_ITEMNEWINTERNALTRANSFERPAGEOUTPUTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_internal_transfer_page_output_header, LAYOUT_ITEMNEWINTERNALTRANSFERPAGEOUTPUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_internal_transfer_page_output_list, LAYOUT_ITEMNEWINTERNALTRANSFERPAGEOUTPUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_internal_transfer_page_output_row, LAYOUT_ITEMNEWINTERNALTRANSFERPAGEOUTPUTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_or_edit_waste_event, LAYOUT_ITEMNEWOREDITWASTEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_purchase_order_list, LAYOUT_ITEMNEWPURCHASEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_purchase_order_page_output_bottom, LAYOUT_ITEMNEWPURCHASEORDERPAGEOUTPUTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_purchase_order_page_output_header, LAYOUT_ITEMNEWPURCHASEORDERPAGEOUTPUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_purchase_order_page_output_list, LAYOUT_ITEMNEWPURCHASEORDERPAGEOUTPUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_purchase_order_page_output_row, LAYOUT_ITEMNEWPURCHASEORDERPAGEOUTPUTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_stock_take_procedure, LAYOUT_ITEMNEWSTOCKTAKEPROCEDURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preparation_sheet_item_expanded_cnt, LAYOUT_ITEMPREPARATIONSHEETITEMEXPANDEDCNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preparation_sheet_item_expanded_ingredients_header, LAYOUT_ITEMPREPARATIONSHEETITEMEXPANDEDINGREDIENTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preparation_sheet_item_expanded_ingredients_row, LAYOUT_ITEMPREPARATIONSHEETITEMEXPANDEDINGREDIENTSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preparation_sheet_item_header, LAYOUT_ITEMPREPARATIONSHEETITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preparation_sheet_prepared_item, LAYOUT_ITEMPREPARATIONSHEETPREPAREDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_order, LAYOUT_ITEMPURCHASEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_order_acceptance_procedure_detail, LAYOUT_ITEMPURCHASEORDERACCEPTANCEPROCEDUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_order_acceptance_procedure_detail_date, LAYOUT_ITEMPURCHASEORDERACCEPTANCEPROCEDUREDETAILDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_order_acceptance_procedure_detail_delimiter, LAYOUT_ITEMPURCHASEORDERACCEPTANCEPROCEDUREDETAILDELIMITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_order_acceptance_procedure_item_header, LAYOUT_ITEMPURCHASEORDERACCEPTANCEPROCEDUREITEMHEADER);
    // This layout is id 101, the first entry whose binding is built by
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_order_acceptance_procedure_ordered_item_detail, LAYOUT_ITEMPURCHASEORDERACCEPTANCEPROCEDUREORDEREDITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_order_detail, LAYOUT_ITEMPURCHASEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_order_detail_delimiter, LAYOUT_ITEMPURCHASEORDERDETAILDELIMITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_order_detail_header, LAYOUT_ITEMPURCHASEORDERDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_order_ordered_item_detail, LAYOUT_ITEMPURCHASEORDERORDEREDITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_take_configuration, LAYOUT_ITEMSTOCKTAKECONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_take_item_unit, LAYOUT_ITEMSTOCKTAKEITEMUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_take_item_unit_total, LAYOUT_ITEMSTOCKTAKEITEMUNITTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_take_order_detail_header, LAYOUT_ITEMSTOCKTAKEORDERDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_take_procedure, LAYOUT_ITEMSTOCKTAKEPROCEDURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_take_procedure_detail, LAYOUT_ITEMSTOCKTAKEPROCEDUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_take_procedure_detail_delimiter, LAYOUT_ITEMSTOCKTAKEPROCEDUREDETAILDELIMITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_take_procedure_item_detail, LAYOUT_ITEMSTOCKTAKEPROCEDUREITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table_type_text, LAYOUT_ITEMTABLETYPETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_waste_event, LAYOUT_ITEMWASTEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_autocomplete_filter_dropdown_item, LAYOUT_SPINNERAUTOCOMPLETEFILTERDROPDOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_filter_dropdown_checkbox_item, LAYOUT_SPINNERFILTERDROPDOWNCHECKBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_filter_dropdown_item, LAYOUT_SPINNERFILTERDROPDOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_state, LAYOUT_VIEWEMPTYSTATE);
    // Last entry. The table now holds 120 pairs, one for each constant declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header, LAYOUT_VIEWHEADER);
  }

  /**
   * Handles internal ids 1 to 50. For each id it compares the view's tag with a single expected
   * string. A match constructs the binding class for that layout from the given component and root
   * view; a mismatch throws IllegalArgumentException naming the layout and the tag received.
   * equals is called on the string literal, so a tag that is not a String simply fails the match
   * instead of causing a ClassCastException. An id with no case here falls through to return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: getDataBinder receives R.layout.activity_main, the lookup yields 1, and (1 - 1) /
      // 50 = 0 selects this method. Only the tag layout/activity_main_0 then produces an
      // ActivityMainBindingImpl.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ActivityMainBindingImpl(component, view);
        }
        // Because this throws instead of returning null, a known layout with the wrong tag stops
        // here with the received tag in the message. It does not produce the null that stands for
        // an unknown layout.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDISCOVERYZEBRA: {
        if ("layout/dialog_discovery_zebra_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.DialogDiscoveryZebraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_discovery_zebra is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLABELPRINTERCONFIGURATION: {
        if ("layout/dialog_label_printer_configuration_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.DialogLabelPrinterConfigurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_label_printer_configuration is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLISTDRAFTEDDATA: {
        if ("layout/dialog_list_drafted_data_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.DialogListDraftedDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_drafted_data is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLISTMULTISELECTION: {
        if ("layout/dialog_list_multiselection_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.DialogListMultiselectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_multiselection is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGINSYNCSETTINGS: {
        if ("layout/dialog_login_sync_settings_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.DialogLoginSyncSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_sync_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMULTILIST: {
        if ("layout/dialog_multi_list_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.DialogMultiListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_multi_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPREPSHEETLABELPRINT: {
        if ("layout/dialog_prep_sheet_label_print_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.DialogPrepSheetLabelPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prep_sheet_label_print is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTOCKTAKEITEMUNIT: {
        if ("layout/dialog_stock_take_item_unit_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.DialogStockTakeItemUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stock_take_item_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVERIFYBYPIN: {
        if ("layout/dialog_verify_by_pin_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.DialogVerifyByPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_verify_by_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEBVIEW: {
        if ("layout/dialog_webview_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.DialogWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBATCHITEMS: {
        if ("layout/fragment_batch_items_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentBatchItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_batch_items is invalid. Received: " + tag);
      }
      // The tag must match character for character, including the layout/ prefix and the trailing
      // _0. A view tagged with just the bare layout name passes the null check in getDataBinder
      // but ends at the throw below.
      case  LAYOUT_FRAGMENTBOTTOMCREATEAUTOMATICINTERNALTRANSFER: {
        if ("layout/fragment_bottom_create_automatic_internal_transfer_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentBottomCreateAutomaticInternalTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_create_automatic_internal_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMCREATEAUTOMATICPURCHASEORDER: {
        if ("layout/fragment_bottom_create_automatic_purchase_order_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentBottomCreateAutomaticPurchaseOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_create_automatic_purchase_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMCREATENEWSTOCKTAKE: {
        if ("layout/fragment_bottom_create_new_stock_take_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentBottomCreateNewStockTakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_create_new_stock_take is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMCREATENEWSTOCKTAKECONFIGURATION: {
        if ("layout/fragment_bottom_create_new_stock_take_configuration_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentBottomCreateNewStockTakeConfigurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_create_new_stock_take_configuration is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMFILTERINTERNALTRANSFER: {
        if ("layout/fragment_bottom_filter_internal_transfer_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentBottomFilterInternalTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_filter_internal_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMFILTERPREPARATIONSHEETBATCHITEMS: {
        if ("layout/fragment_bottom_filter_preparation_sheet_batch_items_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentBottomFilterPreparationSheetBatchItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_filter_preparation_sheet_batch_items is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMFILTERPREPARATIONSHEETPREPAREDITEMS: {
        if ("layout/fragment_bottom_filter_preparation_sheet_prepared_items_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentBottomFilterPreparationSheetPreparedItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_filter_preparation_sheet_prepared_items is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMFILTERPURCHASEORDER: {
        if ("layout/fragment_bottom_filter_purchase_order_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentBottomFilterPurchaseOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_filter_purchase_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMFILTERSTOCKTAKE: {
        if ("layout/fragment_bottom_filter_stock_take_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentBottomFilterStockTakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_filter_stock_take is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMFILTERSTOCKTAKECONFIGURATION: {
        if ("layout/fragment_bottom_filter_stock_take_configuration_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentBottomFilterStockTakeConfigurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_filter_stock_take_configuration is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMFILTERUOM: {
        if ("layout/fragment_bottom_filter_uom_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentBottomFilterUomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_filter_uom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMFILTERWASTAGEREASON: {
        if ("layout/fragment_bottom_filter_wastage_reason_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentBottomFilterWastageReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_filter_wastage_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMFILTERWASTEEVENT: {
        if ("layout/fragment_bottom_filter_waste_event_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentBottomFilterWasteEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_filter_waste_event is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMLIST: {
        if ("layout/fragment_bottom_list_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentBottomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMLISTCHECKABLE: {
        if ("layout/fragment_bottom_list_checkable_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentBottomListCheckableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_list_checkable is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMLISTFLASHMODETYPE: {
        if ("layout/fragment_bottom_list_flash_mode_type_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentBottomListFlashModeTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_list_flash_mode_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMSELECTDISCREPANCYREASON: {
        if ("layout/fragment_bottom_select_discrepancy_reason_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentBottomSelectDiscrepancyReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_select_discrepancy_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEBUGGER: {
        if ("layout/fragment_debugger_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentDebuggerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debugger is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELPDESK: {
        if ("layout/fragment_helpdesk_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentHelpdeskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_helpdesk is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERNALTRANSFER: {
        if ("layout/fragment_internal_transfer_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentInternalTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_internal_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVENTORY: {
        if ("layout/fragment_inventory_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inventory is invalid. Received: " + tag);
      }
      // Example of a failing match: a root view tagged layout/fragment_login_1 has a non-null tag,
      // so it gets past getDataBinder. It fails this equals, and the exception below reports that
      // value.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENUITEMS: {
        if ("layout/fragment_menu_items_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentMenuItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_items is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWINTERNALTRANSFER: {
        if ("layout/fragment_new_internal_transfer_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentNewInternalTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_internal_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWINTERNALTRANSFERLIST: {
        if ("layout/fragment_new_internal_transfer_list_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentNewInternalTransferListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_internal_transfer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWINTERNALTRANSFEROUTPUT: {
        if ("layout/fragment_new_internal_transfer_output_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentNewInternalTransferOutputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_internal_transfer_output is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWOREDITWASTEEVENT: {
        if ("layout/fragment_new_or_edit_waste_event_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentNewOrEditWasteEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_or_edit_waste_event is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWPURCHASEORDER: {
        if ("layout/fragment_new_purchase_order_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentNewPurchaseOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_purchase_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWPURCHASEORDERLIST: {
        if ("layout/fragment_new_purchase_order_list_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentNewPurchaseOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_purchase_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWPURCHASEORDEROUTPUT: {
        if ("layout/fragment_new_purchase_order_output_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentNewPurchaseOrderOutputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_purchase_order_output is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSTOCKTAKEPROCEDURE: {
        if ("layout/fragment_new_stock_take_procedure_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentNewStockTakeProcedureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_stock_take_procedure is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREPARATIONSHEET: {
        if ("layout/fragment_preparation_sheet_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentPreparationSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preparation_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREPARATIONSHEETBATCHITEMS: {
        if ("layout/fragment_preparation_sheet_batch_items_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentPreparationSheetBatchItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preparation_sheet_batch_items is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREPARATIONSHEETPREPAREDITEMS: {
        if ("layout/fragment_preparation_sheet_prepared_items_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentPreparationSheetPreparedItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preparation_sheet_prepared_items is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURCHASEORDER: {
        if ("layout/fragment_purchase_order_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentPurchaseOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURCHASEORDERACCEPTANCEPROCEDURE: {
        if ("layout/fragment_purchase_order_acceptance_procedure_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentPurchaseOrderAcceptanceProcedureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_order_acceptance_procedure is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURCHASEORDERDETAIL: {
        if ("layout/fragment_purchase_order_detail_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentPurchaseOrderDetailBindingImpl(component, view);
        }
        // Last case of the first helper, for id 50. Id 51 has no case in this switch.
        throw new IllegalArgumentException("The tag for fragment_purchase_order_detail is invalid. Received: " + tag);
      }
    }
    // Only reached for an id with no case above. getDataBinder only passes ids whose block index
    // is 0, and all 50 of those have a case.
    return null;
  }

  /**
   * Follows the same pattern as internalGetViewDataBinding0 for internal ids 51 to 100, where (id
   * - 1) / 50 equals 1. Spreading the cases over three methods keeps each switch to at most 50
   * branches. The split must match the arithmetic in getDataBinder, or a layout lands in a helper
   * with no case for it and the caller gets null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51: (51 - 1) / 50 = 1, so fragment_settings is the first layout served here.
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOCKTAKECONFIGURATIONS: {
        if ("layout/fragment_stock_take_configurations_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentStockTakeConfigurationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_take_configurations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOCKTAKEPROCEDURE: {
        if ("layout/fragment_stock_take_procedure_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentStockTakeProcedureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_take_procedure is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOCKTAKEPROCEDUREDETAIL: {
        if ("layout/fragment_stock_take_procedure_detail_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentStockTakeProcedureDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_take_procedure_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORAGES: {
        if ("layout/fragment_storages_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentStoragesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_storages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPLIERS: {
        if ("layout/fragment_suppliers_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentSuppliersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_suppliers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWASTEEVENT: {
        if ("layout/fragment_waste_event_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.FragmentWasteEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_waste_event is invalid. Received: " + tag);
      }
      // Item row layouts follow the same rule as full screens: one exact tag per layout, with the
      // binding built from the single root view.
      case  LAYOUT_ITEMBARCODESCANNERCODETYPE: {
        if ("layout/item_barcode_scanner_code_type_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemBarcodeScannerCodeTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_barcode_scanner_code_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMFLASHMODETYPE: {
        if ("layout/item_bottom_flash_mode_type_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemBottomFlashModeTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_flash_mode_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMLIST: {
        if ("layout/item_bottom_list_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemBottomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMLISTCHECKABLE: {
        if ("layout/item_bottom_list_checkable_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemBottomListCheckableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_list_checkable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOVERYZEBRA: {
        if ("layout/item_discovery_zebra_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemDiscoveryZebraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discovery_zebra is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAFTEDDATA: {
        if ("layout/item_drafted_data_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemDraftedDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drafted_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITSTOCKTAKEPROCEDURE: {
        if ("layout/item_edit_stock_take_procedure_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemEditStockTakeProcedureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_stock_take_procedure is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERNALTRANSFER: {
        if ("layout/item_internal_transfer_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemInternalTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_internal_transfer is invalid. Received: " + tag);
      }
      // The tag check does not depend on the binding class. Two layouts with similar names still
      // each accept only their own tag string.
      case  LAYOUT_ITEMLABELPRINTERCONFIGURATIONOPTIONCHECKBOX: {
        if ("layout/item_label_printer_configuration_option_checkbox_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemLabelPrinterConfigurationOptionCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label_printer_configuration_option_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLABELPRINTERCONFIGURATIONOPTIONSIMPLERIGHTINFO: {
        if ("layout/item_label_printer_configuration_option_simple_right_info_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemLabelPrinterConfigurationOptionSimpleRightInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label_printer_configuration_option_simple_right_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLABELPRINTERCONFIGURATIONOPTIONUPDATE: {
        if ("layout/item_label_printer_configuration_option_update_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemLabelPrinterConfigurationOptionUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label_printer_configuration_option_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLABELPRINTEROUTPUTBARCODE: {
        if ("layout/item_label_printer_output_barcode_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemLabelPrinterOutputBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label_printer_output_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLABELPRINTEROUTPUTDELIMITER: {
        if ("layout/item_label_printer_output_delimiter_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemLabelPrinterOutputDelimiterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label_printer_output_delimiter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLABELPRINTEROUTPUTTITLEDESC: {
        if ("layout/item_label_printer_output_title_desc_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemLabelPrinterOutputTitleDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label_printer_output_title_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLABELPRINTEROUTPUTTITLELARGE: {
        if ("layout/item_label_printer_output_title_large_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemLabelPrinterOutputTitleLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label_printer_output_title_large is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTCHECKABLE: {
        if ("layout/item_list_checkable_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemListCheckableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_checkable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENU: {
        if ("layout/item_menu_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUDELIMITER: {
        if ("layout/item_menu_delimiter_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemMenuDelimiterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_delimiter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUHEADER: {
        if ("layout/item_menu_header_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemMenuHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUSMALL: {
        if ("layout/item_menu_small_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemMenuSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_small is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWINTERNALTRANSFERLIST: {
        if ("layout/item_new_internal_transfer_list_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemNewInternalTransferListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_internal_transfer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWINTERNALTRANSFERPAGEOUTPUTBOTTOM: {
        if ("layout/item_new_internal_transfer_page_output_bottom_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemNewInternalTransferPageOutputBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_internal_transfer_page_output_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWINTERNALTRANSFERPAGEOUTPUTHEADER: {
        if ("layout/item_new_internal_transfer_page_output_header_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemNewInternalTransferPageOutputHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_internal_transfer_page_output_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWINTERNALTRANSFERPAGEOUTPUTLIST: {
        if ("layout/item_new_internal_transfer_page_output_list_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemNewInternalTransferPageOutputListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_internal_transfer_page_output_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWINTERNALTRANSFERPAGEOUTPUTROW: {
        if ("layout/item_new_internal_transfer_page_output_row_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemNewInternalTransferPageOutputRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_internal_transfer_page_output_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWOREDITWASTEEVENT: {
        if ("layout/item_new_or_edit_waste_event_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemNewOrEditWasteEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_or_edit_waste_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWPURCHASEORDERLIST: {
        if ("layout/item_new_purchase_order_list_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemNewPurchaseOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_purchase_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWPURCHASEORDERPAGEOUTPUTBOTTOM: {
        if ("layout/item_new_purchase_order_page_output_bottom_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemNewPurchaseOrderPageOutputBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_purchase_order_page_output_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWPURCHASEORDERPAGEOUTPUTHEADER: {
        if ("layout/item_new_purchase_order_page_output_header_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemNewPurchaseOrderPageOutputHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_purchase_order_page_output_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWPURCHASEORDERPAGEOUTPUTLIST: {
        if ("layout/item_new_purchase_order_page_output_list_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemNewPurchaseOrderPageOutputListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_purchase_order_page_output_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWPURCHASEORDERPAGEOUTPUTROW: {
        if ("layout/item_new_purchase_order_page_output_row_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemNewPurchaseOrderPageOutputRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_purchase_order_page_output_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSTOCKTAKEPROCEDURE: {
        if ("layout/item_new_stock_take_procedure_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemNewStockTakeProcedureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_stock_take_procedure is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREPARATIONSHEETITEMEXPANDEDCNT: {
        if ("layout/item_preparation_sheet_item_expanded_cnt_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemPreparationSheetItemExpandedCntBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preparation_sheet_item_expanded_cnt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREPARATIONSHEETITEMEXPANDEDINGREDIENTSHEADER: {
        if ("layout/item_preparation_sheet_item_expanded_ingredients_header_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemPreparationSheetItemExpandedIngredientsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preparation_sheet_item_expanded_ingredients_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREPARATIONSHEETITEMEXPANDEDINGREDIENTSROW: {
        if ("layout/item_preparation_sheet_item_expanded_ingredients_row_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemPreparationSheetItemExpandedIngredientsRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preparation_sheet_item_expanded_ingredients_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREPARATIONSHEETITEMHEADER: {
        if ("layout/item_preparation_sheet_item_header_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemPreparationSheetItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preparation_sheet_item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREPARATIONSHEETPREPAREDITEM: {
        if ("layout/item_preparation_sheet_prepared_item_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemPreparationSheetPreparedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preparation_sheet_prepared_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPURCHASEORDER: {
        if ("layout/item_purchase_order_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemPurchaseOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPURCHASEORDERACCEPTANCEPROCEDUREDETAIL: {
        if ("layout/item_purchase_order_acceptance_procedure_detail_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemPurchaseOrderAcceptanceProcedureDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_order_acceptance_procedure_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPURCHASEORDERACCEPTANCEPROCEDUREDETAILDATE: {
        if ("layout/item_purchase_order_acceptance_procedure_detail_date_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemPurchaseOrderAcceptanceProcedureDetailDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_order_acceptance_procedure_detail_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPURCHASEORDERACCEPTANCEPROCEDUREDETAILDELIMITER: {
        if ("layout/item_purchase_order_acceptance_procedure_detail_delimiter_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemPurchaseOrderAcceptanceProcedureDetailDelimiterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_order_acceptance_procedure_detail_delimiter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPURCHASEORDERACCEPTANCEPROCEDUREITEMHEADER: {
        if ("layout/item_purchase_order_acceptance_procedure_item_header_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemPurchaseOrderAcceptanceProcedureItemHeaderBindingImpl(component, view);
        }
        // Id 100 is the last case of this block: (100 - 1) / 50 = 1.
        throw new IllegalArgumentException("The tag for item_purchase_order_acceptance_procedure_item_header is invalid. Received: " + tag);
      }
    }
    // Reached only for ids without a case here. getDataBinder sends this method only ids 51 to
    // 100, and each of them has one.
    return null;
  }

  /**
   * Handles ids 101 to 120, a partial block of 20. Ids up to 150 could be added to this switch
   * before getDataBinder would need a further helper and a case 3.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2, the first case of the third block.
      case  LAYOUT_ITEMPURCHASEORDERACCEPTANCEPROCEDUREORDEREDITEMDETAIL: {
        if ("layout/item_purchase_order_acceptance_procedure_ordered_item_detail_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemPurchaseOrderAcceptanceProcedureOrderedItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_order_acceptance_procedure_ordered_item_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPURCHASEORDERDETAIL: {
        if ("layout/item_purchase_order_detail_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemPurchaseOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPURCHASEORDERDETAILDELIMITER: {
        if ("layout/item_purchase_order_detail_delimiter_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemPurchaseOrderDetailDelimiterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_order_detail_delimiter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPURCHASEORDERDETAILHEADER: {
        if ("layout/item_purchase_order_detail_header_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemPurchaseOrderDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_order_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPURCHASEORDERORDEREDITEMDETAIL: {
        if ("layout/item_purchase_order_ordered_item_detail_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemPurchaseOrderOrderedItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_order_ordered_item_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOCKTAKECONFIGURATION: {
        if ("layout/item_stock_take_configuration_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemStockTakeConfigurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_take_configuration is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOCKTAKEITEMUNIT: {
        if ("layout/item_stock_take_item_unit_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemStockTakeItemUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_take_item_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOCKTAKEITEMUNITTOTAL: {
        if ("layout/item_stock_take_item_unit_total_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemStockTakeItemUnitTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_take_item_unit_total is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOCKTAKEORDERDETAILHEADER: {
        if ("layout/item_stock_take_order_detail_header_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemStockTakeOrderDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_take_order_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOCKTAKEPROCEDURE: {
        if ("layout/item_stock_take_procedure_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemStockTakeProcedureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_take_procedure is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOCKTAKEPROCEDUREDETAIL: {
        if ("layout/item_stock_take_procedure_detail_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemStockTakeProcedureDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_take_procedure_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOCKTAKEPROCEDUREDETAILDELIMITER: {
        if ("layout/item_stock_take_procedure_detail_delimiter_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemStockTakeProcedureDetailDelimiterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_take_procedure_detail_delimiter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOCKTAKEPROCEDUREITEMDETAIL: {
        if ("layout/item_stock_take_procedure_item_detail_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemStockTakeProcedureItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_take_procedure_item_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABLETYPETEXT: {
        if ("layout/item_table_type_text_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemTableTypeTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_table_type_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWASTEEVENT: {
        if ("layout/item_waste_event_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ItemWasteEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_waste_event is invalid. Received: " + tag);
      }
      // The spinner dropdown layouts, ids 116 to 118, are bound exactly like screens, and each
      // requires its own tag.
      case  LAYOUT_SPINNERAUTOCOMPLETEFILTERDROPDOWNITEM: {
        if ("layout/spinner_autocomplete_filter_dropdown_item_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.SpinnerAutocompleteFilterDropdownItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_autocomplete_filter_dropdown_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPINNERFILTERDROPDOWNCHECKBOXITEM: {
        if ("layout/spinner_filter_dropdown_checkbox_item_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.SpinnerFilterDropdownCheckboxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_filter_dropdown_checkbox_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPINNERFILTERDROPDOWNITEM: {
        if ("layout/spinner_filter_dropdown_item_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.SpinnerFilterDropdownItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_filter_dropdown_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTYSTATE: {
        if ("layout/view_empty_state_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ViewEmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_state is invalid. Received: " + tag);
      }
      // Id 120, the highest internal id and the last case in any helper.
      case  LAYOUT_VIEWHEADER: {
        if ("layout/view_header_0".equals(tag)) {
          return new com.av.ol.inventorymanagement.databinding.ViewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_header is invalid. Received: " + tag);
      }
    }
    // Any id in 101 to 150 without a case, for example a number reserved but not yet used, ends
    // here with null.
    return null;
  }

  /**
   * Builds the binding for one inflated root view. The layout id is first mapped to an internal
   * id. A result of 0 means the layout is unknown to this mapper, and the method returns null
   * without reading the view's tag. For a known layout the view must carry a tag, which the
   * selected helper then checks against its expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why internal ids start at 1 and why
    // the test below is a greater-than-zero check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is found, so an unknown layout whose view has no tag
      // returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with no tag fails here with a RuntimeException before any helper runs. A
        // tag that is present but wrong fails later, inside the helper, with
        // IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled by helper methods in blocks of 50; internal ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked cases: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, id
      // 101 gives 100 / 50 = 2 and id 120 gives 119 / 50 = 2. Integer division truncates, so each
      // block starts at a multiple of 50 plus one.
      switch(methodIndex) {
        case 0: {
          // Each helper switches on the internal id, not on the resource id passed in as layoutId.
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
    // Reached for unknown layout ids, and for any block index above 2, which no current id
    // produces.
    return null;
  }

  /**
   * Variant that receives several root views. It returns null for a null or empty array. For a
   * known layout it still requires the first view to carry a tag and throws if it has none. After
   * that check it returns null for every id, so no binding is ever built from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, which would otherwise throw NullPointerException for a null
    // array or ArrayIndexOutOfBoundsException for an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, whether or not the layout id was found.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. A null tag and a tag absent from
   * InnerLayoutIdLookup both give 0, the same not-found value INTERNAL_LAYOUT_ID_LOOKUP uses.
   * Example: layout/fragment_login_0 returns R.layout.fragment_login, while fragment_login without
   * prefix and suffix returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here means a null tag never triggers initialization of InnerLayoutIdLookup and its
    // 120 insertions.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initializer. The
    // map is therefore built on the first non-null lookup and reused by every later call.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the missing-key case is turned
    // into 0 before conversion.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Only id 0 is registered, mapping
   * to _all. SparseArray.get returns null for any other id, and that null is returned to the
   * caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like getLayoutId, this reads a nested holder class, so InnerBrLookup is initialized on the
    // first call rather than when this class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the three other mappers this one declares as dependencies: the base adapters mapper of
   * the data binding library and the mappers in the com.av.ol.common and com.av.ol.common_res
   * packages. Every call builds a new list holding new instances; nothing is cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An initial capacity of 3 matches the three entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.av.ol.common.DataBinderMapperImpl());
    result.add(new com.av.ol.common_res.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table used by convertBrIdToString. As a separate nested class, its
   * static initializer runs only when sKeys is first read, not when DataBinderMapperImpl itself is
   * loaded.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 matches its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, so convertBrIdToString returns null for every other id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId. Its keys are exactly the strings the
   * helper methods compare against, so every tag accepted by getDataBinder maps back to the same
   * R.layout id here. Editing a tag on one side without the other breaks that round trip.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are boxed R.layout ids. The 120 entries correspond one for
     * one to the keys of INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(120);

    static {
      // Each key is layout/, then the resource name, then _0. Each value is the same R.layout id
      // that keys INTERNAL_LAYOUT_ID_LOOKUP, written here with the fully qualified R class.
      sKeys.put("layout/activity_main_0", com.av.ol.inventorymanagement.R.layout.activity_main);
      sKeys.put("layout/dialog_discovery_zebra_0", com.av.ol.inventorymanagement.R.layout.dialog_discovery_zebra);
      sKeys.put("layout/dialog_label_printer_configuration_0", com.av.ol.inventorymanagement.R.layout.dialog_label_printer_configuration);
      sKeys.put("layout/dialog_list_drafted_data_0", com.av.ol.inventorymanagement.R.layout.dialog_list_drafted_data);
      sKeys.put("layout/dialog_list_multiselection_0", com.av.ol.inventorymanagement.R.layout.dialog_list_multiselection);
      sKeys.put("layout/dialog_login_sync_settings_0", com.av.ol.inventorymanagement.R.layout.dialog_login_sync_settings);
      sKeys.put("layout/dialog_multi_list_0", com.av.ol.inventorymanagement.R.layout.dialog_multi_list);
      sKeys.put("layout/dialog_prep_sheet_label_print_0", com.av.ol.inventorymanagement.R.layout.dialog_prep_sheet_label_print);
      sKeys.put("layout/dialog_stock_take_item_unit_0", com.av.ol.inventorymanagement.R.layout.dialog_stock_take_item_unit);
      sKeys.put("layout/dialog_verify_by_pin_0", com.av.ol.inventorymanagement.R.layout.dialog_verify_by_pin);
      sKeys.put("layout/dialog_webview_0", com.av.ol.inventorymanagement.R.layout.dialog_webview);
      sKeys.put("layout/fragment_batch_items_0", com.av.ol.inventorymanagement.R.layout.fragment_batch_items);
      sKeys.put("layout/fragment_bottom_create_automatic_internal_transfer_0", com.av.ol.inventorymanagement.R.layout.fragment_bottom_create_automatic_internal_transfer);
      sKeys.put("layout/fragment_bottom_create_automatic_purchase_order_0", com.av.ol.inventorymanagement.R.layout.fragment_bottom_create_automatic_purchase_order);
      sKeys.put("layout/fragment_bottom_create_new_stock_take_0", com.av.ol.inventorymanagement.R.layout.fragment_bottom_create_new_stock_take);
      sKeys.put("layout/fragment_bottom_create_new_stock_take_configuration_0", com.av.ol.inventorymanagement.R.layout.fragment_bottom_create_new_stock_take_configuration);
      sKeys.put("layout/fragment_bottom_filter_internal_transfer_0", com.av.ol.inventorymanagement.R.layout.fragment_bottom_filter_internal_transfer);
      sKeys.put("layout/fragment_bottom_filter_preparation_sheet_batch_items_0", com.av.ol.inventorymanagement.R.layout.fragment_bottom_filter_preparation_sheet_batch_items);
      sKeys.put("layout/fragment_bottom_filter_preparation_sheet_prepared_items_0", com.av.ol.inventorymanagement.R.layout.fragment_bottom_filter_preparation_sheet_prepared_items);
      sKeys.put("layout/fragment_bottom_filter_purchase_order_0", com.av.ol.inventorymanagement.R.layout.fragment_bottom_filter_purchase_order);
      sKeys.put("layout/fragment_bottom_filter_stock_take_0", com.av.ol.inventorymanagement.R.layout.fragment_bottom_filter_stock_take);
      sKeys.put("layout/fragment_bottom_filter_stock_take_configuration_0", com.av.ol.inventorymanagement.R.layout.fragment_bottom_filter_stock_take_configuration);
      sKeys.put("layout/fragment_bottom_filter_uom_0", com.av.ol.inventorymanagement.R.layout.fragment_bottom_filter_uom);
      sKeys.put("layout/fragment_bottom_filter_wastage_reason_0", com.av.ol.inventorymanagement.R.layout.fragment_bottom_filter_wastage_reason);
      sKeys.put("layout/fragment_bottom_filter_waste_event_0", com.av.ol.inventorymanagement.R.layout.fragment_bottom_filter_waste_event);
      sKeys.put("layout/fragment_bottom_list_0", com.av.ol.inventorymanagement.R.layout.fragment_bottom_list);
      sKeys.put("layout/fragment_bottom_list_checkable_0", com.av.ol.inventorymanagement.R.layout.fragment_bottom_list_checkable);
      sKeys.put("layout/fragment_bottom_list_flash_mode_type_0", com.av.ol.inventorymanagement.R.layout.fragment_bottom_list_flash_mode_type);
      sKeys.put("layout/fragment_bottom_select_discrepancy_reason_0", com.av.ol.inventorymanagement.R.layout.fragment_bottom_select_discrepancy_reason);
      sKeys.put("layout/fragment_dashboard_0", com.av.ol.inventorymanagement.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_debugger_0", com.av.ol.inventorymanagement.R.layout.fragment_debugger);
      sKeys.put("layout/fragment_helpdesk_0", com.av.ol.inventorymanagement.R.layout.fragment_helpdesk);
      sKeys.put("layout/fragment_internal_transfer_0", com.av.ol.inventorymanagement.R.layout.fragment_internal_transfer);
      sKeys.put("layout/fragment_inventory_0", com.av.ol.inventorymanagement.R.layout.fragment_inventory);
      sKeys.put("layout/fragment_login_0", com.av.ol.inventorymanagement.R.layout.fragment_login);
      sKeys.put("layout/fragment_menu_items_0", com.av.ol.inventorymanagement.R.layout.fragment_menu_items);
      sKeys.put("layout/fragment_new_internal_transfer_0", com.av.ol.inventorymanagement.R.layout.fragment_new_internal_transfer);
      sKeys.put("layout/fragment_new_internal_transfer_list_0", com.av.ol.inventorymanagement.R.layout.fragment_new_internal_transfer_list);
      sKeys.put("layout/fragment_new_internal_transfer_output_0", com.av.ol.inventorymanagement.R.layout.fragment_new_internal_transfer_output);
      sKeys.put("layout/fragment_new_or_edit_waste_event_0", com.av.ol.inventorymanagement.R.layout.fragment_new_or_edit_waste_event);
      sKeys.put("layout/fragment_new_purchase_order_0", com.av.ol.inventorymanagement.R.layout.fragment_new_purchase_order);
      sKeys.put("layout/fragment_new_purchase_order_list_0", com.av.ol.inventorymanagement.R.layout.fragment_new_purchase_order_list);
      sKeys.put("layout/fragment_new_purchase_order_output_0", com.av.ol.inventorymanagement.R.layout.fragment_new_purchase_order_output);
      sKeys.put("layout/fragment_new_stock_take_procedure_0", com.av.ol.inventorymanagement.R.layout.fragment_new_stock_take_procedure);
      sKeys.put("layout/fragment_preparation_sheet_0", com.av.ol.inventorymanagement.R.layout.fragment_preparation_sheet);
      sKeys.put("layout/fragment_preparation_sheet_batch_items_0", com.av.ol.inventorymanagement.R.layout.fragment_preparation_sheet_batch_items);
      sKeys.put("layout/fragment_preparation_sheet_prepared_items_0", com.av.ol.inventorymanagement.R.layout.fragment_preparation_sheet_prepared_items);
      sKeys.put("layout/fragment_purchase_order_0", com.av.ol.inventorymanagement.R.layout.fragment_purchase_order);
      sKeys.put("layout/fragment_purchase_order_acceptance_procedure_0", com.av.ol.inventorymanagement.R.layout.fragment_purchase_order_acceptance_procedure);
      sKeys.put("layout/fragment_purchase_order_detail_0", com.av.ol.inventorymanagement.R.layout.fragment_purchase_order_detail);
      // This tag belongs to the layout with internal id 51. The listing follows the same
      // alphabetical order as the other table, though order has no effect on a HashMap.
      sKeys.put("layout/fragment_settings_0", com.av.ol.inventorymanagement.R.layout.fragment_settings);
      sKeys.put("layout/fragment_splash_0", com.av.ol.inventorymanagement.R.layout.fragment_splash);
      sKeys.put("layout/fragment_stock_take_configurations_0", com.av.ol.inventorymanagement.R.layout.fragment_stock_take_configurations);
      sKeys.put("layout/fragment_stock_take_procedure_0", com.av.ol.inventorymanagement.R.layout.fragment_stock_take_procedure);
      sKeys.put("layout/fragment_stock_take_procedure_detail_0", com.av.ol.inventorymanagement.R.layout.fragment_stock_take_procedure_detail);
      sKeys.put("layout/fragment_storages_0", com.av.ol.inventorymanagement.R.layout.fragment_storages);
      sKeys.put("layout/fragment_suppliers_0", com.av.ol.inventorymanagement.R.layout.fragment_suppliers);
      sKeys.put("layout/fragment_waste_event_0", com.av.ol.inventorymanagement.R.layout.fragment_waste_event);
      sKeys.put("layout/item_barcode_scanner_code_type_0", com.av.ol.inventorymanagement.R.layout.item_barcode_scanner_code_type);
      sKeys.put("layout/item_bottom_flash_mode_type_0", com.av.ol.inventorymanagement.R.layout.item_bottom_flash_mode_type);
      sKeys.put("layout/item_bottom_list_0", com.av.ol.inventorymanagement.R.layout.item_bottom_list);
      sKeys.put("layout/item_bottom_list_checkable_0", com.av.ol.inventorymanagement.R.layout.item_bottom_list_checkable);
      sKeys.put("layout/item_discovery_zebra_0", com.av.ol.inventorymanagement.R.layout.item_discovery_zebra);
      sKeys.put("layout/item_drafted_data_0", com.av.ol.inventorymanagement.R.layout.item_drafted_data);
      sKeys.put("layout/item_edit_stock_take_procedure_0", com.av.ol.inventorymanagement.R.layout.item_edit_stock_take_procedure);
      sKeys.put("layout/item_internal_transfer_0", com.av.ol.inventorymanagement.R.layout.item_internal_transfer);
      sKeys.put("layout/item_label_printer_configuration_option_checkbox_0", com.av.ol.inventorymanagement.R.layout.item_label_printer_configuration_option_checkbox);
      sKeys.put("layout/item_label_printer_configuration_option_simple_right_info_0", com.av.ol.inventorymanagement.R.layout.item_label_printer_configuration_option_simple_right_info);
      sKeys.put("layout/item_label_printer_configuration_option_update_0", com.av.ol.inventorymanagement.R.layout.item_label_printer_configuration_option_update);
      sKeys.put("layout/item_label_printer_output_barcode_0", com.av.ol.inventorymanagement.R.layout.item_label_printer_output_barcode);
      sKeys.put("layout/item_label_printer_output_delimiter_0", com.av.ol.inventorymanagement.R.layout.item_label_printer_output_delimiter);
      sKeys.put("layout/item_label_printer_output_title_desc_0", com.av.ol.inventorymanagement.R.layout.item_label_printer_output_title_desc);
      sKeys.put("layout/item_label_printer_output_title_large_0", com.av.ol.inventorymanagement.R.layout.item_label_printer_output_title_large);
      sKeys.put("layout/item_list_checkable_0", com.av.ol.inventorymanagement.R.layout.item_list_checkable);
      sKeys.put("layout/item_menu_0", com.av.ol.inventorymanagement.R.layout.item_menu);
      sKeys.put("layout/item_menu_delimiter_0", com.av.ol.inventorymanagement.R.layout.item_menu_delimiter);
      sKeys.put("layout/item_menu_header_0", com.av.ol.inventorymanagement.R.layout.item_menu_header);
      sKeys.put("layout/item_menu_small_0", com.av.ol.inventorymanagement.R.layout.item_menu_small);
      sKeys.put("layout/item_new_internal_transfer_list_0", com.av.ol.inventorymanagement.R.layout.item_new_internal_transfer_list);
      sKeys.put("layout/item_new_internal_transfer_page_output_bottom_0", com.av.ol.inventorymanagement.R.layout.item_new_internal_transfer_page_output_bottom);
      sKeys.put("layout/item_new_internal_transfer_page_output_header_0", com.av.ol.inventorymanagement.R.layout.item_new_internal_transfer_page_output_header);
      sKeys.put("layout/item_new_internal_transfer_page_output_list_0", com.av.ol.inventorymanagement.R.layout.item_new_internal_transfer_page_output_list);
      sKeys.put("layout/item_new_internal_transfer_page_output_row_0", com.av.ol.inventorymanagement.R.layout.item_new_internal_transfer_page_output_row);
      sKeys.put("layout/item_new_or_edit_waste_event_0", com.av.ol.inventorymanagement.R.layout.item_new_or_edit_waste_event);
      sKeys.put("layout/item_new_purchase_order_list_0", com.av.ol.inventorymanagement.R.layout.item_new_purchase_order_list);
      sKeys.put("layout/item_new_purchase_order_page_output_bottom_0", com.av.ol.inventorymanagement.R.layout.item_new_purchase_order_page_output_bottom);
      sKeys.put("layout/item_new_purchase_order_page_output_header_0", com.av.ol.inventorymanagement.R.layout.item_new_purchase_order_page_output_header);
      sKeys.put("layout/item_new_purchase_order_page_output_list_0", com.av.ol.inventorymanagement.R.layout.item_new_purchase_order_page_output_list);
      sKeys.put("layout/item_new_purchase_order_page_output_row_0", com.av.ol.inventorymanagement.R.layout.item_new_purchase_order_page_output_row);
      sKeys.put("layout/item_new_stock_take_procedure_0", com.av.ol.inventorymanagement.R.layout.item_new_stock_take_procedure);
      sKeys.put("layout/item_preparation_sheet_item_expanded_cnt_0", com.av.ol.inventorymanagement.R.layout.item_preparation_sheet_item_expanded_cnt);
      sKeys.put("layout/item_preparation_sheet_item_expanded_ingredients_header_0", com.av.ol.inventorymanagement.R.layout.item_preparation_sheet_item_expanded_ingredients_header);
      sKeys.put("layout/item_preparation_sheet_item_expanded_ingredients_row_0", com.av.ol.inventorymanagement.R.layout.item_preparation_sheet_item_expanded_ingredients_row);
      sKeys.put("layout/item_preparation_sheet_item_header_0", com.av.ol.inventorymanagement.R.layout.item_preparation_sheet_item_header);
      sKeys.put("layout/item_preparation_sheet_prepared_item_0", com.av.ol.inventorymanagement.R.layout.item_preparation_sheet_prepared_item);
      sKeys.put("layout/item_purchase_order_0", com.av.ol.inventorymanagement.R.layout.item_purchase_order);
      sKeys.put("layout/item_purchase_order_acceptance_procedure_detail_0", com.av.ol.inventorymanagement.R.layout.item_purchase_order_acceptance_procedure_detail);
      sKeys.put("layout/item_purchase_order_acceptance_procedure_detail_date_0", com.av.ol.inventorymanagement.R.layout.item_purchase_order_acceptance_procedure_detail_date);
      sKeys.put("layout/item_purchase_order_acceptance_procedure_detail_delimiter_0", com.av.ol.inventorymanagement.R.layout.item_purchase_order_acceptance_procedure_detail_delimiter);
      sKeys.put("layout/item_purchase_order_acceptance_procedure_item_header_0", com.av.ol.inventorymanagement.R.layout.item_purchase_order_acceptance_procedure_item_header);
      // Tag for the layout with internal id 101, the first one built by
      // internalGetViewDataBinding2.
      sKeys.put("layout/item_purchase_order_acceptance_procedure_ordered_item_detail_0", com.av.ol.inventorymanagement.R.layout.item_purchase_order_acceptance_procedure_ordered_item_detail);
      sKeys.put("layout/item_purchase_order_detail_0", com.av.ol.inventorymanagement.R.layout.item_purchase_order_detail);
      sKeys.put("layout/item_purchase_order_detail_delimiter_0", com.av.ol.inventorymanagement.R.layout.item_purchase_order_detail_delimiter);
      sKeys.put("layout/item_purchase_order_detail_header_0", com.av.ol.inventorymanagement.R.layout.item_purchase_order_detail_header);
      sKeys.put("layout/item_purchase_order_ordered_item_detail_0", com.av.ol.inventorymanagement.R.layout.item_purchase_order_ordered_item_detail);
      sKeys.put("layout/item_stock_take_configuration_0", com.av.ol.inventorymanagement.R.layout.item_stock_take_configuration);
      sKeys.put("layout/item_stock_take_item_unit_0", com.av.ol.inventorymanagement.R.layout.item_stock_take_item_unit);
      sKeys.put("layout/item_stock_take_item_unit_total_0", com.av.ol.inventorymanagement.R.layout.item_stock_take_item_unit_total);
      sKeys.put("layout/item_stock_take_order_detail_header_0", com.av.ol.inventorymanagement.R.layout.item_stock_take_order_detail_header);
      sKeys.put("layout/item_stock_take_procedure_0", com.av.ol.inventorymanagement.R.layout.item_stock_take_procedure);
      sKeys.put("layout/item_stock_take_procedure_detail_0", com.av.ol.inventorymanagement.R.layout.item_stock_take_procedure_detail);
      sKeys.put("layout/item_stock_take_procedure_detail_delimiter_0", com.av.ol.inventorymanagement.R.layout.item_stock_take_procedure_detail_delimiter);
      sKeys.put("layout/item_stock_take_procedure_item_detail_0", com.av.ol.inventorymanagement.R.layout.item_stock_take_procedure_item_detail);
      sKeys.put("layout/item_table_type_text_0", com.av.ol.inventorymanagement.R.layout.item_table_type_text);
      sKeys.put("layout/item_waste_event_0", com.av.ol.inventorymanagement.R.layout.item_waste_event);
      sKeys.put("layout/spinner_autocomplete_filter_dropdown_item_0", com.av.ol.inventorymanagement.R.layout.spinner_autocomplete_filter_dropdown_item);
      sKeys.put("layout/spinner_filter_dropdown_checkbox_item_0", com.av.ol.inventorymanagement.R.layout.spinner_filter_dropdown_checkbox_item);
      sKeys.put("layout/spinner_filter_dropdown_item_0", com.av.ol.inventorymanagement.R.layout.spinner_filter_dropdown_item);
      sKeys.put("layout/view_empty_state_0", com.av.ol.inventorymanagement.R.layout.view_empty_state);
      // Last of the 120 tags. A tag checked in a helper but absent here would still bind through
      // getDataBinder, yet getLayoutId would return 0 for it.
      sKeys.put("layout/view_header_0", com.av.ol.inventorymanagement.R.layout.view_header);
    }
  }
}
