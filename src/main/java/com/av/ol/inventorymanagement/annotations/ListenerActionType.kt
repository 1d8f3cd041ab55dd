/*
 * Declares a source-only IntDef typedef of listener action codes, grouped by concern. The groups
 * are data updates and access, screen and display settings, report and logout handling, buffered
 * request sending, USB and Bluetooth connectivity events, label printing, app version and store
 * prompts, buffer clearing, settings sections, barcode reads and system bar modes. There are 35
 * constants running from 1 to 36, and lint flags any other Int passed where the annotation is
 * applied.
 */
package com.av.ol.inventorymanagement.annotations

import androidx.annotation.IntDef

/**
 * Lint compares against this list, not the companion constants, so a new code needs an entry here
 * as well as a const below.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    value = [
        ListenerActionType.UpdateData,
        ListenerActionType.UnauthorizedAccess,
        ListenerActionType.ChangeScreenOrientation,
        ListenerActionType.ChangeKeepDeviceScreenOn,
        ListenerActionType.ChangeScreenBrightness,
        ListenerActionType.DisplayReportProblemDialog,
        ListenerActionType.NetworkStateChanged,
        ListenerActionType.FirebaseLogoutUser,
        ListenerActionType.FirebaseSendReportAutomatically,
        ListenerActionType.RestartSendingBufferRequests,
        ListenerActionType.StartSendingBufferRequests,
        ListenerActionType.ConnectivityUsbAttached,
        ListenerActionType.ConnectivityUsbDetached,
        ListenerActionType.ConnectivityUsbPlugIn,
        ListenerActionType.ConnectivityUsbRequest,
        ListenerActionType.ConnectivityBluetoothActionStateChanged,
        ListenerActionType.ConnectivityBluetoothActionDiscoveryStarted,
        ListenerActionType.ConnectivityBluetoothActionDiscoveryFinished,
        ListenerActionType.ConnectivityBluetoothActionBondStateChanged,
        ListenerActionType.ConnectivityBluetoothActionFound,
        ListenerActionType.LabelPrinterTestPrint,
        ListenerActionType.LabelPrinterEnabled,
        ListenerActionType.DisplaySettingsSection,
        ListenerActionType.DbVersionChangedForceLogoutUserWithoutApiCall,
        ListenerActionType.BlockAppAndPromptToUpdateToLatestVersion,
        ListenerActionType.CreateInAppReview,
        ListenerActionType.OpenStoreToUpdateToLatestVersion,
        ListenerActionType.OpenStoreToUpdateToLatestVersionAndBlockApp,
        ListenerActionType.ClearFirstBufferedRequest,
        ListenerActionType.ClearAllBufferedRequests,
        ListenerActionType.ClearBufferedReceiptsToPrint,
        ListenerActionType.UpdateSettingsSection,
        ListenerActionType.BarcodeScannerScannedThroughUsbRead,
        ListenerActionType.ChangeFullscreenMode,
        ListenerActionType.ChangeSystemBarVisibilityType
    ]
)
annotation class ListenerActionType {
    companion object {
        const val UpdateData = 1
        const val UnauthorizedAccess = 2
        const val ChangeScreenOrientation = 3
        const val ChangeKeepDeviceScreenOn = 4
        const val ChangeScreenBrightness = 5
        const val DisplayReportProblemDialog = 6
        const val NetworkStateChanged = 7

        /**
         * No constant takes the value 8, so the numbering jumps from NetworkStateChanged at 7 to 9
         * here, and lint treats a literal 8 as outside the set.
         */
        const val FirebaseLogoutUser = 9
        const val FirebaseSendReportAutomatically = 10
        const val RestartSendingBufferRequests = 11
        const val StartSendingBufferRequests = 12

        /**
         * USB codes occupy 13 to 16, and the Bluetooth codes that follow occupy 17 to 21, one per
         * connectivity event.
         */
        const val ConnectivityUsbAttached = 13
        const val ConnectivityUsbDetached = 14
        const val ConnectivityUsbPlugIn = 15
        const val ConnectivityUsbRequest = 16

        const val ConnectivityBluetoothActionStateChanged = 17
        const val ConnectivityBluetoothActionDiscoveryStarted = 18
        const val ConnectivityBluetoothActionDiscoveryFinished = 19
        const val ConnectivityBluetoothActionBondStateChanged = 20
        const val ConnectivityBluetoothActionFound = 21

        const val LabelPrinterTestPrint = 22
        const val LabelPrinterEnabled = 23

        const val DisplaySettingsSection = 24

        /**
         * Codes 25 to 29 cover forced logout, app blocking, in-app review and store update
         * prompts.
         */
        const val DbVersionChangedForceLogoutUserWithoutApiCall = 25
        const val BlockAppAndPromptToUpdateToLatestVersion = 26
        const val CreateInAppReview = 27
        const val OpenStoreToUpdateToLatestVersion = 28
        const val OpenStoreToUpdateToLatestVersionAndBlockApp = 29

        /**
         * Codes 30 to 32 clear buffered data, and the highest code in the set is
         * ChangeSystemBarVisibilityType at 36.
         */
        const val ClearFirstBufferedRequest = 30
        const val ClearAllBufferedRequests = 31
        const val ClearBufferedReceiptsToPrint = 32

        const val UpdateSettingsSection = 33

        const val BarcodeScannerScannedThroughUsbRead = 34

        const val ChangeFullscreenMode = 35
        const val ChangeSystemBarVisibilityType = 36
    }
}
