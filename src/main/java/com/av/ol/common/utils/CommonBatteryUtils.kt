/*
 * Reads the device's battery and power state and formats it as text, either localized through app
 * string resources or as fixed English strings. Each getter fetches the current sticky
 * ACTION_BATTERY_CHANGED intent on its own by calling registerReceiver with a null receiver. That
 * call returns the last broadcast without registering anything, so nothing needs unregistering and
 * no state is kept between calls. getBatteryData joins the English getters into one multi-line
 * report. The PowerManager checks answer whether the app is exempt from battery optimization and
 * whether the device is idle.
 */
package com.av.ol.common.utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager

import com.av.ol.common.R

import timber.log.Timber

@Suppress("MemberVisibilityCanBePrivate")
object CommonBatteryUtils {

    /**
     * Each line is a label plus one getter's result, so a getter that returns null shows as the
     * text "null". Any exception from a getter, such as the !! in getBatteryTechnology when extras
     * are absent, makes the whole report null. Because each getter reads the sticky intent
     * separately, the values can come from different broadcasts.
     */
    fun getBatteryData(context: Context): String? {
        try {
            return "\nHealth: - " + getBatteryHealthAsString(context) +
                    "\nLevel: - " + getBatteryLevel(context) +
                    "\nTechnology: - " + getBatteryTechnology(context) +
                    "\nTemperature: - " + getBatteryTemperature(context) +
                    "\nVoltage: - " + getBatteryVoltage(context) +
                    "\nStatus: - " + getBatteryStatusAsString(context) +
                    "\nPlugged status: - " + getBatteryPluggedStatusAsString(context)
        } catch (exception: Exception) {
            exception.printStackTrace()
            return null
        }
    }

    /**
     * Returns true when the app is not exempt from battery optimization. Before Android M there is
     * no such exemption, and the answer is false.
     */
    fun hasBatteryOptimizationEnabled(context: Context): Boolean {
        return if (CommonBuildUtils.equalOrHigher(Build.VERSION_CODES.M)) {
            (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(context.packageName).not()
        } else false
    }

    fun isCharging(context: Context): Boolean {
        val intent: Intent? = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        if (intent != null) {
            // When the status extra is absent, -1 is used; it matches neither constant below, so
            // it reads as not charging.
            val status: Int = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            if (CommonDebugUtils.isDebug(context)) {
                Timber.w("isCharging $status")
            }
            // A full battery counts as charging, just like one that is actively charging.
            return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
        }
        return false
    }

    /**
     * Localized status text taken from resources. Any status outside the five listed constants,
     * including the -1 fallback, gives null.
     */
    fun getBatteryStatus(context: Context): String? {
        val intent: Intent? = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        if (intent != null) {
            return when (intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)) {
                BatteryManager.BATTERY_STATUS_UNKNOWN -> context.getString(R.string.settings_battery_status_info_unknown)
                BatteryManager.BATTERY_STATUS_CHARGING -> context.getString(R.string.settings_battery_status_info_charging)
                BatteryManager.BATTERY_STATUS_DISCHARGING -> context.getString(R.string.settings_battery_status_info_discharging)
                BatteryManager.BATTERY_STATUS_NOT_CHARGING -> context.getString(R.string.settings_battery_status_info_not_charging)
                BatteryManager.BATTERY_STATUS_FULL -> context.getString(R.string.settings_battery_status_info_full)
                else -> null
            }
        }
        return null
    }

    /**
     * Fixed English counterpart of getBatteryStatus, used by getBatteryData so the report reads
     * the same in every locale.
     */
    fun getBatteryStatusAsString(context: Context): String? {
        val intent: Intent? = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        if (intent != null) {
            return when (intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)) {
                BatteryManager.BATTERY_STATUS_UNKNOWN -> "Unknown"
                BatteryManager.BATTERY_STATUS_CHARGING -> "Charging"
                BatteryManager.BATTERY_STATUS_DISCHARGING -> "Discharging"
                BatteryManager.BATTERY_STATUS_NOT_CHARGING -> "Not charging"
                BatteryManager.BATTERY_STATUS_FULL -> "Full battery"
                else -> null
            }
        }
        return null
    }

    /**
     * Localized plug source. The -1 fallback, 0 and any other unmatched value all fall to the
     * not-plugged label, so only a missing intent yields null.
     */
    fun getBatteryPluggedStatus(context: Context): String? {
        val intent: Intent? = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        if (intent != null) {
            return when (intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)) {
                BatteryManager.BATTERY_PLUGGED_AC -> context.getString(R.string.settings_battery_plugged_status_ac)
                BatteryManager.BATTERY_PLUGGED_USB -> context.getString(R.string.settings_battery_plugged_status_usb)
                BatteryManager.BATTERY_PLUGGED_WIRELESS -> context.getString(R.string.settings_battery_plugged_status_wireless)
                else -> context.getString(R.string.settings_battery_plugged_status_not_plugged)
            }
        }
        return null
    }

    /**
     * English counterpart used by getBatteryData, with the same fallthrough to "Not plugged".
     */
    fun getBatteryPluggedStatusAsString(context: Context): String? {
        val intent: Intent? = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        if (intent != null) {
            return when (intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)) {
                BatteryManager.BATTERY_PLUGGED_AC -> "Power source is an AC charger"
                BatteryManager.BATTERY_PLUGGED_USB -> "Power source is a USB port"
                BatteryManager.BATTERY_PLUGGED_WIRELESS -> "Power source is wireless"
                else -> "Not plugged"
            }
        }
        return null
    }

    /**
     * Converts the raw level to a whole percentage using integer division. Level 45 on scale 50
     * gives "90%", and 7 on 9 gives "77%" rather than 77.8. When the scale is 0 or missing, or the
     * level is negative, the raw level is printed unchanged with a percent sign.
     */
    fun getBatteryLevel(context: Context): String? {
        val intent: Intent? = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        if (intent != null) {
            val level: Int = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
            val scale: Int = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0)
            return (if (level >= 0 && scale > 0) {
                level * 100 / scale
            } else {
                level
            }).toString() + "%"
        }
        return null
    }

    fun getBatteryTemperature(context: Context): String? {
        val intent: Intent? = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        if (intent != null) {
            // The raw value is divided by ten as a float, so 253 becomes "25.3 °C" and a missing
            // extra gives "0.0 °C".
            val temperature: Int = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)
            return StringBuilder()
                .append(temperature.toFloat() / 10.toFloat())
                .append(" \u00B0C")
                .toString()
        }
        return null
    }

    /**
     * Picks the resource id first and then calls getString once. A missing health extra reads as 0
     * and falls to the unknown label, as does any constant not listed.
     */
    fun getBatteryHealth(context: Context): String? {
        val intent: Intent? = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        if (intent != null) {
            return context.getString(
                when (intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)) {
                    BatteryManager.BATTERY_HEALTH_GOOD -> R.string.settings_level_info_battery_health_good
                    BatteryManager.BATTERY_HEALTH_OVERHEAT -> R.string.settings_level_info_battery_health_overheat
                    BatteryManager.BATTERY_HEALTH_DEAD -> R.string.settings_level_info_battery_health_dead
                    BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> R.string.settings_level_info_battery_health_over_voltage
                    BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> R.string.settings_level_info_battery_health_failure
                    BatteryManager.BATTERY_HEALTH_COLD -> R.string.settings_level_info_battery_health_cold
                    else -> R.string.settings_level_info_battery_health_unknown
                }
            )
        }
        return null
    }

    /**
     * English health names for getBatteryData, with the same unknown fallback.
     */
    fun getBatteryHealthAsString(context: Context): String? {
        val intent: Intent? = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        if (intent != null) {
            return when (intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)) {
                BatteryManager.BATTERY_HEALTH_GOOD -> "Good"
                BatteryManager.BATTERY_HEALTH_OVERHEAT -> "Overheat"
                BatteryManager.BATTERY_HEALTH_DEAD -> "Dead"
                BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> "Overvoltage"
                BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> "Failure"
                BatteryManager.BATTERY_HEALTH_COLD -> "Cold"
                else -> "Unknown"
            }
        }
        return null
    }

    fun getBatteryTechnology(context: Context): String? {
        val intent: Intent? = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        if (intent != null) {
            // The !! throws when the intent carries no extras. getBatteryData catches that, but
            // direct callers receive the exception.
            val bundle: Bundle = intent.extras!!
            // Returns the text the system supplies, or null when the key is absent.
            return bundle.getString(BatteryManager.EXTRA_TECHNOLOGY)
        }
        return null
    }

    fun getBatteryVoltage(context: Context): String? {
        val intent: Intent? = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        if (intent != null) {
            // Printed as received with a millivolt suffix, so 4200 gives "4200 mV" and a missing
            // extra gives "0 mV".
            val voltage: Int = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)
            return StringBuilder()
                .append(voltage)
                .append(" mV")
                .toString()
        }
        return null
    }

    /**
     * True only while the device is in idle mode and this app is not exempt from battery
     * optimization. An exempt app always gets false.
     */
    fun isDozing(context: Context): Boolean {
        val powerManager: PowerManager = (context.getSystemService(android.content.Context.POWER_SERVICE) as PowerManager)
        return powerManager.isDeviceIdleMode && powerManager.isIgnoringBatteryOptimizations(context.packageName).not()
    }
}
