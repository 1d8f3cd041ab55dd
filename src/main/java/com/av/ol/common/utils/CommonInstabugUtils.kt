/*
 * Forwards app state to the Instabug SDK: a one-time setup, user tags and attributes, user
 * identity, locale, feature switches and network logging. initInstabug builds and starts the SDK,
 * and the other calls act on that running SDK. Tags and user attributes live inside Instabug, not
 * in this object. The attribute helpers share one rule: a value that counts as absent removes the
 * key, so stale data from an earlier session does not linger.
 */
package com.av.ol.common.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

import androidx.core.content.ContextCompat

import com.av.ol.common.R
import com.instabug.bug.BugReporting
import com.instabug.crash.CrashReporting
import com.instabug.library.Feature
import com.instabug.library.Instabug
import com.instabug.library.InstabugColorTheme
import com.instabug.library.ReproConfigurations
import com.instabug.library.extendedbugreport.ExtendedBugReport
import com.instabug.library.invocation.InstabugInvocationEvent
import com.instabug.library.logging.InstabugNetworkLog
import com.instabug.library.ui.onboarding.WelcomeMessage

import java.io.IOException
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object CommonInstabugUtils {
    fun initInstabug(
        application: Application,
        applicationToken: String,
        defaultState: Feature.State? = Feature.State.ENABLED,
        debugLogLevel: Int? = null
    ) {
        // Invocation events are NONE, so no built-in trigger opens the reporter, and
        // showBugReporting is the way to open it from this code.
        val builder = Instabug.Builder(
            application,
            applicationToken
        )
            .setInvocationEvents(InstabugInvocationEvent.NONE)
            .setUserDataState(Feature.State.ENABLED)
            .setUserEventsState(Feature.State.ENABLED)
            .setInstabugLogState(Feature.State.ENABLED)
            .setConsoleLogState(Feature.State.ENABLED)
            .setTrackingUserStepsState(Feature.State.ENABLED)
            .setViewHierarchyState(Feature.State.DISABLED)
            .setInAppMessagingState(Feature.State.DISABLED)
            .setReproConfigurations(
                ReproConfigurations.Builder()
                    // Issue types bitmask and repro mode
                    .setIssueMode(7, 3)
                    .build()
            )
        // The SDK debug log level is set only when a value is given; otherwise the builder keeps
        // its own default.
        debugLogLevel?.let {
            builder.setSdkDebugLogsLevel(it)
        }
        // The BugReporting, crash and colour settings below run only after this build call has
        // started the SDK.
        builder
            .build(defaultState)
        BugReporting.setAttachmentTypesEnabled(
            false,
            true,
            true,
            false
        )
        BugReporting.setExtendedBugReportState(ExtendedBugReport.State.DISABLED)
        // Debug builds turn crash reporting off. enableCrashReporting can turn it back on later.
        if (CommonDebugUtils.isDebug(application)) {
            disableCrashReporting()
        }
        Instabug.setPrimaryColor(ContextCompat.getColor(application, R.color.reef_brand_action_pink))
    }

    fun clearTags() {
        Instabug.resetTags()
    }

    fun addAccountIdTag(accountId: Int) {
        addTags(
            true,
            "ACCOUNT ID - $accountId"
        )
    }

    fun addUserIdTag(userId: Int) {
        addTags(
            true,
            "USER ID - $userId"
        )
    }

    fun addAccountIdAndUserIdTag(accountId: Int, userId: Int) {
        addTags(
            true,
            "ACCOUNT ID - $accountId",
            "USER ID - $userId"
        )
    }

    /**
     * Delegates with resetTags = true, so each call replaces every earlier tag.
     */
    fun addTags(vararg tags: String) {
        addTags(
            true,
            *tags
        )
    }

    /**
     * With resetTags true, tags replace what was there. For example, addAccountIdTag(5) then
     * addUserIdTag(9) leaves only "USER ID - 9", and addAccountIdAndUserIdTag is needed to keep
     * both.
     */
    fun addTags(resetTags: Boolean, vararg tags: String) {
        if (resetTags) Instabug.resetTags()
        Instabug.addTags(*tags)
    }

    fun showBugReporting(theme: InstabugColorTheme?) {
        // The theme must be non-null, or the !! throws before the reporter opens.
        Instabug.setColorTheme(theme!!)
        BugReporting.show(
            0,
            8
        )
    }

    fun showBugReporting() {
        BugReporting.show(
            0,
            8
        )
    }

    /**
     * Each attribute is set when present and removed when absent. The Int ids use -1 for absent,
     * and the Strings use null or empty for absent. "Is rooted" is always written as "true" or
     * "false", and the three derived attributes come last.
     */
    fun updateUserAttributes(
        context: Context?,
        accountId: Int,
        accountName: String?,
        userId: Int,
        buildType: String?,
        buildVariant: String?,
        flavor: String?,
        apiUrl: String?,
        applicationId: String?,
        deviceType: String?,
        firebaseToken: String?
    ) {
        // User attributes
        setOrRemoveUserAttribute("Account id", accountId)
        setOrRemoveUserAttribute("Account name", accountName)
        setOrRemoveUserAttribute("User id", userId)
        setOrRemoveUserAttribute("Build type", buildType)
        setOrRemoveUserAttribute("Build variant", buildVariant)
        setOrRemoveUserAttribute("Flavor", flavor)
        setOrRemoveUserAttribute("API URL", apiUrl)
        setOrRemoveUserAttribute("Application ID", applicationId)
        setOrRemoveUserAttribute("Device type", deviceType)
        setOrRemoveUserAttribute("Firebase token", firebaseToken)
        setOrRemoveUserAttribute("Is rooted", if (CommonRootUtils.isRooted(context)) "true" else "false")
        setOrRemoveTimeAttribute()
        setOrRemoveTimezoneOffsetAttribute()
        setOrRemoveDeviceLocaleAttribute()
    }

    private fun setOrRemoveDeviceLocaleAttribute() {
        try {
            val deviceLocale = Locale.getDefault().toString()
            setOrRemoveUserAttribute("Device locale", deviceLocale)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The month is written as a full name in the default locale, and hours use a 24-hour clock.
     */
    @SuppressLint("SimpleDateFormat")
    private fun setOrRemoveTimeAttribute() {
        try {
            val dateFormat = SimpleDateFormat("HH:mm:ss, dd.MMMM.yyyy", Locale.getDefault())
            val currentTime = dateFormat.format(Date())
            setOrRemoveUserAttribute("Time", currentTime)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the instant is read from the GMT calendar. The formatter uses the device's default time
     * zone, so the written offset is that zone's, not GMT's.
     */
    @SuppressLint("SimpleDateFormat")
    private fun setOrRemoveTimezoneOffsetAttribute() {
        try {
            val utc = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault())
            val zonedUtc = utc.time
            val sdf = SimpleDateFormat("ZZZZZ", Locale.getDefault())
            val currentOffset = sdf.format(zonedUtc)
            setOrRemoveUserAttribute("Timezone offset", currentOffset)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * -1 stands for no value. An id of 42 is stored as "42", and -1 removes the key.
     */
    fun setOrRemoveUserAttribute(key: String?, value: Int) {
        if (value != -1) {
            setUserAttribute(key, value.toString())
        } else {
            removeUserAttribute(key)
        }
    }

    /**
     * Null and "" both remove the key, so a cleared field deletes the old attribute instead of
     * storing an empty one.
     */
    fun setOrRemoveUserAttribute(key: String?, value: String?) {
        value?.let {
            if (it.isNotEmpty()) {
                setUserAttribute(key, it)
            } else {
                removeUserAttribute(key)
            }
        } ?: kotlin.run {
            removeUserAttribute(key)
        }
    }

    /**
     * Only the email is stored, and the password and PIN attributes are always removed. An empty
     * email leaves any earlier "User email" in place, because setUserAttribute skips it.
     */
    fun updateUserCredentialsAttributes(email: String?) {
        setUserAttribute("User email", email)
        removeUserAttribute("User password")
        removeUserAttribute("User PIN")
    }

    fun updateUserCredentialsAttributes(email: String?, password: String?) {
        setUserAttribute("User email", email)
        removeUserAttribute("User password")
        removeUserAttribute("User PIN")
    }

    fun updateUserCredentialsAttributes(email: String?, password: String?, pin: Int) {
        setUserAttribute("User email", email)
        removeUserAttribute("User password")
        removeUserAttribute("User PIN")
    }

    /**
     * A value that CommonStringUtils.isEmpty rejects is ignored and nothing is removed. A non-null
     * key is required once the value passes.
     */
    fun setUserAttribute(key: String?, value: String?) {
        if (!CommonStringUtils.isEmpty(value)) {
            Instabug.setUserAttribute(key!!, value!!)
        }
    }

    fun identifyUser(
        firstName: String?,
        lastName: String?,
        email: String?
    ) {
        // A call goes through only when there is an email and at least one name part. For example,
        // first null and last "B" gives "B" with no leading space, because the space is added only
        // when the builder already holds text.
        if ((!CommonStringUtils.isEmpty(firstName) || !CommonStringUtils.isEmpty(lastName)) &&
            !CommonStringUtils.isEmpty(email)
        ) {
            val nameBuilder = StringBuilder()
            if (!CommonStringUtils.isEmpty(firstName)) nameBuilder.append(firstName)
            if (!CommonStringUtils.isEmpty(lastName)) {
                if (nameBuilder.isNotEmpty()) {
                    nameBuilder.append(" ")
                }
                nameBuilder.append(lastName)
            }
            val fullName = nameBuilder.toString()
            Instabug.identifyUser(fullName, email!!)
        }
    }

    /**
     * Both arguments must be non-null. Unlike the three-argument form, empty strings are passed
     * through.
     */
    fun identifyUser(userName: String?, email: String?) {
        userName?.let {
            email?.let {
                Instabug.identifyUser(userName, email)
            }
        }
    }

    fun removeUserAttribute(key: String?) {
        // A null key throws here, because of the !!.
        Instabug.removeUserAttribute(key!!)
    }

    fun logoutUser() {
        Instabug.logoutUser()
    }

    fun updateLocaleByDefault() {
        Instabug.setLocale(Locale.getDefault())
    }

    fun setLocale(locale: Locale?) {
        // A null locale throws, because of the !!.
        Instabug.setLocale(locale!!)
    }

    // Maps the app language code to an Instabug locale tag
    fun setLocale(appLanguage: Int) {
        // Codes with no branch, such as 8 to 10 or any negative value, fall to "en". Several codes
        // share a language tag; for example, 102, 103 and 104 all give "es". Only a bare language
        // tag is built, with no country part.
        val locale = when (appLanguage) {
            0 -> {
                "ar"
            }
            1 -> {
                "en"
            }
            2 -> {
                "cs"
            }
            3 -> {
                "de"
            }
            4 -> {
                "es"
            }
            5 -> {
                "fr"
            }
            6 -> {
                "it"
            }
            7 -> {
                "sk"
            }
            11 -> {
                "ru"
            }
            12 -> {
                "pt"
            }
            13 -> {
                "hu"
            }
            14 -> {
                "nl"
            }
            100 -> {
                "en"
            }
            101 -> {
                "en"
            }
            102 -> {
                "es"
            }
            103 -> {
                "es"
            }
            104 -> {
                "es"
            }
            105 -> {
                "fr"
            }
            106 -> {
                "fr"
            }
            107 -> {
                "pt"
            }
            108 -> {
                "pt"
            }
            else -> {
                "en"
            }
        }
        Instabug.setLocale(Locale(locale))
    }

    fun disableWelcomeMessage() {
        Instabug.setWelcomeMessageState(WelcomeMessage.State.DISABLED)
    }

    fun enableInstabug() {
        Instabug.enable()
    }

    fun disableInstabug() {
        Instabug.disable()
    }

    fun disableCrashReporting() {
        CrashReporting.setState(Feature.State.DISABLED)
    }

    fun enableCrashReporting() {
        CrashReporting.setState(Feature.State.ENABLED)
    }

    fun logNetwork(connection: HttpURLConnection?, request: String?, response: String?) {
        try {
            // Only IOException is caught and printed. Other exceptions from the logger reach the
            // caller.
            InstabugNetworkLog().log(connection, request, response)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun logNetwork(
        connection: HttpURLConnection?,
        request: String?,
        response: String?,
        responseCode: Int,
        totalDuration: Long
    ) {
        // Delegates to the three-argument overload, so the request is logged the same way as
        // there.
        logNetwork(connection, request, response)
    }
}
