/*
 * Supplies the settings screen: an anonymous SettingListListener gives the settings list view
 * integer row types, a model for each type, the child types of each category and the action for
 * each tap. getCategoryRows picks which types appear, getRow builds each model from current
 * preference values, and performRowEvent flips a stored flag and reloads rows, opens a dialog with
 * a listener, or starts a ViewModel request. Request results come back through the LiveData
 * observers set in setListeners, which show a toast and hide the progress. The label printer
 * configuration is cached in a field loaded before the list is set, and EventBus events arrive
 * only between onStart and onStop.
 */
package com.av.ol.inventorymanagement.fragment.menu

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.av.ol.common.interfaces.SettingListListener
import com.av.ol.common.models.holders.settings.ModelSettingsLevel
import com.av.ol.common.models.holders.settings.ModelSettingsLevelChild
import com.av.ol.common.models.holders.settings.ModelSettingsRow
import com.av.ol.common.models.holders.settings.ModelSettingsSimpleCategoryRow
import com.av.ol.common.models.holders.settings.ModelSettingsSimpleRightCheckboxRow
import com.av.ol.common.models.holders.settings.ModelSettingsSimpleRightEventRow
import com.av.ol.common.models.holders.settings.ModelSettingsSimpleRightInfoRow
import com.av.ol.common.models.holders.settings.ModelSettingsSimpleRow
import com.av.ol.common.models.holders.settings.ModelSettingsUpdateRow
import com.av.ol.common.utils.CommonAnnotationUtils
import com.av.ol.common.utils.CommonDateTimeUtils
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonIpAddressUtils
import com.av.ol.common.utils.CommonPreferencesUtil
import com.av.ol.common.utils.CommonSettingListUtils
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.FragmentSettingsBinding
import com.av.ol.inventorymanagement.dialogs.BarcodeScannerCodeTypesDialogFragment
import com.av.ol.inventorymanagement.dialogs.DiscoveryZebraDialogFragment
import com.av.ol.inventorymanagement.dialogs.SimpleIntervalFragment
import com.av.ol.inventorymanagement.dialogs.VerifyByPinDialogFragment
import com.av.ol.inventorymanagement.fragment.BaseFragment
import com.av.ol.inventorymanagement.models.events.BaseActivityEvent
import com.av.ol.inventorymanagement.models.events.BaseFragmentEvent
import com.av.ol.inventorymanagement.models.holders.LabelPrinterConfiguration
import com.av.ol.inventorymanagement.modules.labelprinter.utils.LabelPrinterAnnotationUtils
import com.av.ol.inventorymanagement.modules.labelprinter.utils.LabelPrinterPreferencesUtil
import com.av.ol.inventorymanagement.modules.localsettings.utils.LocalSettingsUtils
import com.av.ol.inventorymanagement.utils.AccountsSettingsUtils
import com.av.ol.inventorymanagement.utils.AnnotationUtils
import com.av.ol.inventorymanagement.utils.AppBuildUtils
import com.av.ol.inventorymanagement.utils.BarcodeScannerPreferencesUtil
import com.av.ol.inventorymanagement.utils.BarcodeScannerUtils
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import com.av.ol.inventorymanagement.utils.SettingsTextUtils
import com.av.ol.inventorymanagement.view.HeaderListener
import com.av.ol.inventorymanagement.viewmodels.SettingsViewModel
import java.io.File
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lifecycle order matters here: onCreateView creates the binding, onViewCreated loads the printer
 * configuration before calling setList, and onDestroyView clears the binding again. Code that can
 * run outside that window must go through _binding, not binding.
 */
class SettingsFragment : BaseFragment() {

    /**
     * ViewModel obtained through Koin and scoped to this fragment; its three LiveData outputs are
     * observed in setListeners, and its download and sync calls are made from performRowEvent.
     */
    private val settingsViewModel: SettingsViewModel by viewModel()
    /**
     * Nullable backing field for the view binding, non-null only from onCreateView until
     * onDestroyView. The LiveData observers test it and the EventBus handler uses safe calls on
     * it, because they can run when it is null.
     */
    private var _binding: FragmentSettingsBinding? = null

    /**
     * Non-null accessor that throws NullPointerException once the view has been destroyed. It is
     * internal, so other classes in the module can reach the list view through it.
     */
    internal val binding get() = _binding!!

    /**
     * Cached printer configuration read by getRow, getCategoryRows and getTypesToSearch. loadData
     * must set it before the list asks for anything, or access throws
     * UninitializedPropertyAccessException. Row 2600 changes this object in place and then
     * persists it, while the test print row reads a fresh copy from preferences instead.
     */
    lateinit var labelPrinterConfiguration: LabelPrinterConfiguration

    /**
     * Use this factory method to create a new instance of this fragment.
     * @return A new instance of fragment SettingsFragment.
     */
    companion object {
        /**
         * Takes no arguments, so a new instance carries no bundle state.
         */
        fun newInstance() = SettingsFragment()
    }

    /**
     * Registering in onStart means events reach the fragment only while it is started. The
     * isRegistered check stops a second registration, which EventBus rejects with an exception.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Pairs with onStart. The check keeps unregister from running when the fragment was never
     * registered.
     */
    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewHeader.setTitle(R.string.menu_type_settings)
        setStatusBarColor(R.color.reef_content_black)
        // Listeners are wired first, so observers already exist before any request can be started
        // from the list.
        setListeners()
        // loadData must run before setList, because the listener's row, category and search
        // methods read labelPrinterConfiguration, which has no value until loadData assigns it.
        loadData()
        setList()
    }

    /**
     * Replaces the cached configuration with the one stored in preferences. This runs on view
     * creation and again on fragment event 33, so it drops any in-memory changes that were not
     * saved.
     */
    private fun loadData() {
        labelPrinterConfiguration = LabelPrinterPreferencesUtil.getLabelPrinterConfigurationAsModel()
    }

    /**
     * Wires the header menu button and the three ViewModel LiveData streams. The observers are
     * bound to viewLifecycleOwner, so they stop with the view, and each still checks _binding
     * before touching the list view.
     */
    fun setListeners() {
        binding.viewHeader.setListener(object : HeaderListener {
            override fun clickOnMenu() {
                openMenu()
            }
        })
        // Result of restoreSettings, started by row 220. success is compared with true, so a null
        // value counts as failure. After the toast, the progress shown in performRowEvent is
        // hidden and every row is reloaded, because restored values can change the text of any
        // row.
        settingsViewModel.restoreSettingsData.observe(viewLifecycleOwner, { modelSettingSyncResponse ->
            if (_binding != null) {
                if (modelSettingSyncResponse.success == true) {
                    displayLLMSuccess(errorTextId = R.string.toast_download_user_settings_from_server_success)
                } else {
                    displayLLMError(errorTextId = R.string.http_code_general_error)
                }
                hideProgress()
                binding.viewSettingListView.reloadAllRows()
            }
        })
        // Result of backupSettings, started by rows 221 and 222. Handling matches the restore
        // result, with its own success toast.
        settingsViewModel.backupSettingsData.observe(viewLifecycleOwner, { modelSettingSyncResponse ->
            if (_binding != null) {
                if (modelSettingSyncResponse.success == true) {
                    displayLLMSuccess(errorTextId = R.string.toast_success_settings_sync)
                } else {
                    displayLLMError(errorTextId = R.string.http_code_general_error)
                }
                hideProgress()
                binding.viewSettingListView.reloadAllRows()
            }
        })
        // Result of the single-type downloads. The when matches the row types that performRowEvent
        // passes to the download calls: 203 venues, 206 account settings, 211 brands, 223
        // suppliers and 224 account permissions. Each branch shows the success or error text for
        // that type.
        settingsViewModel.downloadData.observe(viewLifecycleOwner, { model ->
            if (_binding != null) {
                when (model.settingsRowType) {
                    203 -> {
                        if (model.success) {
                            displayLLMSuccess(errorTextId = R.string.toast_download_venues_success)
                        } else {
                            displayLLMError(errorTextId = R.string.settings_download_venues_response_error)
                        }
                    }
                    206 -> {
                        if (model.success) {
                            displayLLMSuccess(errorTextId = R.string.toast_download_account_settings_success)
                        } else {
                            displayLLMError(errorTextId = R.string.settings_download_account_settings_response_error)
                        }
                    }
                    211 -> {
                        if (model.success) {
                            displayLLMSuccess(errorTextId = R.string.toast_download_brands_success)
                        } else {
                            displayLLMError(errorTextId = R.string.settings_download_brands_response_error)
                        }
                    }
                    223 -> {
                        if (model.success) {
                            displayLLMSuccess(errorTextId = R.string.toast_download_suppliers_success)
                        } else {
                            displayLLMError(errorTextId = R.string.settings_download_suppliers_response_error)
                        }
                    }
                    224 -> {
                        if (model.success) {
                            displayLLMSuccess(errorTextId = R.string.toast_download_account_permissions_success)
                        } else {
                            displayLLMError(errorTextId = R.string.settings_download_account_permissions_response_error)
                        }
                    }
                }
                // Runs for every settingsRowType, including one with no branch, so a result always
                // clears the progress that performRowEvent showed.
                hideProgress()
            }
        })
    }

    private fun setList() {
        // The list view calls this listener for everything it displays and for every tap. The
        // listener captures the fragment, so its methods use childFragmentManager, context,
        // binding and the cached printer configuration.
        binding.viewSettingListView.setList(object : SettingListListener {

            // Dialogs that the list view opens are placed on the child manager, so they belong to
            // this fragment rather than to the activity.
            override fun getSupportFragmentManager(): FragmentManager {
                return childFragmentManager
            }

            // Returns null while the fragment is detached, so callers must handle a missing file.
            // Otherwise it returns the app's database path for the named file; getDatabasePath
            // only builds the path and does not create the file.
            override fun getDatabaseFile(): File? {
                if (context != null) {
                    return requireContext().getDatabasePath("ol_inventory_management.db")
                }
                return null
            }

            // A long press asks whether to pin or unpin the row. isPinned selects the unpin
            // strings for the title, description and both buttons, and otherwise the pin strings.
            // A null row does nothing, and RowLongClickDialogListener receives both the fragment
            // and the row.
            override fun onRowLongClick(modelSettingsRow: ModelSettingsRow?, isPinned: Boolean) {
                if (modelSettingsRow != null) {
                    CommonDialogUtils.displaySimple(childFragmentManager,
                        if (isPinned) R.string.dialog_change_pinned_setting_row_unpin_title else R.string.dialog_change_pinned_setting_row_pin_title,
                        if (isPinned) R.string.dialog_change_pinned_setting_row_unpin_desc else R.string.dialog_change_pinned_setting_row_pin_desc,
                        if (isPinned) R.string.dialog_change_pinned_setting_row_unpin_yes else R.string.dialog_change_pinned_setting_row_pin_yes,
                        if (isPinned) R.string.dialog_change_pinned_setting_row_unpin_no else R.string.dialog_change_pinned_setting_row_pin_no, listener = RowLongClickDialogListener(this@SettingsFragment, modelSettingsRow))
                }
            }

            // Appends parent category levels for the given row to listOfCategories and returns a
            // list holding just that row. currentModelSettingsRow must not be null, because the !!
            // throws otherwise. Each level takes listOfCategories.size as its first value, so the
            // two levels added for row 74 to an empty list get 0 and 1. A type with no branch adds
            // no level and returns an empty list.
            override fun getCategories(listOfCategories: ArrayList<ModelSettingsLevel>, currentModelSettingsRow: ModelSettingsRow?): ArrayList<ModelSettingsRow> {
                val categoriesList: ArrayList<ModelSettingsRow> = arrayListOf()

                when (currentModelSettingsRow!!.rowType) {
                    // Rows that live inside the customization category
                    1, 25, 47, 54, in 27..34, in 80..84 -> {
                        // The range 27..34 covers 33 and 34, the label printer and network
                        // categories, so both get customization (level 3) as their parent, which
                        // matches category 3 listing them in getCategoryRows.
                        listOfCategories.add(ModelSettingsLevelChild(listOfCategories.size, 3, R.string.icon_apps, getString(R.string.settings_level_customization)))
                        categoriesList.add(currentModelSettingsRow)
                    }
                    // Rows of these types come back without any parent level; 2, 3, 11, 23 and 24
                    // are also the types getRootSecondaryRows puts at the top of the list.
                    2, 3, 4, 5, 8, 11, 23, 24 -> {
                        categoriesList.add(currentModelSettingsRow)
                    }
                    74 -> {
                        // Row 74 is listed inside category 33, and 33 sits inside customization,
                        // so two levels are added, outer one first.
                        listOfCategories.add(ModelSettingsLevelChild(listOfCategories.size, 3, R.string.icon_apps, getString(R.string.settings_level_customization)))
                        listOfCategories.add(ModelSettingsLevelChild(listOfCategories.size, 33, R.string.icon_label, getString(R.string.settings_category_label_printer)))
                        categoriesList.add(currentModelSettingsRow)
                    }
                    in 12..21 -> {
                        // Types 12 through 21 get the general info category, type 11, as their
                        // single parent level.
                        listOfCategories.add(ModelSettingsLevelChild(listOfCategories.size, 11, R.string.icon_info_outline, getString(R.string.settings_level_info_general)))
                        categoriesList.add(currentModelSettingsRow)
                    }
                }
                return categoriesList
            }

            // Builds the model for one row type and reads current values from the preference
            // stores on every call, so reloadRow or reloadAllRows after a write shows the new
            // value. Returns null while the fragment is detached, because getString and resources
            // need a context. rowValue is not read.
            override fun getRow(type: Int, vararg rowValue: Any?): ModelSettingsRow? {
                if (context == null) {
                    return null
                }
                // Every branch, else included, assigns itemRow exactly once, so a non-null model
                // is returned whenever a context exists.
                val itemRow: ModelSettingsRow?

                when (type) {
                    1 -> {
                        // Category rows carry only an icon and a title; the rows beneath them come
                        // from getCategoryRows for the same type.
                        itemRow = ModelSettingsSimpleCategoryRow(R.string.icon_settings, type, getString(R.string.settings_level_general))
                    }
                    2 -> {
                        itemRow = ModelSettingsSimpleCategoryRow(R.string.icon_update, type, getString(R.string.settings_level_update))
                    }
                    3 -> {
                        itemRow = ModelSettingsSimpleCategoryRow(R.string.icon_apps, type, getString(R.string.settings_level_customization))
                    }
                    33 -> {
                        itemRow = ModelSettingsSimpleCategoryRow(R.string.icon_label, type, getString(R.string.settings_category_label_printer))
                    }
                    34 -> {
                        // Category 34 holds a single child, the network timeout row 2700.
                        itemRow = ModelSettingsSimpleCategoryRow(R.string.icon_network_wifi, type, getString(R.string.settings_level_info_network))
                    }
                    25 -> {
                        // Its children, 2100 to 2105, have no branch here, and every one of them
                        // opens the same format dialog in performRowEvent.
                        itemRow = ModelSettingsSimpleCategoryRow(R.string.icon_event_note, type, getString(R.string.settings_level_date_time))
                    }
                    54 -> {
                        // Category 54 holds the four number formatting rows 3500 to 3503.
                        itemRow = ModelSettingsSimpleCategoryRow(R.string.icon_looks_one, type, getString(R.string.settings_number_formatter_category))
                    }
                    74 -> {
                        itemRow = ModelSettingsSimpleCategoryRow(true, R.string.icon_settings, type, getString(R.string.settings_category_label_printer_additional_settings))
                    }
                    84 -> {
                        // Category 84 holds the screen rows 2515, 2516, 2545 and 2544, in that
                        // order.
                        itemRow = ModelSettingsSimpleCategoryRow(R.string.icon_screen_lock_portrait, type, getString(R.string.settings_level_customization_screen))
                    }
                    220, 221 -> {
                        // Rows 220 and 221 share one layout and read the timestamp and updating
                        // flag of data type 12. Only the title differs, and SettingsTextUtils
                        // picks it by row type.
                        itemRow = ModelSettingsSimpleRightEventRow(R.string.icon_refresh, type, SettingsTextUtils.getTitleText(context, type), getLastUpdateInfo(PreferencesUtil.getLastUpdateTimestampForDataType(12)), getUpdateText(12), R.string.icon_file_download, PreferencesUtil.getDataTypeUpdatingStatusForDataType(12))
                    }
                    2003 -> {
                        // Appears only inside category 24, which getRootSecondaryRows adds only
                        // when canDisplayDebugCategory is true. The account token is shown as the
                        // row's value.
                        itemRow = ModelSettingsSimpleRightInfoRow(false, R.string.icon_info_outline, R.color.reef_utility_success, CommonFontUtils.getRegularTypeface(), R.color.common_main_settings_text_subtitle,
                            CommonFontUtils.getMediumTypeface(), type, getString(R.string.settings_debug_account_token), null, AccountsSettingsUtils.userToken)
                    }
                    100 -> {
                        // The stored language value is turned into display text by
                        // CommonAnnotationUtils, while the choice dialog for this row is filled
                        // from AnnotationUtils in performRowEvent.
                        itemRow = ModelSettingsSimpleRightInfoRow(true, R.string.icon_language, type, getString(R.string.settings_application_language),
                        getString(R.string.settings_application_language_desc), CommonAnnotationUtils.getAppLanguagesToString(context, PreferencesUtil.appLanguage))
                    }
                    305 -> {
                        itemRow = ModelSettingsSimpleRightInfoRow(true, R.string.icon_text_fields, type, getString(R.string.settings_text_size_title),
                        getString(R.string.settings_text_size_desc), CommonAnnotationUtils.getAppTextSizeText(context, CommonPreferencesUtil.getAppTextSize()))
                    }
                    2515 -> {
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_screen_rotation, type, getString(R.string.settings_screen_orientation),
                        getString(R.string.settings_screen_orientation_desc), CommonAnnotationUtils.getScreenOrientationText(context, PreferencesUtil.screenOrientation))
                    }
                    2516 -> {
                        // Checkbox rows take their checked state from a preference when the model
                        // is built. performRowEvent negates that same preference and reloads the
                        // row, which rebuilds it here with the new state.
                        itemRow = ModelSettingsSimpleRightCheckboxRow(R.string.icon_brightness_auto, type, getString(R.string.settings_keep_screen_on),
                        getString(R.string.settings_keep_screen_on_desc), CommonPreferencesUtil.hasKeepScreenOn())
                    }
                    2544 -> {
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_border_top, type, getString(R.string.settings_screen_system_bars_visibility),
                        getString(R.string.settings_screen_system_bars_visibility_desc), CommonAnnotationUtils.getSystemBarsVisibilityTypeText(context, PreferencesUtil.systemBarsVisibilityType))
                    }
                    2545 -> {
                        itemRow = ModelSettingsSimpleRightCheckboxRow(R.string.icon_brightness_high, type, getString(R.string.settings_option_force_maximum_brightness),
                        getString(R.string.settings_option_force_maximum_brightness_desc), PreferencesUtil.forceMaximumBrightness)
                    }
                    371 -> {
                        itemRow = ModelSettingsSimpleRightCheckboxRow(R.string.icon_volume_up, type, getString(R.string.settings_enable_sound),
                        getString(R.string.settings_enable_sound_desc), PreferencesUtil.enableSound)
                    }
                    370 -> {
                        itemRow = ModelSettingsSimpleRightCheckboxRow(R.string.icon_vibration, type, getString(R.string.settings_enable_vibration),
                        getString(R.string.settings_enable_vibration_desc), PreferencesUtil.enableVibration)
                    }
                    372 -> {
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_keyboard_backspace, type, getString(R.string.settings_navigation_back_button_navigation),
                        getString(R.string.settings_navigation_back_button_navigation_desc), CommonAnnotationUtils.getBackButtonNavigationTypeText(context, PreferencesUtil.backButtonNavigationType))
                    }
                    329 -> {
                        itemRow = ModelSettingsSimpleRightCheckboxRow(R.string.icon_visibility, type, getString(R.string.settings_display_ims_images),
                        getString(R.string.settings_display_ims_images_desc), PreferencesUtil.displayImages)
                    }
                    3500 -> {
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_looks_one, type, getString(R.string.settings_number_formatter_grouping_separator),
                        getString(R.string.settings_number_formatter_grouping_separator_desc), CommonAnnotationUtils.getNumberSeparatorTypeAsString(context, CommonPreferencesUtil.getNumberFormatterGroupingSeparator()))
                    }
                    3501 -> {
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_looks_one, type, getString(R.string.settings_number_formatter_decimal_separator),
                            getString(R.string.settings_number_formatter_decimal_separator_desc), CommonAnnotationUtils.getNumberSeparatorTypeAsString(context, CommonPreferencesUtil.getNumberFormatterDecimalSeparator()))
                    }
                    3502 -> {
                        // getQuantityString uses the precision twice, once to pick the plural form
                        // and once as the number inserted into it. A precision of 2 selects the
                        // form for 2 and shows 2. Row 3503 does the same with the grouping size.
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_looks_one, type, getString(R.string.settings_number_decimal_precision),
                            getString(R.string.settings_number_decimal_precision_desc), resources.getQuantityString(R.plurals.plural_decimal_places, CommonPreferencesUtil.getNumberDecimalPrecision(), CommonPreferencesUtil.getNumberDecimalPrecision()))
                    }
                    3503 -> {
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_exposure_plus_1, type, getString(R.string.settings_number_grouping_size),
                            getString(R.string.settings_number_grouping_size_desc), resources.getQuantityString(R.plurals.plural_places, CommonPreferencesUtil.getNumberGroupingSize(), CommonPreferencesUtil.getNumberGroupingSize()))
                    }
                    225 -> {
                        // Row 225 is listed only for the account owner, and tapping it first asks
                        // for the user's PIN.
                        itemRow = ModelSettingsSimpleRow(R.string.icon_sync, type, SettingsTextUtils.getTitleText(context, type), getString(R.string.setting_synchronization_customize_local_settings_desc))
                    }
                    2700 -> {
                        // The value text comes from getNetworkTimeout, which formats the stored
                        // timeout through a plural resource.
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_timer, type, getString(R.string.settings_internet_network_timeout),
                        getString(R.string.settings_internet_network_timeout_desc), getNetworkTimeout())
                    }
                    374 -> {
                        // Tapping the restore button asks for confirmation before anything
                        // changes.
                        itemRow = ModelSettingsSimpleRightEventRow(R.string.icon_settings, type, getString(R.string.settings_option_restore_default_settings),
                            getString(R.string.settings_option_restore_default_settings_desc), getString(R.string.action_restore), R.string.icon_restore)
                    }
                    203 -> {
                        // Each data download row reads one data type's last update time and
                        // updating flag: 203 uses 4, 206 uses 3, 211 uses 9, 223 uses 20 and 224
                        // uses 19. While that flag is set, the button text and the row's last
                        // argument both show an update in progress.
                        itemRow = ModelSettingsSimpleRightEventRow(R.string.icon_refresh, type, getString(R.string.settings_update_venues), getLastUpdateInfo(PreferencesUtil.getLastUpdateTimestampForDataType(4)), getUpdateText(4), R.string.icon_file_download, PreferencesUtil.getDataTypeUpdatingStatusForDataType(4))
                    }
                    206 -> {
                        itemRow = ModelSettingsSimpleRightEventRow(R.string.icon_refresh, type, getString(R.string.settings_update_account_settings), getLastUpdateInfo(PreferencesUtil.getLastUpdateTimestampForDataType(3)), getUpdateText(3), R.string.icon_file_download, PreferencesUtil.getDataTypeUpdatingStatusForDataType(3))
                    }
                    211 -> {
                        itemRow = ModelSettingsSimpleRightEventRow(R.string.icon_refresh, type, getString(R.string.settings_update_brands), getLastUpdateInfo(PreferencesUtil.getLastUpdateTimestampForDataType(9)), getUpdateText(9), R.string.icon_file_download, PreferencesUtil.getDataTypeUpdatingStatusForDataType(9))
                    }
                    223 -> {
                        itemRow = ModelSettingsSimpleRightEventRow(R.string.icon_refresh, type, getString(R.string.settings_update_suppliers), getLastUpdateInfo(PreferencesUtil.getLastUpdateTimestampForDataType(20)), getUpdateText(20), R.string.icon_file_download, PreferencesUtil.getDataTypeUpdatingStatusForDataType(20))
                    }
                    224 -> {
                        itemRow = ModelSettingsSimpleRightEventRow(R.string.icon_refresh, type, getString(R.string.settings_update_account_permissions), getLastUpdateInfo(PreferencesUtil.getLastUpdateTimestampForDataType(19)), getUpdateText(19), R.string.icon_file_download, PreferencesUtil.getDataTypeUpdatingStatusForDataType(19))
                    }
                    //========================================================================= LABEL PRINTER ========================================================================//
                    2600 -> {
                        // The checked state comes from the cached configuration, not from
                        // preferences, so it follows the in-memory toggle that row 2600 makes.
                        itemRow = ModelSettingsSimpleRightCheckboxRow(R.string.icon_print, type, getString(R.string.settings_label_printer_enable),
                            getString(R.string.settings_label_printer_enable_desc),
                            labelPrinterConfiguration.isPrintingEnabled)
                    }
                    2601 -> {
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_phonelink_ring, type, getString(R.string.settings_label_printer_connection_type_title),
                            getString(R.string.settings_label_printer_connection_type_desc),
                            LabelPrinterAnnotationUtils.getPrinterConnectionTypeToString(requireContext(), labelPrinterConfiguration.getConnectionTypeOrDefault()))
                    }
                    2602 -> {
                        itemRow = ModelSettingsSimpleRow(R.string.icon_search, type, getString(R.string.settings_label_printer_automatic_printer_discovery),
                            getString(R.string.settings_label_printer_automatic_printer_discovery_desc))
                    }
                    2603 -> {
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_label, type, getString(R.string.settings_label_printer_address),
                            getString(R.string.settings_label_printer_address_desc), labelPrinterConfiguration.connectionIpAddress)
                    }
                    2604 -> {
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_label, type, getString(R.string.settings_label_printer_port),
                            getString(R.string.settings_label_printer_port_desc), if (labelPrinterConfiguration.connectionTcpPort != null) labelPrinterConfiguration.connectionTcpPort.toString() else null)
                    }
                    2616 -> {
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_language, type, getString(R.string.settings_label_printer_programming_language),
                            getString(R.string.settings_label_printer_programming_language_desc),
                            CommonAnnotationUtils.getZebraPrinterProgrammingLanguage(labelPrinterConfiguration.getProgrammingLanguageOrDefault()))
                    }
                    2618 -> {
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_label, type, getString(R.string.settings_label_printer_bluetooth_address),
                            getString(R.string.settings_label_printer_bluetooth_address_desc), labelPrinterConfiguration.connectionBluetoothAddress)
                    }
                    2610 -> {
                        // The stored X offset gets a px suffix, so 20 shows as "20px". Rows 2611
                        // and 2612 format their values the same way.
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_arrow_forward, type, getString(R.string.settings_label_printer_offset_origin_x),
                            getString(R.string.settings_label_printer_offset_origin_x_desc), labelPrinterConfiguration.getOffsetOriginXOrDefault().toString() + "px")
                    }
                    2611 -> {
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_arrow_downward, type, getString(R.string.settings_label_printer_offset_origin_y),
                            getString(R.string.settings_label_printer_offset_origin_y_desc), labelPrinterConfiguration.getOffsetOriginYOrDefault().toString() + "px")
                    }
                    2612 -> {
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_settings_ethernet, type, getString(R.string.settings_label_printer_max_width_px),
                            getString(R.string.settings_label_printer_max_width_px_desc), labelPrinterConfiguration.getMaximumWidthPxOrDefault().toString() + "px")
                    }
                    2613 -> {
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_access_time, type, getString(R.string.settings_label_printer_speed_of_printing),
                            getString(R.string.settings_label_printer_speed_of_printing_desc),
                            LabelPrinterAnnotationUtils.getPrinterLabelSpeedTypeToString(requireContext(), labelPrinterConfiguration.getPrintingSpeedTypeOrDefault()))
                    }
                    2605 -> {
                        // Both the button text and the progress flag come from the updating status
                        // of data type 201, so the button shows the in-progress text while that
                        // flag is set.
                        itemRow = ModelSettingsSimpleRightEventRow(R.string.icon_receipt, type, getString(R.string.settings_label_printer_test_print),
                            getString(R.string.settings_label_printer_test_print_desc), getString(if (PreferencesUtil.getDataTypeUpdatingStatusForDataType(201)) R.string.progress_test else R.string.action_test),
                            R.string.icon_print, PreferencesUtil.getDataTypeUpdatingStatusForDataType(201))
                    }
                    //========================================================================= END ========================================================================//
                    // Barcode scanner: purchase orders
                    7101 -> {
                        // Each scanner row passes its context number to the helper: 1 for rows
                        // 71xx, 2 for 72xx, 3 for 73xx and 4 for 74xx. The last two digits pick
                        // the setting, so 7304 is the stock take workflow row and 7406 the waste
                        // events display checkbox.
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_label, type, getString(R.string.settings_kds_barcode_scanner_scanning_type),
                            getString(R.string.settings_kds_barcode_scanner_scanning_type_desc), getBarcodeScannerScanningType(1))
                    }
                    7102 -> {
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_label, type, getString(R.string.settings_kds_barcode_scanner_code_type),
                            getString(R.string.settings_kds_barcode_scanner_code_type_desc), getBarcodeScannerCodeType(1))
                    }
                    7103 -> {
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_label, type, getString(R.string.settings_barcode_scanner_camera_window_height_title),
                            getString(R.string.settings_barcode_scanner_camera_window_height_desc), getBarcodeScannerCameraWindowHeight(1))
                    }
                    7104 -> {
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_label, type, getString(R.string.settings_barcode_scanner_scanning_workflow_title),
                            getString(R.string.settings_barcode_scanner_scanning_workflow_desc), getBarcodeScannerScanningWorkflow(1))
                    }
                    7105 -> {
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_touch_app, type, getString(R.string.settings_kds_barcode_scanner_type_of_triggering_scanning),
                            getString(R.string.settings_kds_barcode_scanner_type_of_triggering_scanning_desc), getBarcodeScannerTypeOfTriggeringScanning(1))
                    }
                    7106 -> {
                        itemRow = ModelSettingsSimpleRightCheckboxRow(R.string.icon_visibility, type, getString(R.string.settings_kds_barcode_scanner_display_scanned_barcode),
                            getString(R.string.settings_kds_barcode_scanner_display_scanned_barcode_desc), BarcodeScannerPreferencesUtil.canBarcodeScannerDisplayScannedBarcode(1))
                    }
                    // Barcode scanner: internal transfers
                    7201 -> {
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_label, type, getString(R.string.settings_kds_barcode_scanner_scanning_type),
                            getString(R.string.settings_kds_barcode_scanner_scanning_type_desc), getBarcodeScannerScanningType(2))
                    }
                    7202 -> {
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_label, type, getString(R.string.settings_kds_barcode_scanner_code_type),
                            getString(R.string.settings_kds_barcode_scanner_code_type_desc), getBarcodeScannerCodeType(2))
                    }
                    7203 -> {
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_label, type, getString(R.string.settings_barcode_scanner_camera_window_height_title),
                            getString(R.string.settings_barcode_scanner_camera_window_height_desc), getBarcodeScannerCameraWindowHeight(2))
                    }
                    7204 -> {
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_label, type, getString(R.string.settings_barcode_scanner_scanning_workflow_title),
                            getString(R.string.settings_barcode_scanner_scanning_workflow_desc), getBarcodeScannerScanningWorkflow(2))
                    }
                    7205 -> {
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_touch_app, type, getString(R.string.settings_kds_barcode_scanner_type_of_triggering_scanning),
                            getString(R.string.settings_kds_barcode_scanner_type_of_triggering_scanning_desc), getBarcodeScannerTypeOfTriggeringScanning(2))
                    }
                    7206 -> {
                        itemRow = ModelSettingsSimpleRightCheckboxRow(R.string.icon_visibility, type, getString(R.string.settings_kds_barcode_scanner_display_scanned_barcode),
                            getString(R.string.settings_kds_barcode_scanner_display_scanned_barcode_desc), BarcodeScannerPreferencesUtil.canBarcodeScannerDisplayScannedBarcode(2))
                    }
                    // Barcode scanner: stock take
                    7301 -> {
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_label, type, getString(R.string.settings_kds_barcode_scanner_scanning_type),
                            getString(R.string.settings_kds_barcode_scanner_scanning_type_desc), getBarcodeScannerScanningType(3))
                    }
                    7302 -> {
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_label, type, getString(R.string.settings_kds_barcode_scanner_code_type),
                            getString(R.string.settings_kds_barcode_scanner_code_type_desc), getBarcodeScannerCodeType(3))
                    }
                    7303 -> {
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_label, type, getString(R.string.settings_barcode_scanner_camera_window_height_title),
                            getString(R.string.settings_barcode_scanner_camera_window_height_desc), getBarcodeScannerCameraWindowHeight(3))
                    }
                    7304 -> {
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_label, type, getString(R.string.settings_barcode_scanner_scanning_workflow_title),
                            getString(R.string.settings_barcode_scanner_scanning_workflow_desc), getBarcodeScannerScanningWorkflow(3))
                    }
                    7305 -> {
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_touch_app, type, getString(R.string.settings_kds_barcode_scanner_type_of_triggering_scanning),
                            getString(R.string.settings_kds_barcode_scanner_type_of_triggering_scanning_desc), getBarcodeScannerTypeOfTriggeringScanning(3))
                    }
                    7306 -> {
                        itemRow = ModelSettingsSimpleRightCheckboxRow(R.string.icon_visibility, type, getString(R.string.settings_kds_barcode_scanner_display_scanned_barcode),
                            getString(R.string.settings_kds_barcode_scanner_display_scanned_barcode_desc), BarcodeScannerPreferencesUtil.canBarcodeScannerDisplayScannedBarcode(3))
                    }
                    // Barcode scanner: waste events
                    7401 -> {
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_label, type, getString(R.string.settings_kds_barcode_scanner_scanning_type),
                            getString(R.string.settings_kds_barcode_scanner_scanning_type_desc), getBarcodeScannerScanningType(4))
                    }
                    7402 -> {
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_label, type, getString(R.string.settings_kds_barcode_scanner_code_type),
                            getString(R.string.settings_kds_barcode_scanner_code_type_desc), getBarcodeScannerCodeType(4))
                    }
                    7403 -> {
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_label, type, getString(R.string.settings_barcode_scanner_camera_window_height_title),
                            getString(R.string.settings_barcode_scanner_camera_window_height_desc), getBarcodeScannerCameraWindowHeight(4))
                    }
                    7404 -> {
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_label, type, getString(R.string.settings_barcode_scanner_scanning_workflow_title),
                            getString(R.string.settings_barcode_scanner_scanning_workflow_desc), getBarcodeScannerScanningWorkflow(4))
                    }
                    7405 -> {
                        itemRow = ModelSettingsSimpleRightInfoRow(R.string.icon_touch_app, type, getString(R.string.settings_kds_barcode_scanner_type_of_triggering_scanning),
                            getString(R.string.settings_kds_barcode_scanner_type_of_triggering_scanning_desc), getBarcodeScannerTypeOfTriggeringScanning(4))
                    }
                    7406 -> {
                        itemRow = ModelSettingsSimpleRightCheckboxRow(R.string.icon_visibility, type, getString(R.string.settings_kds_barcode_scanner_display_scanned_barcode),
                            getString(R.string.settings_kds_barcode_scanner_display_scanned_barcode_desc), BarcodeScannerPreferencesUtil.canBarcodeScannerDisplayScannedBarcode(4))
                    }
                    10000 -> {
                        // Account row: the title is the user's email, the subtitle is the list
                        // view's version text, and the action label is logout. Tapping it runs
                        // checkLogoutRequest.
                        itemRow = ModelSettingsSimpleRightEventRow(true, true, R.string.icon_account_balance, R.color.common_main_settings_text_title, CommonFontUtils.getBoldTypeface(), R.color.common_main_settings_text_title, CommonFontUtils.getBoldTypeface(),
                            type, AccountsSettingsUtils.userEmail, binding.viewSettingListView.version, getString(R.string.action_logout), R.string.icon_exit_to_app)
                    }
                    10002 -> {
                        itemRow = ModelSettingsSimpleRightEventRow(true, true, R.string.icon_bug_report, R.color.common_main_settings_icon, CommonFontUtils.getRegularTypeface(), R.color.common_main_settings_text_subtitle, CommonFontUtils.getRegularTypeface(),
                            type, getString(R.string.dialog_contact_title), getString(R.string.settings_send_log_report_desc), getString(R.string.settings_event_write), R.string.icon_edit)
                    }
                    10003 -> {
                        // Listed at the root only when the list view reports a new version; see
                        // getRootPrimaryRows.
                        itemRow = ModelSettingsUpdateRow(R.string.icon_info_outline, R.color.common_main_settings_icon, CommonFontUtils.getRegularTypeface(), R.color.common_main_settings_text_subtitle, CommonFontUtils.getBoldTypeface(),
                            type, CommonSettingListUtils.getNewVersion(context), null, getString(R.string.action_update), R.string.icon_file_download)
                    }
                    80 -> {
                        // Categories 80 to 83 hold the scanner settings for contexts 1 to 4, in
                        // that order, and each is listed inside customization.
                        itemRow = ModelSettingsSimpleCategoryRow(R.string.icon_label, type, getString(R.string.menu_type_im_purchase_order))
                    }
                    81 -> {
                        itemRow = ModelSettingsSimpleCategoryRow(R.string.icon_label, type, getString(R.string.menu_type_im_internal_transfers))
                    }
                    82 -> {
                        itemRow = ModelSettingsSimpleCategoryRow(R.string.icon_label, type, getString(R.string.menu_type_im_stock_take))
                    }
                    83 -> {
                        itemRow = ModelSettingsSimpleCategoryRow(R.string.icon_label, type, getString(R.string.menu_type_im_waste_events))
                    }
                    2535 -> {
                        // Listed at the root only when the account has a help guide link.
                        // performRowEvent checks the link again before opening it.
                        itemRow = ModelSettingsSimpleRightEventRow(true, true, R.string.icon_help, R.color.common_main_settings_icon, CommonFontUtils.getRegularTypeface(), R.color.common_main_settings_text_subtitle, CommonFontUtils.getRegularTypeface(),
                            type, getString(R.string.settings_other_documentation), getString(R.string.settings_other_documentation_desc), getString(R.string.action_open), R.string.icon_open_in_new)
                    }
                    else -> {
                        // A type with no branch still produces a row labelled with its number.
                        // Type 9999, for example, becomes "Unknown rowType 9999", so an attached
                        // fragment never hands the list a null row.
                        itemRow = ModelSettingsSimpleRow(R.string.icon_settings, R.color.common_main_settings_icon, CommonFontUtils.getRegularTypeface(), type, "Unknown rowType $type")
                    }
                }
                return itemRow
            }

            override fun getTypesToSearch(): HashSet<Int> {
                // The search set is built from the printer configuration, so loadData must already
                // have run.
                return LocalSettingsUtils.getListOfSettingRowTypes(context, labelPrinterConfiguration)
            }

            // The account row 10000 always comes first. The update row 10003 follows it only when
            // hasNewVersion returns true.
            override fun getRootPrimaryRows(): ArrayList<Int> {
                val rows: ArrayList<Int> = arrayListOf()

                rows.add(10000)
                if (binding.viewSettingListView.hasNewVersion()) {
                    rows.add(10003)
                }

                return rows
            }

            // Root categories in a fixed order: 3, 2, 11 and 23, then the optional 24 and 2535,
            // with 10002 always last. A release build with no help link gives [3, 2, 11, 23,
            // 10002].
            override fun getRootSecondaryRows(): ArrayList<Int> {
                val rows: ArrayList<Int> = arrayListOf()

                rows.add(3)
                rows.add(2)
                rows.add(11)
                rows.add(23)

                if (canDisplayDebugCategory()) {
                    // The debug category needs both the build check and the preference; see
                    // canDisplayDebugCategory.
                    rows.add(24)
                }

                // Conditionally include link to guide category
                if (AccountsSettingsUtils.hasHelpGuideLinkForMobileInventoryManagement()) {
                    rows.add(2535)
                }

                rows.add(10002)

                return rows
            }

            // Returns a category's child types in display order; an unknown category gets an empty
            // list. Several lists depend on stored values, so any change that affects one of them
            // needs reloadAllRows rather than reloadRow, as row 2600 does.
            override fun getCategoryRows(type: Int): ArrayList<Int> {
                val rows: ArrayList<Int> = arrayListOf()

                when (type) {
                    1 -> {
                        // General category order: language, text size, back navigation, images,
                        // sound, vibration, then restore defaults last.
                        addToArray(rows, 100, 305, 372, 329, 371, 370, 374)
                    }
                    2 -> {
                        // Row 225 is added only for the account owner, after the seven download
                        // and sync rows.
                        addToArray(rows, 206, 224, 223, 203, 211, 220, 221)
                        if (LocalSettingsUtils.isUserOwner()) {
                            addToArray(rows, 225)
                        }
                    }
                    3 -> {
                        addToArray(rows, 1, 84, 34, 47, 54, 80, 81, 82, 83, 33, 25)
                    }
                    24 -> {
                        // The debug category contains only the account token row.
                        addToArray(rows, 2003)
                    }
                    25 -> {
                        addToArray(rows, 2100, 2105, 2101, 2102, 2103, 2104)
                    }
                    33 -> {
                        // While printing is off, the printer category shows only the enable
                        // switch. Once it is on, connection type 1 adds the IP and port rows, type
                        // 3 adds the Bluetooth address row, and any other type adds neither.
                        // Enabled with type 1 gives [2600, 2601, 2602, 2603, 2604, 2605, 74].
                        addToArray(rows, 2600)
                        if (labelPrinterConfiguration.isPrintingEnabled) {
                            addToArray(rows, 2601, 2602)
                            if (labelPrinterConfiguration.getConnectionTypeOrDefault() == 1) {
                                addToArray(rows, 2603, 2604)
                            } else if (labelPrinterConfiguration.getConnectionTypeOrDefault() == 3) {
                                addToArray(rows, 2618)
                            }
                            addToArray(rows, 2605, 74)
                        }
                    }
                    34 -> {
                        addToArray(rows, 2700)
                    }
                    54 -> {
                        addToArray(rows, 3500, 3501, 3502, 3503)
                    }
                    74 -> {
                        // The additional printer settings list printing speed first, then the two
                        // offsets, the maximum width and the programming language.
                        addToArray(rows, 2613, 2610, 2611, 2612, 2616)
                    }
                    81 -> {
                        // Barcode scanner integration
                        addToArray(rows, 7201)
                        // A scanning type of -1 leaves only the type row. Type 2 puts trigger row
                        // 7205 right after it, and types 1 and 3 add camera height row 7203 at the
                        // end. Type 1 gives [7201, 7202, 7204, 7206, 7203], type 2 gives [7201,
                        // 7205, 7202, 7204, 7206], and any other value gives [7201, 7202, 7204,
                        // 7206].
                        val typeOfBarcodeScannerScanner: Int = BarcodeScannerPreferencesUtil.getBarcodeScannerScanningType(2)
                        if ((typeOfBarcodeScannerScanner != -1)) {
                            if (typeOfBarcodeScannerScanner == 2) {
                                addToArray(rows, 7205)
                            }
                            addToArray(rows, 7202, 7204)
                            addToArray(rows, 7206)
                            if ((typeOfBarcodeScannerScanner == 1 ||
                                        typeOfBarcodeScannerScanner == 3)) {
                                addToArray(rows, 7203)
                            }
                        }
                    }
                    82 -> {
                        // Barcode scanner integration
                        addToArray(rows, 7301)
                        // Same rules as category 81, using scanner context 3 and rows 73xx.
                        val typeOfBarcodeScannerScanner: Int = BarcodeScannerPreferencesUtil.getBarcodeScannerScanningType(3)
                        if ((typeOfBarcodeScannerScanner != -1)) {
                            if (typeOfBarcodeScannerScanner == 2) {
                                addToArray(rows, 7305)
                            }
                            addToArray(rows, 7302, 7304)
                            addToArray(rows, 7306)
                            if ((typeOfBarcodeScannerScanner == 1 ||
                                        typeOfBarcodeScannerScanner == 3)) {
                                addToArray(rows, 7303)
                            }
                        }
                    }
                    80 -> {
                        // Barcode scanner integration
                        addToArray(rows, 7101)
                        // Same rules as category 81, using scanner context 1 and rows 71xx.
                        val typeOfBarcodeScannerScanner: Int = BarcodeScannerPreferencesUtil.getBarcodeScannerScanningType(1)
                        if ((typeOfBarcodeScannerScanner != -1)) {
                            if (typeOfBarcodeScannerScanner == 2) {
                                addToArray(rows, 7105)
                            }
                            addToArray(rows, 7102, 7104)
                            addToArray(rows, 7106)
                            if ((typeOfBarcodeScannerScanner == 1 ||
                                        typeOfBarcodeScannerScanner == 3)) {
                                addToArray(rows, 7103)
                            }
                        }
                    }
                    83 -> {
                        addToArray(rows, 7401)
                        // Same rules as category 81, using scanner context 4 and rows 74xx.
                        val typeOfBarcodeScannerScanner: Int = BarcodeScannerPreferencesUtil.getBarcodeScannerScanningType(4)
                        if ((typeOfBarcodeScannerScanner != -1)) {
                            if (typeOfBarcodeScannerScanner == 2) {
                                addToArray(rows, 7405)
                            }
                            addToArray(rows, 7402, 7404)
                            addToArray(rows, 7406)
                            if ((typeOfBarcodeScannerScanner == 1 ||
                                        typeOfBarcodeScannerScanner == 3)) {
                                addToArray(rows, 7403)
                            }
                        }
                    }
                    84 -> {
                        // Screen category order: orientation, keep screen on, maximum brightness,
                        // system bars visibility.
                        addToArray(rows, 2515, 2516, 2545, 2544)
                    }
                }
                return rows
            }

            // Handles a tap by row type, in one of three ways. Toggle rows flip a stored flag and
            // reload their own row. Choice rows open a dialog whose listener receives this
            // fragment. Network rows check connectivity, show progress and call the ViewModel, and
            // an observer from setListeners handles the result. A type with no branch does
            // nothing.
            override fun performRowEvent(type: Int) {
                when (type) {
                    3101 -> {
                        CommonDialogUtils.displaySwitchAppList(childFragmentManager, listener = ListChangedListener(this@SettingsFragment))
                    }
                    3100 -> {
                        CommonPreferencesUtil.setSwitchAppEnabled(!CommonPreferencesUtil.hasSwitchAppEnabled())
                        // Reloads every row rather than just this one after the flag is flipped.
                        binding.viewSettingListView.reloadAllRows()
                    }
                    // Language changes are written first, and then the activity is restarted so
                    // the new language applies everywhere.
                    100 -> {
                        CommonDialogUtils.changeValue(childFragmentManager, R.string.settings_application_language, null, AnnotationUtils.getAppLanguages(context), 1, PreferencesUtil.appLanguage, null, AppLanguageListener(this@SettingsFragment))
                    }
                    // The text size dialog stores the size itself; the activity is then restarted.
                    305 -> {
                        CommonDialogUtils.displayAppTextSize(childFragmentManager, listener = TextSizeListener(this@SettingsFragment))
                    }
                    2515 -> {
                        CommonDialogUtils.changeValue(childFragmentManager, R.string.settings_screen_orientation, null, AnnotationUtils.getScreenOrientation(context), 6, PreferencesUtil.screenOrientation, null, ScreenOrientationListener(this@SettingsFragment))
                    }
                    2516 -> {
                        // The preference is written before the reload and before the event is
                        // posted, so both the row and any subscriber handling activity event 4
                        // read the new value. Row 2545 follows the same order with event 5.
                        CommonPreferencesUtil.setKeepScreenOn(!CommonPreferencesUtil.hasKeepScreenOn())
                        binding.viewSettingListView.reloadRow(type)
                        EventBus.getDefault().post(BaseActivityEvent(4))
                    }
                    2544 -> {
                        CommonDialogUtils.changeValue(childFragmentManager, R.string.settings_screen_system_bars_visibility, null, AnnotationUtils.getSystemBarVisibilityTypeList(context), 0, PreferencesUtil.systemBarsVisibilityType, null, SystemBarsVisibilityListener(this@SettingsFragment, type))
                    }
                    2545 -> {
                        PreferencesUtil.forceMaximumBrightness = !PreferencesUtil.forceMaximumBrightness
                        binding.viewSettingListView.reloadRow(type)
                        EventBus.getDefault().post(BaseActivityEvent(5))
                    }
                    371 -> {
                        PreferencesUtil.enableSound = !PreferencesUtil.enableSound
                        binding.viewSettingListView.reloadRow(type)
                    }
                    370 -> {
                        PreferencesUtil.enableVibration = !PreferencesUtil.enableVibration
                        binding.viewSettingListView.reloadRow(type)
                    }
                    372 -> {
                        CommonDialogUtils.changeValue(childFragmentManager, R.string.settings_navigation_back_button_navigation, null, AnnotationUtils.getBackButtonNavigationTypeList(context), 0, PreferencesUtil.backButtonNavigationType, null, BackButtonNavigationListener(this@SettingsFragment, type))
                    }
                    329 -> {
                        PreferencesUtil.displayImages = !PreferencesUtil.displayImages
                        binding.viewSettingListView.reloadRow(type)
                    }
                    // The local default settings are restored only after the user confirms, and
                    // the activity is then restarted.
                    374 -> {
                        CommonDialogUtils.displaySimple(childFragmentManager,
                            R.string.settings_option_restore_default_settings, R.string.settings_option_restore_default_settings_dialog,
                            R.string.action_restore, R.string.action_close, listener = RestoreSettingsDialogListener(this@SettingsFragment))
                    }
                    1905 -> {
                        // The remaining info rows open dialogs built from bundled content:
                        // permissions, libraries from a raw resource, the changelog from an XML
                        // resource, and the dictionary of terms.
                        CommonDialogUtils.displayPermissions(childFragmentManager)
                    }
                    1906 -> {
                        CommonDialogUtils.displayListOfLibraries(childFragmentManager, R.raw.libraries)
                    }
                    1900 -> {
                        CommonDialogUtils.displayChangeLogs(childFragmentManager, R.xml.changelog)
                    }
                    1907 -> {
                        CommonDialogUtils.displayDictionaryOfTerms(childFragmentManager)
                    }
                    10002 -> {
                        // Row 10002 opens nothing itself; it hands the tap to the activity as
                        // activity event 6.
                        EventBus.getDefault().post(BaseActivityEvent(6))
                    }
                    2535 -> {
                        // The link is checked again when the row is tapped, so nothing opens if
                        // the account has no link at that moment.
                        if (AccountsSettingsUtils.hasHelpGuideLinkForMobileInventoryManagement()) {
                            CommonDialogUtils.displayHelpGuide(childFragmentManager, AccountsSettingsUtils.helpGuideLinkForMobileInventoryManagement)
                        }
                    }
                    2100, 2101, 2102, 2103, 2104, 2105 -> {
                        // All six date and time format rows share one dialog, and the row type
                        // tells it which format to edit. ReloadAllRowsDialogListener receives the
                        // fragment.
                        CommonDialogUtils.customizeDateTimeFormat(childFragmentManager, type, listener = ReloadAllRowsDialogListener(this@SettingsFragment))
                    }
                    3500 -> {
                        // The grouping and decimal separator rows share the number formatter
                        // dialog with different third arguments and separate listeners, and each
                        // listener gets the row type.
                        CommonDialogUtils.displayNumberFormatter(childFragmentManager, R.layout.common_dialog_list, 1, listener = NumberFormatRowListener(this@SettingsFragment, type))
                    }
                    3501 -> {
                        CommonDialogUtils.displayNumberFormatter(childFragmentManager, R.layout.common_dialog_list, 0, listener = DecimalSeparatorRowListener(this@SettingsFragment, type))
                    }
                    3502 -> {
                        // Interval dialogs are keyed by an id: 5 for decimal precision, 6 for
                        // grouping size, 7 for network timeout, and 1 to 4 for camera height in
                        // scanner contexts 1 to 4. Each has its own listener, and the class's
                        // simple name is used as the fragment tag.
                        SimpleIntervalFragment.newInstance(5, DecimalPrecisionListener(this@SettingsFragment))
                            .show(childFragmentManager, SimpleIntervalFragment::class.simpleName)
                    }
                    3503 -> {
                        SimpleIntervalFragment.newInstance(6, GroupingSizeListener(this@SettingsFragment))
                            .show(childFragmentManager, SimpleIntervalFragment::class.simpleName)
                    }
                    2700 -> {
                        SimpleIntervalFragment.newInstance(7, NetworkTimeoutListener(this@SettingsFragment))
                            .show(childFragmentManager, SimpleIntervalFragment::class.simpleName)
                    }
                    203 -> {
                        // When isNetworkAvailable returns false, no progress is shown and no
                        // request is made, so no result is awaited. The row type is passed along
                        // so the downloadData observer can pick the matching toast; the rows 224,
                        // 206, 211 and 223 below follow the same steps.
                        if (isNetworkAvailable(true)) {
                            displayProgress(R.string.settings_download_venues_progress)
                            settingsViewModel.downloadLocations(type)
                        }
                    }
                    224 -> {
                        if (isNetworkAvailable(true)) {
                            displayProgress(R.string.settings_download_account_permissions_progress)
                            settingsViewModel.downloadAccountPermissions(type)
                        }
                    }
                    206 -> {
                        if (isNetworkAvailable(true)) {
                            displayProgress(R.string.settings_download_account_settings_progress)
                            settingsViewModel.downloadAccountSettings(type)
                        }
                    }
                    211 -> {
                        if (isNetworkAvailable(true)) {
                            displayProgress(R.string.settings_download_brands_progress)
                            settingsViewModel.downloadBrands(type)
                        }
                    }
                    223 -> {
                        if (isNetworkAvailable(true)) {
                            displayProgress(R.string.settings_download_suppliers_progress)
                            settingsViewModel.downloadSuppliers(type)
                        }
                    }
                    220 -> {
                        if (isNetworkAvailable(true)) {
                            displayProgress(R.string.settings_synchronize_user_server_settings_locally)
                            // restoreSettings reports through restoreSettingsData, not
                            // downloadData, so its toast and the full reload come from the restore
                            // observer.
                            settingsViewModel.restoreSettings()
                        }
                    }
                    221 -> {
                        if (isNetworkAvailable(true)) {
                            displayProgress(R.string.settings_synchronize_user_local_settings_on_server)
                            // Rows 221 and 222 both report through backupSettingsData; row 222
                            // passes a second argument of 1.
                            settingsViewModel.backupSettings(0)
                        }
                    }
                    222 -> {
                        if (isNetworkAvailable(true)) {
                            displayProgress(R.string.settings_synchronize_user_local_settings_on_server_for_every_user)
                            settingsViewModel.backupSettings(0, 1)
                        }
                    }
                    225 -> {
                        // Nothing happens when the user has no PIN. With a PIN, userEmail is
                        // asserted non-null, and the verify dialog receives the email, the PIN and
                        // a PinVerifiedListener bound to this fragment.
                        if (AccountsSettingsUtils.userPin != null) {
                            VerifyByPinDialogFragment.newInstance(AccountsSettingsUtils.userEmail!!, AccountsSettingsUtils.userPin!!, arrayListOf(100), PinVerifiedListener(this@SettingsFragment))
                                .show(childFragmentManager, VerifyByPinDialogFragment::class.java.simpleName)
                        }
                    }
                    7101 -> {
                        // The dialog offers the scanning types, with getDefaultScanningType as the
                        // default and the current value for context 1 preselected. A new value
                        // changes which rows getCategoryRows lists for category 80.
                        CommonDialogUtils.changeValue(childFragmentManager, R.string.settings_kds_barcode_scanner_scanning_type, null, AnnotationUtils.getBarcodeScannerScanningTypesAsList(requireContext()), BarcodeScannerPreferencesUtil.getDefaultScanningType(), BarcodeScannerPreferencesUtil.getBarcodeScannerScanningType(1), null, PurchaseOrderScannerScanningTypeListener(this@SettingsFragment))
                    }
                    7102 -> {
                        // The code types dialog opens with the current code type list for context
                        // 1 and returns the result through its listener; 7202, 7302 and 7402 do
                        // the same for contexts 2 to 4.
                        BarcodeScannerCodeTypesDialogFragment.newInstance(
                            BarcodeScannerPreferencesUtil.getBarcodeScannerCodeTypesAsList(1),
                            PurchaseOrderScannerCodeTypesListener(this@SettingsFragment)
                        )
                            .show(childFragmentManager, BarcodeScannerCodeTypesDialogFragment::class.simpleName)
                    }
                    7103 -> {
                        SimpleIntervalFragment.newInstance(1, PurchaseOrderScannerCameraHeightListener(this@SettingsFragment))
                            .show(childFragmentManager, SimpleIntervalFragment::class.simpleName)
                    }
                    7104 -> {
                        CommonDialogUtils.changeValue(childFragmentManager, R.string.settings_barcode_scanner_scanning_workflow_title, null, AnnotationUtils.getBarcodeScannerScanningWorkflowsAsList(requireContext(), 1), BarcodeScannerPreferencesUtil.getDefaultScanningWorkflowType(), BarcodeScannerPreferencesUtil.getBarcodeScannerScanningWorkflowType(1), null, PurchaseOrderScannerWorkflowListener(this@SettingsFragment))
                    }
                    7105 -> {
                        CommonDialogUtils.changeValue(childFragmentManager, R.string.settings_kds_barcode_scanner_type_of_triggering_scanning, null, BarcodeScannerUtils.getBarcodeScannerTypeOfTriggeringScanningTypeList(requireContext(), 1), 0, BarcodeScannerPreferencesUtil.getBarcodeScannerTypeOfTriggeringScanning(1), null, PurchaseOrderScannerTriggerListener(this@SettingsFragment))
                    }
                    7106 -> {
                        // Negates the stored display flag for context 1 and reloads only this row.
                        // Rows 7206, 7306 and 7406 do the same for contexts 2 to 4.
                        BarcodeScannerPreferencesUtil.setBarcodeScannerDisplayScannedBarcode(1, !BarcodeScannerPreferencesUtil.canBarcodeScannerDisplayScannedBarcode(1))
                        binding.viewSettingListView.reloadRow(type)
                    }
                    7201 -> {
                        CommonDialogUtils.changeValue(childFragmentManager, R.string.settings_kds_barcode_scanner_scanning_type, null, AnnotationUtils.getBarcodeScannerScanningTypesAsList(requireContext()), BarcodeScannerPreferencesUtil.getDefaultScanningType(), BarcodeScannerPreferencesUtil.getBarcodeScannerScanningType(2), null, InternalTransferScannerScanningTypeListener(this@SettingsFragment))
                    }
                    7202 -> {
                        BarcodeScannerCodeTypesDialogFragment.newInstance(
                            BarcodeScannerPreferencesUtil.getBarcodeScannerCodeTypesAsList(2),
                            InternalTransferScannerCodeTypesListener(this@SettingsFragment)
                        )
                            .show(childFragmentManager, BarcodeScannerCodeTypesDialogFragment::class.simpleName)
                    }
                    7203 -> {
                        SimpleIntervalFragment.newInstance(2, InternalTransferScannerCameraHeightListener(this@SettingsFragment))
                            .show(childFragmentManager, SimpleIntervalFragment::class.simpleName)
                    }
                    7204 -> {
                        CommonDialogUtils.changeValue(childFragmentManager, R.string.settings_barcode_scanner_scanning_workflow_title, null, AnnotationUtils.getBarcodeScannerScanningWorkflowsAsList(requireContext(), 2), BarcodeScannerPreferencesUtil.getDefaultScanningWorkflowType(), BarcodeScannerPreferencesUtil.getBarcodeScannerScanningWorkflowType(2), null, InternalTransferScannerWorkflowListener(this@SettingsFragment))
                    }
                    7205 -> {
                        CommonDialogUtils.changeValue(childFragmentManager, R.string.settings_kds_barcode_scanner_type_of_triggering_scanning, null, BarcodeScannerUtils.getBarcodeScannerTypeOfTriggeringScanningTypeList(requireContext(), 2), 0, BarcodeScannerPreferencesUtil.getBarcodeScannerTypeOfTriggeringScanning(2), null, InternalTransferScannerTriggerListener(this@SettingsFragment))
                    }
                    7206 -> {
                        BarcodeScannerPreferencesUtil.setBarcodeScannerDisplayScannedBarcode(2, !BarcodeScannerPreferencesUtil.canBarcodeScannerDisplayScannedBarcode(2))
                        binding.viewSettingListView.reloadRow(type)
                    }
                    7301 -> {
                        CommonDialogUtils.changeValue(childFragmentManager, R.string.settings_kds_barcode_scanner_scanning_type, null, AnnotationUtils.getBarcodeScannerScanningTypesAsList(requireContext()), BarcodeScannerPreferencesUtil.getDefaultScanningType(), BarcodeScannerPreferencesUtil.getBarcodeScannerScanningType(3), null, StockTakeScannerScanningTypeListener(this@SettingsFragment))
                    }
                    7302 -> {
                        BarcodeScannerCodeTypesDialogFragment.newInstance(
                            BarcodeScannerPreferencesUtil.getBarcodeScannerCodeTypesAsList(3),
                            StockTakeScannerCodeTypesListener(this@SettingsFragment)
                        )
                            .show(childFragmentManager, BarcodeScannerCodeTypesDialogFragment::class.simpleName)
                    }
                    7303 -> {
                        SimpleIntervalFragment.newInstance(3, StockTakeScannerCameraHeightListener(this@SettingsFragment))
                            .show(childFragmentManager, SimpleIntervalFragment::class.simpleName)
                    }
                    7304 -> {
                        CommonDialogUtils.changeValue(childFragmentManager, R.string.settings_barcode_scanner_scanning_workflow_title, null, AnnotationUtils.getBarcodeScannerScanningWorkflowsAsList(requireContext(), 3), BarcodeScannerPreferencesUtil.getDefaultScanningWorkflowType(), BarcodeScannerPreferencesUtil.getBarcodeScannerScanningWorkflowType(3), null, StockTakeScannerWorkflowListener(this@SettingsFragment))
                    }
                    7305 -> {
                        CommonDialogUtils.changeValue(childFragmentManager, R.string.settings_kds_barcode_scanner_type_of_triggering_scanning, null, BarcodeScannerUtils.getBarcodeScannerTypeOfTriggeringScanningTypeList(requireContext(), 3), 0, BarcodeScannerPreferencesUtil.getBarcodeScannerTypeOfTriggeringScanning(3), null, StockTakeScannerTriggerListener(this@SettingsFragment))
                    }
                    7306 -> {
                        BarcodeScannerPreferencesUtil.setBarcodeScannerDisplayScannedBarcode(3, !BarcodeScannerPreferencesUtil.canBarcodeScannerDisplayScannedBarcode(3))
                        binding.viewSettingListView.reloadRow(type)
                    }
                    7401 -> {
                        CommonDialogUtils.changeValue(childFragmentManager, R.string.settings_kds_barcode_scanner_scanning_type, null, AnnotationUtils.getBarcodeScannerScanningTypesAsList(requireContext()), BarcodeScannerPreferencesUtil.getDefaultScanningType(), BarcodeScannerPreferencesUtil.getBarcodeScannerScanningType(4), null, WasteEventScannerScanningTypeListener(this@SettingsFragment))
                    }
                    7402 -> {
                        BarcodeScannerCodeTypesDialogFragment.newInstance(
                            BarcodeScannerPreferencesUtil.getBarcodeScannerCodeTypesAsList(4),
                            WasteEventScannerCodeTypesListener(this@SettingsFragment)
                        )
                            .show(childFragmentManager, BarcodeScannerCodeTypesDialogFragment::class.simpleName)
                    }
                    7403 -> {
                        SimpleIntervalFragment.newInstance(4, WasteEventScannerCameraHeightListener(this@SettingsFragment))
                            .show(childFragmentManager, SimpleIntervalFragment::class.simpleName)
                    }
                    7404 -> {
                        CommonDialogUtils.changeValue(childFragmentManager, R.string.settings_barcode_scanner_scanning_workflow_title, null, AnnotationUtils.getBarcodeScannerScanningWorkflowsAsList(requireContext(), 4), BarcodeScannerPreferencesUtil.getDefaultScanningWorkflowType(), BarcodeScannerPreferencesUtil.getBarcodeScannerScanningWorkflowType(4), null, WasteEventScannerWorkflowListener(this@SettingsFragment))
                    }
                    7405 -> {
                        CommonDialogUtils.changeValue(childFragmentManager, R.string.settings_kds_barcode_scanner_type_of_triggering_scanning, null, BarcodeScannerUtils.getBarcodeScannerTypeOfTriggeringScanningTypeList(requireContext(), 4), 0, BarcodeScannerPreferencesUtil.getBarcodeScannerTypeOfTriggeringScanning(4), null, WasteEventScannerTriggerListener(this@SettingsFragment))
                    }
                    7406 -> {
                        BarcodeScannerPreferencesUtil.setBarcodeScannerDisplayScannedBarcode(4, !BarcodeScannerPreferencesUtil.canBarcodeScannerDisplayScannedBarcode(4))
                        binding.viewSettingListView.reloadRow(type)
                    }
                    10000 -> {
                        // Logout goes through checkLogoutRequest rather than happening directly.
                        checkLogoutRequest()
                    }
                    2600 -> {
                        // Flips the cached configuration and persists it as JSON, then reloads
                        // every row, because the printer category's list depends on
                        // isPrintingEnabled. Activity event 23 is posted only when printing has
                        // just been turned on, never when it is turned off.
                        labelPrinterConfiguration.switchPrintingEnabled()
                        LabelPrinterPreferencesUtil.setLabelPrinterConfiguration(labelPrinterConfiguration.generateJsonToString())
                        binding.viewSettingListView.reloadAllRows()
                        if (labelPrinterConfiguration.isPrintingEnabled) {
                            EventBus.getDefault().post(BaseActivityEvent(23))
                        }
                    }
                    2601 -> {
                        // A change of connection type also changes the printer category's rows:
                        // type 1 lists IP and port, and type 3 lists the Bluetooth address.
                        CommonDialogUtils.changeValue(childFragmentManager, R.string.settings_label_printer_connection_type_title, null, LabelPrinterAnnotationUtils.getLabelPrinterConnectionTypeList(requireContext()), 1, labelPrinterConfiguration.getConnectionTypeOrDefault(), null, ConnectionTypeListener(this@SettingsFragment))
                    }
                    2602 -> {
                        // Printer discovery runs in its own dialog, and SettingsDiscoveryListener
                        // receives the fragment.
                        DiscoveryZebraDialogFragment.newInstance(SettingsDiscoveryListener(this@SettingsFragment))
                            .show(childFragmentManager, DiscoveryZebraDialogFragment::class.simpleName)
                    }
                    2603 -> {
                        // The input dialog opens prefilled with the cached IP address, and
                        // IpAddressListener handles the entered value.
                        CommonDialogUtils.changeInput(childFragmentManager, R.string.settings_label_printer_address, null, labelPrinterConfiguration.connectionIpAddress, 3, true, "", false, false, null, IpAddressListener(this@SettingsFragment))
                    }
                    2604 -> {
                        CommonDialogUtils.changeInput(childFragmentManager, R.string.settings_label_printer_port, null, labelPrinterConfiguration.getConnectionTcpPortOrDefault(), 2, true, 0, false, false, null, SettingsPortValueListener(this@SettingsFragment))
                    }
                    2616 -> {
                        CommonDialogUtils.changeValue(childFragmentManager, R.string.settings_label_printer_programming_language, null, LabelPrinterAnnotationUtils.getPrinterLabelProgrammingLanguage(requireContext()), 3, labelPrinterConfiguration.getProgrammingLanguageOrDefault(), null, ProgrammingLanguageListener(this@SettingsFragment))
                    }
                    2618 -> {
                        CommonDialogUtils.changeInput(childFragmentManager, R.string.settings_label_printer_bluetooth_address, null, labelPrinterConfiguration.connectionBluetoothAddress, 5, true, "", false, false, null, SettingsBluetoothAddressListener(this@SettingsFragment))
                    }
                    2610 -> {
                        CommonDialogUtils.changeInput(childFragmentManager, R.string.settings_label_printer_offset_origin_x, null, labelPrinterConfiguration.getOffsetOriginXOrDefault(), 2, true, 20, false, false, null, OffsetOriginXListener(this@SettingsFragment))
                    }
                    2611 -> {
                        CommonDialogUtils.changeInput(childFragmentManager, R.string.settings_label_printer_offset_origin_y, null, labelPrinterConfiguration.getOffsetOriginYOrDefault(), 2, true, 45, false, false, null, OffsetOriginYListener(this@SettingsFragment))
                    }
                    2612 -> {
                        CommonDialogUtils.changeInput(childFragmentManager, R.string.settings_label_printer_max_width_px, null, labelPrinterConfiguration.getMaximumWidthPxOrDefault(), 2, true, 728, false, false, null, MaximumWidthListener(this@SettingsFragment))
                    }
                    2613 -> {
                        CommonDialogUtils.changeValue(childFragmentManager, R.string.settings_label_printer_speed_of_printing, null, LabelPrinterAnnotationUtils.getLabelPrinterSpeedOfPrintingList(requireContext()), 1, labelPrinterConfiguration.getPrintingSpeedTypeOrDefault(), null, PrintingSpeedListener(this@SettingsFragment))
                    }
                    2605 -> {
                        // Reads the configuration from preferences rather than the cached field,
                        // so the checks cover what was last saved. For a Wi-Fi connection, the IP
                        // goes through removeLeadingZeros and must then be non-empty and valid.
                        // Each failed check shows an error and returns from performRowEvent, so
                        // event 22 is not posted.
                        val configuration: LabelPrinterConfiguration = LabelPrinterPreferencesUtil.getLabelPrinterConfigurationAsModel()
                        if (configuration.isWifiConnectionType()) {
                            val ipAddress: String? = CommonIpAddressUtils.removeLeadingZeros(configuration.connectionIpAddress)
                            if (CommonStringUtils.isEmpty(ipAddress)) {
                                displayLLMError(errorTextId = R.string.toast_error_empty_wifi_ip)
                                return
                            }

                            // Check if the IP address is valid
                            if (!CommonIpAddressUtils.isValidIp(ipAddress)) {
                                displayLLMError(errorTextId = R.string.toast_invalid_ip_address)
                                return
                            }

                            // Check if the Port number is valid
                            val port: Int? = configuration.connectionTcpPort
                            // The port must be non-null and pass isValidPort; a null port fails
                            // without isValidPort being called.
                            if ((port == null || CommonIpAddressUtils.isValidPort(port).not())) {
                                displayLLMError(errorTextId = R.string.toast_invalid_port)
                                return
                            }
                        }

                        // Activity event 22 is posted once every check passes. For a connection
                        // type that is not Wi-Fi, it is posted with no checks at all.
                        EventBus.getDefault().post(BaseActivityEvent(22))
                    }
                }
            }

            // Additional row events are ignored on this screen.
            override fun performAdditionalRowEvent(type: Int) {}

            // Appends the types in argument order and keeps duplicates, so the call order is the
            // display order.
            private fun addToArray(rows: ArrayList<Int>, vararg types: Int) {
                for (element in types) {
                    rows.add(element)
                }
            }
        })
    }

    /**
     * Reads the activity's intent before finish, so the same intent, extras included, starts the
     * replacement activity, which then reads the preferences again. requireActivity throws if the
     * fragment is not attached.
     */
    fun restartSettings() {
        val intent: Intent? = requireActivity().intent
        requireActivity().finish()
        requireActivity().startActivity(intent)
    }

    /**
     * Turns the stored scanning type of one scanner context (1 to 4) into display text.
     */
    private fun getBarcodeScannerScanningType(type: Int): String? {
        return AnnotationUtils.getBarcodeScannerScanningTypeToString(requireContext(), BarcodeScannerPreferencesUtil.getBarcodeScannerScanningType(type))
    }

    private fun getBarcodeScannerCodeType(type: Int): String? {
        return null
    }

    /**
     * Shows the stored camera window height with a percent sign, so a height of 40 shows as "40%".
     */
    private fun getBarcodeScannerCameraWindowHeight(type: Int): String? {
        return BarcodeScannerPreferencesUtil.getBarcodeScannerCameraWindowHeight(type).toString() + "%"
    }

    private fun getBarcodeScannerScanningWorkflow(type: Int): String? {
        return null
    }

    /**
     * Turns the stored trigger type of one scanner context into display text.
     */
    private fun getBarcodeScannerTypeOfTriggeringScanning(type: Int): String? {
        return BarcodeScannerUtils.getBarcodeScannerTypeOfTriggeringScanningTypeText(context, BarcodeScannerPreferencesUtil.getBarcodeScannerTypeOfTriggeringScanning(type))
    }

    /**
     * Both conditions must hold, so in other build types category 24 never appears, whatever the
     * preference says.
     */
    private fun canDisplayDebugCategory(): Boolean {
        return AppBuildUtils.isAppBuildTypeApiSwitchOrDebug() && PreferencesUtil.displayDebugCategoryInSettings
    }

    /**
     * Get text about how much time the network timeout is.
     * */
    private fun getNetworkTimeout(): String {
        // The stored timeout picks the plural form and is also the number inserted into it, so 30
        // selects the form for 30 and shows 30.
        val timeout: Int = PreferencesUtil.networkTimeout
        return resources.getQuantityString(R.plurals.plural_time_second_long, timeout, timeout)
    }

    /**
     * Get text that is used by buttons to describe what should be done to update the data type.
     * */
    private fun getUpdateText(dataType: Int): String {
        // Returns the in-progress text while the data type's stored updating flag is set; getRow
        // passes that same flag to the row as its last argument.
        return if (PreferencesUtil.getDataTypeUpdatingStatusForDataType(dataType)) {
            getString(R.string.progress_update)
        } else {
            getString(R.string.action_update)
        }
    }

    /**
     * A timestamp of zero or less gives null, so the row gets no last-updated text. A positive
     * value is treated as milliseconds and formatted through CommonDateTimeUtils into the info
     * string.
     */
    private fun getLastUpdateInfo(lastUpdatedAt: Long): String? {
        return if (lastUpdatedAt <= 0) {
            null
        } else {
            getString(
                R.string.info_last_updated,
                CommonDateTimeUtils.getDateTimeFromLongMs(Date(lastUpdatedAt).time)
            )
        }
    }

    /**
     * Null-safe, unlike binding, so callers get null instead of an exception once the view has
     * been destroyed.
     */
    override fun getRootView(): View? {
        return _binding?.root
    }

    override fun onDestroyView() {
        // Clearing the binding before super keeps no reference to the destroyed view. Any later
        // use of binding throws, which is why the observers and the event handler check _binding.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Delivered on the main thread, and only while the fragment is registered between onStart and
     * onStop. Event 33 reloads the printer configuration, reloads every row and reapplies the
     * list's menu options; all other types do nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaseFragmentEvent(event: BaseFragmentEvent) {
        when (event.type) {
            7 -> {
            }
            33 -> {
                // The configuration is reloaded before the rows so that the rebuilt rows and
                // category lists read the stored values.
                loadData()
                _binding?.viewSettingListView?.reloadAllRows()
                _binding?.viewSettingListView?.applyDisplayMenuOptions()
            }
            else -> {
            }
        }
    }
}
