/*
 * Defines a fixed set of readable event labels as compile-time string constants inside the
 * companion object of an annotation class. They are grouped by area: app lifecycle, login,
 * settings, timeline screens, the about menu and a few others. The annotation has no parameters
 * and source retention, so it leaves no trace in compiled output, while the companion constants
 * compile normally. Because they are const, each use is copied into the caller at compile time.
 * Most labels follow an "Area - Sub-area - Action" pattern joined by " - ", so one label can be
 * read back as a path through the menus.
 */
package com.av.ol.inventorymanagement.annotations

import kotlin.annotation.AnnotationRetention

/**
 * SOURCE retention drops the annotation after compilation, so reflection can never find it at
 * runtime; the constants below are not affected because they belong to the companion object, not
 * to annotation instances.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class MixpanelTrackName {
    /**
     * Members are reached as MixpanelTrackName.LoginUser; since each is const val, its text is
     * inlined into callers, so code compiled against an older copy keeps the old label until it is
     * rebuilt.
     */
    companion object {
        /**
         * The three application lifecycle labels carry no area prefix, unlike most entries below,
         * so any grouping by the first " - " segment treats each of them as its own group.
         */
        const val ApplicationEnterForeground = "Application enter foreground"

        const val ApplicationEnterBackground = "Application enter background"

        const val ApplicationWasKilled = "Application was killed"

        /**
         * LoginUser is also the first segment of the four LoginUserError labels, so splitting on "
         * - " puts the success case and every listed failure reason under one "Login user" group.
         */
        const val LoginUser = "Login user"
        const val LoginUserErrorEmptyPassword = "Login user - Empty password"
        const val LoginUserErrorWrongCredentials = "Login user - Wrong credentials"
        const val LoginUserErrorEmptyEmail = "Login user - Empty email"
        const val LoginUserErrorWrongFormatEmail = "Login user - Email has wrong format"
        /**
         * LogoutUserToLoginScreen has no " - " separator, so it forms a group apart from the
         * LoginUser family despite the shared words.
         */
        const val LogoutUserToLoginScreen = "Logout user to login screen"
        /**
         * The two token labels differ only by the word "renewed", giving a first registration and
         * a later one separate event names.
         */
        const val RegisterFirebaseToken = "Register Firebase token"
        const val RegisterRenewedFirebaseToken = "Register renewed Firebase token"

        // Menu settings
        const val SettingDateTimeDateTimeLongFormat =
            "Setting - Date/time - Date time long format"
        /**
         * Each date/time label splits into three parts on " - "; for example "Setting - Date/time
         * - Date short format" gives Setting, Date/time and Date short format.
         */
        const val SettingDateTimeDateTimeFormat =
            "Setting - Date/time - Date time format"
        const val SettingDateTimeDateLongFormat =
            "Setting - Date/time - Date long format"
        const val SettingDateTimeDateShortFormat =
            "Setting - Date/time - Date short format"
        const val SettingDateTimeLongFormat =
            "Setting - Date/time - Time long format"
        const val SettingDateTimeTimeShortFormat =
            "Setting - Date/time - Time short format"

        /**
         * These display and feedback settings use a two-part label with no sub-area, unlike the
         * label printer and barcode groups that follow.
         */
        const val SettingApplyFullscreenMode = "Setting - Apply fullscreen mode"
        const val SettingForceMaximumBrightness = "Setting - Force maximum brightness"
        const val SettingKeepScreenOn = "Setting - Keep screen ON"
        const val SettingDisplayImages = "Setting - Display images"
        const val SettingEnableSound = "Setting - Enable sound"
        const val SettingEnableVibration = "Setting - Enable vibration"
        const val SettingBackButtonNavigationType = "Setting - Change Back button navigation"
        const val SettingApplicationLanguage = "Setting - Application language"
        const val SettingSystemBarsVisibility = "Setting - Change system bars visibility"
        const val SettingScreenOrientation = "Setting - Screen orientation"
        /**
         * Label printer settings add a third level under "Setting - Label printer"; Status, Test
         * print and Result each get their own label rather than a shared one with a parameter.
         */
        const val SettingLabelPrinterEnabled = "Setting - Label printer - Status"
        const val SettingLabelPrinterTestPrintSuccess = "Setting - Label printer - Test print success"
        const val SettingLabelPrinterTestPrintFailed = "Setting - Label printer - Test print failed"
        const val SettingLabelPrinterTestPrint = "Setting - Label printer - Test print"
        const val SettingLabelPrinterResult = "Setting - Label printer - Result of printing"
        /**
         * The Success variant shares the prefix of the plain discovery label below it, so a prefix
         * match on "Printer discovery" catches both.
         */
        const val SettingLabelPrinterAutomaticPrinterDiscoverySuccess =
            "Setting - Label printer - Printer discovery success"
        const val SettingLabelPrinterAutomaticPrinterDiscovery =
            "Setting - Label printer - Printer discovery"
        const val SettingLabelPrinterConnectionType =
            "Setting - Label printer - Connection type"
        /**
         * Connectivity labels go two levels deeper; "Setting - Label printer - Connectivity - WiFi
         * - TCP port" splits into five parts, and any parser expecting exactly three segments must
         * allow for that.
         */
        const val SettingLabelPrinterConnectivityBluetoothAddress =
            "Setting - Label printer - Connectivity - Bluetooth - Address"
        const val SettingLabelPrinterConnectivityWifiIpAddress =
            "Setting - Label printer - Connectivity - WiFi - IP address"
        const val SettingLabelPrinterConnectivityWifiTcpPort =
            "Setting - Label printer - Connectivity - WiFi - TCP port"
        const val SettingLabelPrinterPrinterLanguage =
            "Setting - Label printer - Printer language"
        const val SettingLabelPrinterProgrammingLanguage =
            "Setting - Label printer - Programming language"
        const val SettingLabelPrinterSpeedOfPrinting =
            "Setting - Label printer - Speed of printing"
        const val SettingLabelPrinterMaxLabelWidth =
            "Setting - Label printer - Maximum label width"
        const val SettingLabelPrinterOffsetAxisX =
            "Setting - Label printer - Offset axis X"
        const val SettingLabelPrinterOffsetAxisY =
            "Setting - Label printer - Offset axis Y"
        /**
         * Switch app labels use "Status" for the on/off setting, the same wording the label
         * printer group uses for its own enable flag.
         */
        const val SettingSwitchAppEnabled = "Setting - Switch app - Status"
        const val SettingSwitchAppList = "Setting - Switch app list"
        /**
         * Both number formatting labels have no sub-area separator after "Setting", so they split
         * into only two parts.
         */
        const val SettingNumberFormattingGroupingSeparator = "Setting - Number formatting grouping separator"
        const val SettingNumberFormattingDecimalSeparator = "Setting - Number formatting decimal separator"
        const val SettingAppTextSize = "Setting - Application text size"
        /**
         * This label has the same text as SettingLabelPrinterAutomaticPrinterDiscoverySuccess, so
         * events sent with either constant record one identical name.
         */
        const val SettingLabelPrintingAutomaticPrinterDiscoverySuccess =
            "Setting - Label printer - Printer discovery success"
        /**
         * Same text as SettingLabelPrinterAutomaticPrinterDiscovery; the two constants cannot be
         * told apart by the recorded label.
         */
        const val SettingLabelPrintingAutomaticPrinterDiscovery =
            "Setting - Label printer - Printer discovery"
        /**
         * Same text as SettingLabelPrinterTestPrint, so both constants produce one event name.
         */
        const val SettingLabelPrintingTestPrint = "Setting - Label printer - Test print"
        /**
         * The network timeout label uses its own "Internet" sub-area, the only entry in that
         * group.
         */
        const val SettingInternetNetworkTimeout = "Setting - Internet - Network timeout"
        /**
         * The three sync labels share "Setting - Updates - " and differ in the final part, which
         * names where the user settings are copied: to the server, to every user, or locally.
         */
        const val SettingUpdatesSyncUserLocalSettingsServer =
            "Setting - Updates - User local settings on the server"
        const val SettingUpdatesSyncUserLocalSettingsEveryUser =
            "Setting - Updates - User local settings for every user"
        const val SettingUpdatesSyncUserLocalSettingsLocally =
            "Setting - Updates - User server settings locally"
        /**
         * Six barcode scanner settings (scanning type, triggering, workflow, code types, camera
         * window height, display scanned barcode) repeat for four modules, 24 labels that differ
         * only in the module segment; adding a module means adding six matching constants.
         */
        const val SettingPurchaseOrdersBarcodeScannerScanningType =
            "Setting - Purchase orders - Barcode scanner scanning type"
        const val SettingPurchaseOrdersBarcodeScannerTypeOfTriggeringScanning =
            "Setting - Purchase orders - Barcode scanner type of triggering scanning"
        const val SettingPurchaseOrdersBarcodeScannerScanningWorkflow =
            "Setting - Purchase orders - Barcode scanner scanning workflow"
        const val SettingPurchaseOrdersBarcodeScannerCodeTypes =
            "Setting - Purchase orders - Barcode scanner code types"
        const val SettingPurchaseOrdersBarcodeScannerCameraWindowHeight =
            "Setting - Purchase orders - Barcode scanner camera window height"
        const val SettingPurchaseOrdersBarcodeScannerDisplayScannedBarcode =
            "Setting - Purchase orders - Barcode scanner display scanned barcode"
        const val SettingStockTakesBarcodeScannerScanningType =
            "Setting - Stock takes - Barcode scanner scanning type"
        const val SettingStockTakesBarcodeScannerTypeOfTriggeringScanning =
            "Setting - Stock takes - Barcode scanner type of triggering scanning"
        const val SettingStockTakesBarcodeScannerScanningWorkflow =
            "Setting - Stock takes - Barcode scanner scanning workflow"
        const val SettingStockTakesBarcodeScannerCodeTypes =
            "Setting - Stock takes - Barcode scanner code types"
        const val SettingStockTakesBarcodeScannerCameraWindowHeight =
            "Setting - Stock takes - Barcode scanner camera window height"
        const val SettingStockTakesBarcodeScannerDisplayScannedBarcode =
            "Setting - Stock takes - Barcode scanner display scanned barcode"
        /**
         * Internal transfers repeat the same six barcode actions with the module segment "Internal
         * transfers".
         */
        const val SettingInternalTransfersBarcodeScannerScanningType =
            "Setting - Internal transfers - Barcode scanner scanning type"
        const val SettingInternalTransfersBarcodeScannerTypeOfTriggeringScanning =
            "Setting - Internal transfers - Barcode scanner type of triggering scanning"
        const val SettingInternalTransfersBarcodeScannerScanningWorkflow =
            "Setting - Internal transfers - Barcode scanner scanning workflow"
        const val SettingInternalTransfersBarcodeScannerCodeTypes =
            "Setting - Internal transfers - Barcode scanner code types"
        const val SettingInternalTransfersBarcodeScannerCameraWindowHeight =
            "Setting - Internal transfers - Barcode scanner camera window height"
        const val SettingInternalTransfersBarcodeScannerDisplayScannedBarcode =
            "Setting - Internal transfers - Barcode scanner display scanned barcode"
        /**
         * Waste events close the barcode block with the same six actions; any new barcode option
         * needs a constant in each of the four modules to stay uniform.
         */
        const val SettingWasteEventsBarcodeScannerScanningType =
            "Setting - Waste events - Barcode scanner scanning type"
        const val SettingWasteEventsBarcodeScannerTypeOfTriggeringScanning =
            "Setting - Waste events - Barcode scanner type of triggering scanning"
        const val SettingWasteEventsBarcodeScannerScanningWorkflow =
            "Setting - Waste events - Barcode scanner scanning workflow"
        const val SettingWasteEventsBarcodeScannerCodeTypes =
            "Setting - Waste events - Barcode scanner code types"
        const val SettingWasteEventsBarcodeScannerCameraWindowHeight =
            "Setting - Waste events - Barcode scanner camera window height"
        const val SettingWasteEventsBarcodeScannerDisplayScannedBarcode =
            "Setting - Waste events - Barcode scanner display scanned barcode"

        // Main menu timeline
        const val MakeScreenPrintLabelsForItem =
            "Make screen - Print labels for item"
        /**
         * Make screen labels share the "Make screen - " prefix, separating label printing from
         * item confirmation.
         */
        const val MakeScreenConfirmItem = "Make screen - Confirm item"
        /**
         * The type filter has two labels, one for choosing a specific type and one for turning the
         * filter off, while the date filter has a single label.
         */
        const val TimelineFilterByTypeSpecific = "Timeline - Filter by type - Specific"
        const val TimelineFilterByTypeTurnOff = "Timeline - Filter by type - Turn off"
        const val TimelineFilterByDate = "Timeline - Filter by date"

        // Main menu timeline - Preparation sheet
        const val PreparationSheetBatchItemsFilterData =
            "Preparation sheet - Batch items - Filter data"
        /**
         * Preparation sheet labels split filtering by list, batch items versus prepared items,
         * rather than using one filter event.
         */
        const val PreparationSheetPreparedItemsFilterData =
            "Preparation sheet - Prepared items - Filter data"

        // Main menu timeline - Purchase orders
        const val PurchaseOrdersCreateNew = "Purchase orders - Create new"
        /**
         * The Automatic variant begins with the same words as PurchaseOrdersCreateNew, so a match
         * on "Create new" counts both manual and automatic creation.
         */
        const val PurchaseOrdersCreateNewAutomatic = "Purchase orders - Create new automatic"
        const val PurchaseOrdersEdit = "Purchase orders - Edit"
        const val PurchaseOrdersRemove = "Purchase orders - Remove"
        const val PurchaseOrdersApprove = "Purchase orders - Approve"
        const val PurchaseOrdersPartiallyAccept = "Purchase orders - Partially accept"
        const val PurchaseOrdersAccept = "Purchase orders - Accept"
        const val PurchaseOrdersAllPartiallyAcceptedItems =
            "Purchase orders - All partially accepted items"
        const val PurchaseOrdersAcceptExternal = "Purchase orders - Accept external"
        const val PurchaseOrdersResetAllItems = "Purchase orders - Reset all items"
        const val PurchaseOrdersResetItem = "Purchase orders - Reset item"
        const val PurchaseOrdersFilterData = "Purchase orders - Filter data"

        /**
         * Blind purchase orders use their own "Blind purchase orders" area, so they never group
         * with the regular purchase order labels above.
         */
        const val BlindPurchaseOrderRemove = "Blind purchase orders - Remove"
        const val BlindPurchaseOrderCreateNew = "Blind purchase orders - Create new"
        const val BlindPurchaseOrderEdit = "Blind purchase orders - Edit"

        // Main menu timeline - Internal transfers
        const val InternalTransfersCreateNew = "Internal transfers - Create new"
        /**
         * Internal transfers cover a wider set than purchase orders, adding confirm, ship, receive
         * and picking resets to the shared create, edit, remove and approve actions.
         */
        const val InternalTransfersCreateNewAutomatic = "Internal transfers - Create new automatic"
        const val InternalTransfersEdit = "Internal transfers - Edit"
        const val InternalTransfersRemove = "Internal transfers - Remove"
        const val InternalTransfersApprove = "Internal transfers - Approve"
        const val InternalTransfersPartiallyAccept =
            "Internal transfers - Partially accept"
        const val InternalTransfersAcceptUnavailableItems =
            "Internal transfers - Accept unavailable items"
        const val InternalTransfersAllPartiallyAcceptedItems =
            "Internal transfers - All partially accepted items"
        const val InternalTransfersResetAllItems = "Internal transfers - Reset all items"
        const val InternalTransfersResetItem = "Internal transfers - Reset item"
        const val InternalTransfersFilterData = "Internal transfers - Filter data"
        /**
         * Confirm, Receive and Ship each get a separate label, so every stage of a transfer is
         * recorded under its own name.
         */
        const val InternalTransfersConfirm = "Internal transfers - Confirm"
        const val InternalTransfersReceive = "Internal transfers - Receive"
        const val InternalTransfersShip = "Internal transfers - Ship"
        const val InternalTransfersResetAllPartiallyPickedItems =
            "Internal transfers - Reset all partially picked items"

        // Main menu timeline - Waste events
        const val WastEventsCreateNew = "Waste events - Create new"
        /**
         * Waste events offer only create, edit, remove and filter, with no approve or accept
         * labels in this group.
         */
        const val WasteEventsEdit = "Waste events - Edit"
        const val WasteEventsRemove = "Waste events - Remove"
        const val WasteEventsFilterData = "Waste events - Filter data"

        // Main menu timeline - Stock take
        const val StockTakeCreateNew = "Stock take - Create new"
        /**
         * Stock take adds Approve to the basic create, edit, remove and filter set.
         */
        const val StockTakeEdit = "Stock take - Edit"
        const val StockTakeRemove = "Stock take - Remove"
        const val StockTakeApprove = "Stock take - Approve"
        const val StockTakeFilterData = "Stock take - Filter data"

        // Main menu timeline - Stock take configuration
        const val StockTakeConfigurationCreateNew = "Stock take configuration - Create new"
        /**
         * Stock take configuration mirrors the stock take actions except approval, using its own
         * area prefix so the two groups stay apart.
         */
        const val StockTakeConfigurationEdit = "Stock take configuration - Edit"
        const val StockTakeConfigurationRemove = "Stock take configuration - Remove"
        const val StockTakeConfigurationFilterData = "Stock take configuration - Filter data"

        // Main menu about
        const val ViewDocumentation = "View documentation"
        /**
         * About menu labels are short phrases with no " - " separator, so each one forms a
         * one-part label.
         */
        const val VisitWebsite = "Visit website"
        const val ViewListOfPermissions = "View list of permissions"
        const val ViewListOfLibraries = "View list of libraries"
        const val ViewDictionaryOfTerms = "View dictionary of terms"
        const val ViewHelpGuide = "View help guide"
        /**
         * SendLogReport and SendEmail are separate labels even though both start with "Send".
         */
        const val SendLogReport = "Send log report"
        const val ViewChangelog = "View changelog"
        const val RateApplication = "Rate application"
        const val ViewOtherApps = "View other apps"
        const val SendEmail = "Send email"

        // Others
        const val AuthenticateUserWithApiToken = "Authenticate user with API token"
        /**
         * PinSetting and UnpinSetting form a pair; the labels do not name which setting was
         * pinned.
         */
        const val PinSetting = "Pin setting"
        const val UnpinSetting = "Unpin setting"
    }
}
