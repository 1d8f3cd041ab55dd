/*
 * Drives a Zebra DataWedge scanner entirely through broadcast intents. The constructor reads this
 * scanner type's preferences and creates a DataWedge profile named after the app package. It then
 * configures the profile's barcode, intent-output and keystroke plugins, and asks for
 * scanner-status notifications. Afterwards, registerZebraReceivers attaches the receiver, which
 * sends decoded scans to listener.onCodeScanner and mapped status codes to
 * listener.onScannerStatusChanged. changeZebraStatus switches the profile on or off.
 * unregisterReceiver and unregisterScannerStatus undo the registrations.
 */
package com.av.ol.inventorymanagement.models.holders

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.inventorymanagement.extensions.registerBroadcastReceiver
import com.av.ol.inventorymanagement.utils.BarcodeScannerPreferencesUtil
import timber.log.Timber

/**
 * The type argument is the key passed to every BarcodeScannerPreferencesUtil lookup, so each
 * scanner type keeps its own trigger mode, decoder set and imager settings.
 */
class ZebraScanner(
    context: Context,
    val type: Int,
    val listener: ZebraScannerListener
) {

    /**
     * Built in init and only attached to a Context by registerZebraReceivers, so nothing is
     * received before that call.
     */
    private val myBroadcastReceiver: BroadcastReceiver
    /**
     * Read once in init; the three private helpers treat 0 as hardware buttons, 1 as the in-app
     * button and 2 as both.
     */
    private val triggeringScanningType: Int
    /**
     * Added to the receiver's filter, but onReceive only branches on activityIntentFilterAction
     * and the notification action.
     */
    private var activityActionFromService: String = context.packageName + ".service.ACTION"
    /**
     * Equals the intent_action written into the profile's INTENT plugin, so scans configured in
     * init arrive under this action.
     */
    private var activityIntentFilterAction: String = context.packageName + ".ACTION"
    /**
     * Holds the package name; it is the PROFILE_NAME in every configuration bundle and the filter
     * for which status notifications are forwarded.
     */
    private var zebraExtraProfileName: String

    init {
        myBroadcastReceiver = object : BroadcastReceiver() {
            // Broadcasts with an empty action are dropped; the rest go either to displayScanResult
            // or to the status-notification branch.
            override fun onReceive(context: Context, intent: Intent) {
                // Get Action / Extras
                val action = intent.action
                val extras = intent.extras
                Timber.d("DataWedge Action: $action")

                if (!CommonStringUtils.isEmpty(action)) {
                    if (action == activityIntentFilterAction) {
                        //  Received a barcode scan
                        displayScanResult(intent)
                    } else if (action == "com.symbol.datawedge.api.NOTIFICATION_ACTION") {
                        // Status notifications are forwarded only while the in-app scan button may
                        // be shown; otherwise they are ignored.
                        if (canDisplayScanningButtonInTheApp()) {
                            if (intent.hasExtra("com.symbol.datawedge.api.NOTIFICATION")) {
                                val b = intent.getBundleExtra("com.symbol.datawedge.api.NOTIFICATION")
                                if (b !== null) {
                                    val NOTIFICATION_TYPE = b.getString("NOTIFICATION_TYPE")
                                    if (NOTIFICATION_TYPE !== null && NOTIFICATION_TYPE == "SCANNER_STATUS") {
                                        val STATUS = b.getString("STATUS")
                                        val PROFILE_NAME = b.getString("PROFILE_NAME")
                                        if (!CommonStringUtils.isEmpty(STATUS) && !CommonStringUtils.isEmpty(PROFILE_NAME)) {
                                            if (!CommonStringUtils.isEmpty(zebraExtraProfileName)) {
                                                // Only notifications for this app's profile are
                                                // reported.
                                                if (PROFILE_NAME == zebraExtraProfileName) {
                                                    // WAITING and IDLE both map to 1, SCANNING to 2,
                                                    // DISABLED to 3, CONNECTED to 4 and DISCONNECTED to
                                                    // 5, ignoring case; any other status produces no
                                                    // callback.
                                                    if (STATUS!!.equals("WAITING", ignoreCase = true)) {
                                                        listener.onScannerStatusChanged(1)
                                                    } else if (STATUS.equals("IDLE", ignoreCase = true)) {
                                                        listener.onScannerStatusChanged(1)
                                                    } else if (STATUS.equals("SCANNING", ignoreCase = true)) {
                                                        listener.onScannerStatusChanged(2)
                                                    } else if (STATUS.equals("DISABLED", ignoreCase = true)) {
                                                        listener.onScannerStatusChanged(3)
                                                    } else if (STATUS.equals("CONNECTED", ignoreCase = true)) {
                                                        listener.onScannerStatusChanged(4)
                                                    } else if (STATUS.equals("DISCONNECTED", ignoreCase = true)) {
                                                        listener.onScannerStatusChanged(5)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }

        // This must be read before getBarcodeTriggerMode runs further down in init, because that
        // method depends on it through canScanWithHardwareButton.
        triggeringScanningType =
            BarcodeScannerPreferencesUtil.getBarcodeScannerTypeOfTriggeringScanning(type)
        // It must be set before the bundles below, which all use it as the profile name.
        zebraExtraProfileName = getZebraExtraProfileName(context)

        //  Send DataWedge an intent with the appropriate extras to register the application for notifications
        val b = Bundle()
        b.putString("com.symbol.datawedge.api.APPLICATION_NAME", zebraExtraProfileName)
        b.putString("com.symbol.datawedge.api.NOTIFICATION_TYPE", "SCANNER_STATUS") // register for changes in scanner status
        // Requests SCANNER_STATUS notifications for this profile; registerScannerStatus later
        // sends the same request using the package name.
        sendDataWedgeIntentWithExtra(
            context,
            "com.symbol.datawedge.api.ACTION",
            "com.symbol.datawedge.api.REGISTER_FOR_NOTIFICATION",
            b
        )

        //  Create the datawedge profile
        sendDataWedgeIntentWithExtra(
            context,
            "com.symbol.datawedge.api.ACTION",
            "com.symbol.datawedge.api.CREATE_PROFILE",
            zebraExtraProfileName
        )

        // The profile is created disabled; changeZebraStatus later flips PROFILE_ENABLED with
        // CONFIG_MODE UPDATE.
        val profileConfig = Bundle()
        profileConfig.putString("PROFILE_NAME", zebraExtraProfileName)
        profileConfig.putString("PROFILE_ENABLED", "false")
        profileConfig.putString("CONFIG_MODE", "CREATE_IF_NOT_EXIST")
        val barcodeConfig = Bundle()
        barcodeConfig.putString("PLUGIN_NAME", "BARCODE")
        // With RESET_CONFIG true, the plugin parameters are reset, so the barcode plugin ends up
        // matching only the keys written here.
        barcodeConfig.putString("RESET_CONFIG", "true")
        val barcodeProps = Bundle()

        // The ids passed to specifyDecoder below are matched against this list.
        val enabledCodeTypes = BarcodeScannerPreferencesUtil.getBarcodeScannerCodeTypesAsList(type)

            barcodeProps.putString("scanner_selection", "auto")
            // "1" when the hardware button may trigger scans, otherwise "0".
            barcodeProps.putString("barcode_trigger_mode", getBarcodeTriggerMode())
            barcodeProps.putString("scanner_input_enabled", "true")
        barcodeProps.putString("keystroke_output_enabled", "false")
        // Each decoder is written explicitly as true or false. For example, a list of [4, 7]
        // enables only decoder_code128 and decoder_ean13 and disables the other thirteen.
        specifyDecoder(barcodeProps, enabledCodeTypes, "decoder_aztec", 0)
        specifyDecoder(barcodeProps, enabledCodeTypes, "decoder_codabar", 1)
        specifyDecoder(barcodeProps, enabledCodeTypes, "decoder_code39", 2)
        specifyDecoder(barcodeProps, enabledCodeTypes, "decoder_code93", 3)
        specifyDecoder(barcodeProps, enabledCodeTypes, "decoder_code128", 4)
        specifyDecoder(barcodeProps, enabledCodeTypes, "decoder_datamatrix", 5)
        specifyDecoder(barcodeProps, enabledCodeTypes, "decoder_ean8", 6)
        specifyDecoder(barcodeProps, enabledCodeTypes, "decoder_ean13", 7)
        specifyDecoder(barcodeProps, enabledCodeTypes, "decoder_i2of5", 8)
        specifyDecoder(barcodeProps, enabledCodeTypes, "decoder_pdf417", 10)
        specifyDecoder(barcodeProps, enabledCodeTypes, "decoder_qrcode", 11)
        specifyDecoder(barcodeProps, enabledCodeTypes, "decoder_upca", 14)
        specifyDecoder(barcodeProps, enabledCodeTypes, "decoder_upce0", 15)
        //  UPC-E1 follows the same setting as UPC-E0
        specifyDecoder(barcodeProps, enabledCodeTypes, "decoder_upce1", 15)
            barcodeProps.putString("decoder_upce0_report_check_digit", "true")
            barcodeProps.putString("decoder_upce0_preamble", "1")

            barcodeConfig.putBundle("PARAM_LIST", barcodeProps)
        profileConfig.putBundle("PLUGIN_CONFIG", barcodeConfig)
        val appConfig = Bundle()
        appConfig.putString("PACKAGE_NAME", context.packageName) // Associate the profile with this app
        appConfig.putStringArray("ACTIVITY_LIST", arrayOf("*"))
        // The "*" activity list binds the profile to every activity of this package.
        profileConfig.putParcelableArray("APP_LIST", arrayOf(appConfig))
        sendDataWedgeIntentWithExtra(
            context,
            "com.symbol.datawedge.api.ACTION",
            "com.symbol.datawedge.api.SET_CONFIG",
            profileConfig
        )
        //  Now configure the intent output

        profileConfig.remove("PLUGIN_CONFIG")
        val intentProps = Bundle()
        intentProps.putString("intent_output_enabled", "true")
        // Must match activityIntentFilterAction, or the receiver would never see scan results.
        intentProps.putString("intent_action", context.packageName + ".ACTION")
        intentProps.putString("intent_delivery", "2")
        val intentConfig = Bundle()
        intentConfig.putString("PLUGIN_NAME", "INTENT")
        intentConfig.putString("RESET_CONFIG", "true")
        intentConfig.putBundle("PARAM_LIST", intentProps)
        profileConfig.putBundle("PLUGIN_CONFIG", intentConfig)
        sendDataWedgeIntentWithExtra(
            context,
            "com.symbol.datawedge.api.ACTION",
            "com.symbol.datawedge.api.SET_CONFIG",
            profileConfig
        )

        //  Disable keystroke output
        val keystrokeProps = Bundle()
        keystrokeProps.putString("keystroke_output_enabled", "false")
        val keystrokeConfig = Bundle()
        keystrokeConfig.putString("PLUGIN_NAME", "KEYSTROKE")
        keystrokeConfig.putString("RESET_CONFIG", "true")
        keystrokeConfig.putBundle("PARAM_LIST", keystrokeProps)
        // A fresh bundle without APP_LIST carries only the KEYSTROKE plugin, so this third
        // SET_CONFIG does not resend the app association.
        val profileConfig2 = Bundle()
        profileConfig2.putString("PROFILE_NAME", zebraExtraProfileName)
        profileConfig2.putString("PROFILE_ENABLED", "false")
        profileConfig2.putString(
            "CONFIG_MODE",
            "CREATE_IF_NOT_EXIST"
        ) // Create the profile if it does not exist
        profileConfig2.putBundle("PLUGIN_CONFIG", keystrokeConfig)
        sendDataWedgeIntentWithExtra(
            context,
            "com.symbol.datawedge.api.ACTION",
            "com.symbol.datawedge.api.SET_CONFIG",
            profileConfig2
        )
    }


    /**
     * Writes one decoder flag. A null list disables every decoder, and duplicate ids in the list
     * change nothing.
     */
    private fun specifyDecoder(
        barcodeProps: Bundle,
        enabledCodeTypes: ArrayList<Int>?,
        propertyName: String,
        barcodeType: Int
    ) {

        val isEnabled = enabledCodeTypes != null && enabledCodeTypes.contains(barcodeType)

        Timber.d("specifyDecoder -> $propertyName = ${if (isEnabled) "ENABLED" else "DISABLED"}")

        barcodeProps.putString(
            propertyName,
            if (isEnabled) "true" else "false"
        )

    }

    /**
     * The value is set once into barcode_trigger_mode in init; later preference changes are not
     * resent.
     */
    private fun getBarcodeTriggerMode() : String {
        return if(canScanWithHardwareButton()) "1" else "0"
    }


    // Get the Zebra Extra profile name (Application's package name)
    fun getZebraExtraProfileName(context: Context): String = context.packageName


    /*
     *   Sends a Broadcast Intent to the DataWedge with the specified extras (probably to set a configuration)
     */

    fun sendDataWedgeIntentWithExtra(
        context: Context,
        action: String,
        extraKey: String,
        extras: Bundle
    ) {
        // The Bundle overload carries structured configuration such as SET_CONFIG; the String
        // overload below is used for CREATE_PROFILE, whose extra is just the profile name.
        val dwIntent = Intent()
        dwIntent.action = action
        dwIntent.putExtra(extraKey, extras)
        context.sendBroadcast(dwIntent)
    }

    /*
	   *   Sends a Broadcast Intent to the DataWedge with the specified extra value
	   */

    fun sendDataWedgeIntentWithExtra(
        context: Context,
        action: String,
        extraKey: String,
        extraValue: String
    ) {
        val dwIntent = Intent()
        dwIntent.action = action
        dwIntent.putExtra(extraKey, extraValue)
        context.sendBroadcast(dwIntent)
    }


    /*
     *   Enables or disables the DataWedge profile of this app
     */
    fun changeZebraStatus(context: Context, isEnabled: Boolean) {
        // With no 2D-imager scanning types enabled for this type, the profile is forced disabled
        // whatever isEnabled says. UPDATE changes the profile created in init rather than creating
        // one.
        val profileConfig = Bundle()
        profileConfig.putString("PROFILE_NAME", zebraExtraProfileName)

        if (BarcodeScannerPreferencesUtil.hasBarcodeScannerScanningTypesEnabledFor2DBarcodeImager(
                type
            )
        ) {
            profileConfig.putString("PROFILE_ENABLED", if (isEnabled) "true" else "false") // Enable / Disable the profile
        } else {
            profileConfig.putString("PROFILE_ENABLED", "false") // Always disable the profile
        }
        profileConfig.putString(
            "CONFIG_MODE",
            "UPDATE"
        ) // Update the profile
        sendDataWedgeIntentWithExtra(
            context,
            "com.symbol.datawedge.api.ACTION",
            "com.symbol.datawedge.api.SET_CONFIG",
            profileConfig
        )
    }

    /*
     *   Register for DataWedge Notifications
     */

    fun registerZebraReceivers(context: Context) {
        // Call this after construction and pair it with unregisterReceiver. The filter also
        // accepts RESULT_ACTION and the service action, which onReceive does not act on. The
        // status registration is re-sent each time this runs.
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.symbol.datawedge.api.NOTIFICATION_ACTION")
        intentFilter.addAction("com.symbol.datawedge.api.RESULT_ACTION")
        intentFilter.addCategory(Intent.CATEGORY_DEFAULT)
        intentFilter.addAction(activityIntentFilterAction)
        intentFilter.addAction(activityActionFromService)
        context.registerBroadcastReceiver(myBroadcastReceiver, intentFilter)
        registerScannerStatus(context)
    }

    /*
 *   Register for Scanner Status Notifications
 */
    fun registerScannerStatus(context: Context) {
        // Register for status change events
        val b = Bundle()
        // This is the same value as zebraExtraProfileName, so it repeats the request made in init.
        b.putString("com.symbol.datawedge.api.APPLICATION_NAME", context.packageName)
        b.putString("com.symbol.datawedge.api.NOTIFICATION_TYPE", "SCANNER_STATUS")
        val i = Intent()
        i.action = "com.symbol.datawedge.api.ACTION"
        i.putExtra("com.symbol.datawedge.api.REGISTER_FOR_NOTIFICATION", b)
        context.sendBroadcast(i)
    }

    /*
     *   Unregister for Scanner Status Notifications
     */
    fun unregisterScannerStatus(context: Context) {
        // This is the counterpart of registerScannerStatus; it stops SCANNER_STATUS notifications
        // for the package name.
        val b = Bundle()
        b.putString("com.symbol.datawedge.api.APPLICATION_NAME", context.packageName)
        b.putString("com.symbol.datawedge.api.NOTIFICATION_TYPE", "SCANNER_STATUS")
        val i = Intent()
        i.action = "com.symbol.datawedge.api.ACTION"
        i.putExtra("com.symbol.datawedge.api.UNREGISTER_FOR_NOTIFICATION", b)
        context.sendBroadcast(i)
    }

    /*
   *   Handle a received barcode scan from the Datawedge
   */
    private fun displayScanResult(initiatingIntent: Intent) {
        // Get the data decodeData extras
        val decodedData = initiatingIntent.getStringExtra("com.symbol.datawedge.data_string")
        // The label type may be null and is passed through as is, but a scan without data_string
        // is dropped with no callback.
        val decodedLabelType = initiatingIntent.getStringExtra("com.symbol.datawedge.label_type")
        Timber.d("decodedData: $decodedData, decodedLabelType: $decodedLabelType")
        if (decodedData !== null) {
            listener.onCodeScanner(decodedData, decodedLabelType)
        }
    }

    /*
     *	Trigger software scanning
     */
    fun triggerHardwareScanning(context: Context?) {
        // This sends a SOFT_SCAN_TRIGGER toggle, so one call starts scanning and the next stops
        // it; a null context makes it a no-op.
        if (context !== null) {
            val i = Intent()
            i.action = "com.symbol.datawedge.api.ACTION"
            i.putExtra("com.symbol.datawedge.api.SOFT_SCAN_TRIGGER", "TOGGLE_SCANNING")
            context.sendBroadcast(i)
        }
    }

    /*
     *	Unregister the Zebra broadcast receiver
     */
    fun unregisterReceiver(context: Context) {
        // This must follow registerZebraReceivers; Android throws IllegalArgumentException for a
        // receiver that is not registered with the context.
        context.unregisterReceiver(myBroadcastReceiver)
    }

    // --------------------------------- HELPER METHODS -------------------------------------------
    /**
     * Method to check if can display Scanning Button used to trigger barcode scanning
     */
    fun canDisplayScanningButtonInTheApp(): Boolean {
        // This is true only if the type has 2D-imager scanning types enabled and the triggering
        // type is 1 (in-app button) or 2 (both).
        return (BarcodeScannerPreferencesUtil.hasBarcodeScannerScanningTypesEnabledFor2DBarcodeImager(
            type
        )
                && (hasEnabledButtonOnTopInAppTypeOfTriggeringScanningType()
                || hasEnabledBothOptionsSimultaneouslyTriggeringScanningType()))
    }

    /**
     * Method to check if can scan with hardware button...
     */
    fun canScanWithHardwareButton(): Boolean {
        // This is true only if the type has 2D-imager scanning types enabled and the triggering
        // type is 0 (hardware) or 2 (both); with 2, both this and canDisplayScanningButtonInTheApp
        // hold.
        return (BarcodeScannerPreferencesUtil.hasBarcodeScannerScanningTypesEnabledFor2DBarcodeImager(
            type
        )
                && (hasEnabledHardwareButtonsTypeOfTriggeringScanningType()
                || hasEnabledBothOptionsSimultaneouslyTriggeringScanningType()))
    }

    private fun hasEnabledHardwareButtonsTypeOfTriggeringScanningType(): Boolean {
        return triggeringScanningType == 0
    }

    private fun hasEnabledButtonOnTopInAppTypeOfTriggeringScanningType(): Boolean {
        return triggeringScanningType == 1
    }

    private fun hasEnabledBothOptionsSimultaneouslyTriggeringScanningType(): Boolean {
        return triggeringScanningType == 2
    }


}
