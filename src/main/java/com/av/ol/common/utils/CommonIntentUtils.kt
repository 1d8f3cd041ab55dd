/*
 * Wraps Android activity launches in one-call helpers for store pages, websites, email, phone
 * calls, other apps' components and many system Settings screens. The object holds no state beyond
 * one constant. Most helpers accept a nullable Context and do nothing when it is null. Each then
 * calls startActivity inside a try block, so a missing handler is caught instead of crashing the
 * caller. Settings helpers that need only an action delegate to openIntent(context, action), while
 * those that need this app's package build a full Intent and pass it to openIntent(context,
 * intent). On failure the helpers differ: some return false, some show a short error toast through
 * CommonToast, and some only print the stack trace.
 */
package com.av.ol.common.utils

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi
import com.av.ol.common.R
import com.av.ol.common.views.CommonToast

object CommonIntentUtils {

    /**
     * context.packageName is the running app's own id, so the listing shown matches whichever
     * build is installed.
     */
    fun openPackageAppStore(context: Context) {
        val packageName = context.packageName
        openGooglePlay(context, packageName)
    }

    /**
     * Passes through openWebsite with the default displayErrorMessage of false, so a failure here
     * is silent to the user.
     */
    fun openOtherApps(context: Context?) {
        openWebsite(context, "https://play.google.com/store/apps/developer?id=Example+Developer")
    }

    /**
     * Returns true once startActivity returns without throwing. Returns false when context is null
     * or when parsing or launching throws, for example ActivityNotFoundException when no app
     * handles the URI. The toast appears only when displayErrorMessage is true and formats the
     * exception message into the generic unknown-error string.
     */
    fun openWebsite(context: Context?, link: String?, displayErrorMessage: Boolean = false): Boolean {
        if (context != null) {
            try {
                val uri = Uri.parse(link)
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                return true
            } catch (e: Exception) {
                if (displayErrorMessage) {
                    CommonToast.displayShortError(context, context.getString(R.string.toast_error_unknown, e.message))
                }
                e.printStackTrace()
            }
        }
        return false
    }

    fun openGooglePlay(context: Context?, packageName: String) {
        if (context != null) {
            try {
                val uri = Uri.parse("market://details?id=$packageName")
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: Exception) {
                CommonToast.displayShortError(context, context.getString(R.string.toast_error_unknown, e.message))
                e.printStackTrace()
            }
        }
    }

    /**
     * Looks the store app up by the package name constant at the bottom of this object.
     */
    fun isGooglePlayInstalled(context: Context): Boolean {
        return isPackageInstalled(context, PACKAGE_NAME_GOOGLE_PLAY)
    }

    @JvmStatic
    fun isPackageInstalled(context: Context?, packageName: String?): Boolean {
        if (context != null) {
            try {
                val packageManager = context.packageManager
                packageManager.getPackageInfo(packageName!!, 0)
                return true
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * Launches an explicit component by package and class name. FLAG_ACTIVITY_NEW_TASK allows the
     * start from a non-Activity context such as an application context. Returns false with no
     * toast when context is null, either name is null, or the start throws.
     */
    fun openIntent(context: Context?, packageName: String?, className: String?): Boolean {
        if (context != null) {
            try {
                val intent = Intent()
                intent.component = ComponentName(packageName!!, className!!)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                return true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * Starts a caller-built Intent unchanged, adding no flags. Any exception from the start is
     * caught and shown as the generic error toast.
     */
    fun openIntent(context: Context?, intent: Intent?) {
        if (context != null) {
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                CommonToast.displayShortError(context, context.getString(R.string.toast_error_unknown, e.message))
            }
        }
    }

    /**
     * EXTRA_EMAIL takes a String array, hence arrayOf(to). The message/rfc822 type narrows matches
     * to apps that accept email messages. createChooser makes the user pick among them each time
     * instead of using a stored default.
     */
    fun openEmail(context: Context?, to: String) {
        if (context != null) {
            try {
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
                intent.type = "message/rfc822"
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.email_sent_chooser)))
            } catch (e: Exception) {
                CommonToast.displayShortError(context, context.resources.getString(R.string.toast_error_unknown, e.message))
                e.printStackTrace()
            }
        }
    }

    /**
     * Opens this app's details screen, where its permissions are managed, through a package: URI
     * built from the running app's package name. A failure shows the dedicated settings-open
     * string rather than the generic error.
     */
    fun openAppPermissions(context: Context?) {
        if (context != null) {
            try {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                CommonToast.displayShortError(context, R.string.permission_dialog_deny_open_settings)
            }
        }
    }

    /**
     * Sends the same action as openNetworkOperatorSettings.
     */
    fun openMobileNetworkSettings(context: Context?) {
        openIntent(context, Settings.ACTION_NETWORK_OPERATOR_SETTINGS)
    }

    fun openSettings(context: Context?) {
        openIntent(context, Settings.ACTION_SETTINGS)
    }

    fun openApnSettings(context: Context?) {
        openIntent(context, Settings.ACTION_APN_SETTINGS)
    }

    fun openLocationSourceSettings(context: Context?) {
        openIntent(context, Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    }

    fun openWirelessSettings(context: Context?) {
        openIntent(context, Settings.ACTION_WIRELESS_SETTINGS)
    }

    fun openAirplaneModeSettings(context: Context?) {
        openIntent(context, Settings.ACTION_AIRPLANE_MODE_SETTINGS)
    }

    fun openAccessibilitySettings(context: Context?) {
        openIntent(context, Settings.ACTION_ACCESSIBILITY_SETTINGS)
    }

    fun openUsageAccessSettings(context: Context?) {
        openIntent(context, Settings.ACTION_USAGE_ACCESS_SETTINGS)
    }

    fun openSecuritySettings(context: Context?) {
        openIntent(context, Settings.ACTION_SECURITY_SETTINGS)
    }

    fun openPrivacySettings(context: Context?) {
        openIntent(context, Settings.ACTION_PRIVACY_SETTINGS)
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    fun openVpnSettings(context: Context?) {
        openIntent(context, Settings.ACTION_VPN_SETTINGS)
    }

    fun openWifiSettings(context: Context?) {
        openIntent(context, Settings.ACTION_WIFI_SETTINGS)
    }

    fun openWifiIpSettings(context: Context?) {
        openIntent(context, Settings.ACTION_WIFI_IP_SETTINGS)
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    fun openDataUsageSettings(context: Context?) {
        openIntent(context, Settings.ACTION_DATA_USAGE_SETTINGS)
    }

    fun openBluetoothSettings(context: Context?) {
        openIntent(context, Settings.ACTION_BLUETOOTH_SETTINGS)
    }

    fun openCastSettings(context: Context?) {
        openIntent(context, Settings.ACTION_CAST_SETTINGS)
    }

    fun openDateSettings(context: Context?) {
        openIntent(context, Settings.ACTION_DATE_SETTINGS)
    }

    fun openSoundSettings(context: Context?) {
        openIntent(context, Settings.ACTION_SOUND_SETTINGS)
    }

    fun openDisplaySettings(context: Context?) {
        openIntent(context, Settings.ACTION_DISPLAY_SETTINGS)
    }

    /**
     * The action is a literal string rather than a Settings constant. If no screen on the device
     * matches it, the failure lands in the catch of openIntent(context, action).
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    fun openNightDisplaySettings(context: Context?) {
        openIntent(context, "android.settings.NIGHT_DISPLAY_SETTINGS")
    }

    fun openLocaleSettings(context: Context?) {
        openIntent(context, Settings.ACTION_LOCALE_SETTINGS)
    }

    fun openVoiceInputSettings(context: Context?) {
        openIntent(context, Settings.ACTION_VOICE_INPUT_SETTINGS)
    }

    fun openInputMethodSettings(context: Context?) {
        openIntent(context, Settings.ACTION_INPUT_METHOD_SETTINGS)
    }

    fun openInputMethodSubtypeSettings(context: Context?) {
        openIntent(context, Settings.ACTION_INPUT_METHOD_SUBTYPE_SETTINGS)
    }

    fun openUserDictionarySettings(context: Context?) {
        openIntent(context, Settings.ACTION_USER_DICTIONARY_SETTINGS)
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    fun openHardKeyboardSettings(context: Context?) {
        openIntent(context, Settings.ACTION_HARD_KEYBOARD_SETTINGS)
    }

    fun openApplicationSettings(context: Context?) {
        openIntent(context, Settings.ACTION_APPLICATION_SETTINGS)
    }

    fun openApplicationDevelopmentSettings(context: Context?) {
        openIntent(context, Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
    }

    fun openQuickLaunchSettings(context: Context?) {
        openIntent(context, Settings.ACTION_QUICK_LAUNCH_SETTINGS)
    }

    fun openManageApplicationsSettings(context: Context?) {
        openIntent(context, Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
    }

    fun openManageAllApplicationsSettings(context: Context?) {
        openIntent(context, Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS)
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    fun openManageWriteSettings(context: Context?) {
        openIntent(context, Settings.ACTION_MANAGE_WRITE_SETTINGS)
    }

    fun openApplicationDetailsSettings(context: Context?) {
        // Like openAppPermissions, this sends the action with this app's package data URI.
        if (context != null) {
            // Unlike openAppPermissions, no NEW_TASK flag is added, and a failure shows the
            // generic error toast from openIntent(context, intent).
            openIntent(context, Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    fun openIgnoreBatteryOptimizationSettings(context: Context?) {
        openIntent(context, Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    fun openIgnoreBackgroundDataRestrictionsSettings(context: Context?) {
        // The null check must come first because building the package: URI reads
        // context.packageName.
        if (context != null) {
            openIntent(context, Intent(Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
        }
    }

    fun openSyncSettings(context: Context?) {
        openIntent(context, Settings.ACTION_SYNC_SETTINGS)
    }

    fun openNetworkOperatorSettings(context: Context?) {
        openIntent(context, Settings.ACTION_NETWORK_OPERATOR_SETTINGS)
    }

    fun openDataRoamingSettings(context: Context?) {
        openIntent(context, Settings.ACTION_DATA_ROAMING_SETTINGS)
    }

    fun openInternalStorageSettings(context: Context?) {
        openIntent(context, Settings.ACTION_INTERNAL_STORAGE_SETTINGS)
    }

    fun openMemoryCardSettings(context: Context?) {
        openIntent(context, Settings.ACTION_MEMORY_CARD_SETTINGS)
    }

    fun openSearchSettings(context: Context?) {
        openIntent(context, Settings.ACTION_SEARCH_SETTINGS)
    }

    fun openDeviceInfoSettings(context: Context?) {
        openIntent(context, Settings.ACTION_DEVICE_INFO_SETTINGS)
    }

    fun openNfcSettings(context: Context?) {
        openIntent(context, Settings.ACTION_NFC_SETTINGS)
    }

    fun openNfcsharingSettings(context: Context?) {
        openIntent(context, Settings.ACTION_NFCSHARING_SETTINGS)
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    fun openNfcPaymentSettings(context: Context?) {
        openIntent(context, Settings.ACTION_NFC_PAYMENT_SETTINGS)
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    fun openDreamSettings(context: Context?) {
        openIntent(context, Settings.ACTION_DREAM_SETTINGS)
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    fun openNotificationListenerSettings(context: Context?) {
        openIntent(context, Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
    }

    @JvmStatic
    @RequiresApi(api = Build.VERSION_CODES.M)
    fun openNotificationPolicyAccessSettings(context: Context?) {
        openIntent(context, Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    fun openCaptioningSettings(context: Context?) {
        openIntent(context, Settings.ACTION_CAPTIONING_SETTINGS)
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    fun openPrintSettings(context: Context?) {
        openIntent(context, Settings.ACTION_PRINT_SETTINGS)
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    fun openZenModePrioritySettings(context: Context?) {
        openIntent(context, "android.settings.ZEN_MODE_PRIORITY_SETTINGS")
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    fun openBatterySaverSettings(context: Context?) {
        openIntent(context, Settings.ACTION_BATTERY_SAVER_SETTINGS)
    }

    fun openHomeSettings(context: Context?) {
        openIntent(context, Settings.ACTION_HOME_SETTINGS)
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    fun openManageDefaultAppsSettings(context: Context?) {
        openIntent(context, Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS)
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    fun openAppNotificationSettings(context: Context?) {
        // This app's package is added as an extra so the target screen shows this app.
        if (context != null) {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            openIntent(context, intent)
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    fun openChannelNotificationSettings(context: Context?, channelId: String) {
        // The screen opens only for a channel named by this app's package and the channel's id.
        if (context != null) {
            val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
            openIntent(context, intent)
        }
    }

    /**
     * Builds a bare Intent from the action with no data, extras or flags. Any failure, such as no
     * activity for the action, is reported through the generic error toast.
     */
    fun openIntent(context: Context?, action: String?) {
        if (context != null) {
            try {
                context.startActivity(Intent(action))
            } catch (e: Exception) {
                e.printStackTrace()
                CommonToast.displayShortError(context, context.getString(R.string.toast_error_unknown, e.message))
            }
        }
    }

    /**
     * getLaunchIntentForPackage looks up the package's launcher entry. A null packageName fails
     * the !! check, and that exception, like one thrown by startActivity, is caught and shown as
     * the generic error toast. Unlike most helpers here, context must be non-null.
     */
    fun launchApp(context: Context, packageName: String?) {
        try {
            val packageManager = context.packageManager
            context.startActivity(packageManager.getLaunchIntentForPackage(packageName!!))
        } catch (e: Exception) {
            e.printStackTrace()
            CommonToast.displayShortError(context, context.getString(R.string.toast_error_unknown, e.message))
        }
    }

    /**
     * ACTION_CALL places the call directly and needs the CALL_PHONE permission; the lint warning
     * is suppressed because hasGrantedCallPhone is checked before the start. If the device has
     * telephony but the permission is missing, nothing is started and no message is shown. Only a
     * device without telephony gets the unsupported-device toast.
     */
    @SuppressLint("MissingPermission")
    fun initiateCall(context: Context, phoneNumber: String) {
        try {
            if (CommonTechnologyUtils.isTelephonyAvailable(context)) {
                if (CommonPermissionUtils.hasGrantedCallPhone(context)) {
                    context.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber")))
                }
            } else {
                CommonToast.displayShortError(context, context.getString(R.string.toast_error_device_doesnt_support_dial_call_phone_number))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CommonToast.displayShortError(context, context.getString(R.string.toast_error_unknown, e.message))
        }
    }

    /**
     * resolveActivity returns null when no installed activity matches, so false means starting
     * this intent would find no handler. Exceptions from the lookup are caught and also give
     * false.
     */
    fun existsIntent(context: Context, intent: Intent): Boolean {
        try {
            if (intent.resolveActivity(context.packageManager) != null) {
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Package name of the store app, checked by isGooglePlayInstalled.
     */
    private const val PACKAGE_NAME_GOOGLE_PLAY: String = "com.android.vending"
}
