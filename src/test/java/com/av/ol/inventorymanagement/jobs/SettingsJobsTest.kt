package com.av.ol.inventorymanagement.jobs

import android.view.View
import android.widget.TextView
import com.av.ol.inventorymanagement.AppTestSupport
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.fragment.LoginFragment
import com.av.ol.inventorymanagement.fragment.SplashFragment
import com.av.ol.inventorymanagement.fragment.menu.SettingsFragment
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w600dp-h2000dp")
class SettingsJobsTest {
    private val app = AppTestSupport()

    @After
    fun tearDown() = app.close()

    private fun text(id: Int) = app.activity.getString(id)

    private fun findText(text: String, root: View = app.activity.window.decorView): TextView? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) findText(text, root.getChildAt(i))?.let { return it }
        return null
    }

    /** Taps the row or button that shows the text, as a finger on it would. */
    private fun tap(text: String, root: () -> View? = { app.activity.window.decorView }) {
        assertTrue("'$text' not shown in ${root()?.let { app.visibleTexts(it) }}", app.waitUntil { root()?.let { findText(text, it) } != null })
        var view: View = findText(text, root()!!)!!
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        app.click(view)
    }

    private fun logIn() {
        // A new app per test: the preferences holder keeps only the first store it is given in this JVM.
        com.av.ol.common.utils.CommonPreferencesUtil.isInitialized = false
        app.launch()
        assertTrue(app.waitUntil { app.currentFragment().let { it != null && it !is SplashFragment } })
        if (app.currentFragment() is LoginFragment) app.login()
        assertTrue(app.waitUntil { app.currentFragment().let { it != null && it !is LoginFragment && it !is SplashFragment } })
    }

    private fun openSettings() {
        logIn()
        val settings = text(R.string.menu_type_settings)
        val drawer = app.activity.findViewById<View>(R.id.ltLeftDrawer)!!
        (drawer.parent as androidx.drawerlayout.widget.DrawerLayout).openDrawer(drawer, false)
        assertTrue("drawer " + drawer.visibility + " " + app.visibleTexts(), app.waitUntil { findText(settings) != null })
        tap(settings)
        assertTrue(app.waitUntil { app.currentFragment() is SettingsFragment })
    }

    /** Settings > General > sound; the switch changes the stored setting and the row. */
    @Test
    fun generalSettingTogglesSound() {
        openSettings()
        tap(text(R.string.settings_level_customization))
        tap(text(R.string.settings_level_general))
        val before = PreferencesUtil.enableSound
        tap(text(R.string.settings_enable_sound))
        assertEquals(!before, PreferencesUtil.enableSound)
    }

    /** Settings > Customization > number format: precision 3 and a dot decimal show in their rows and in a shown price. */
    @Test
    fun numberFormatFollowsSettings() {
        app.serverCall("POST", "/stock_take_procedures.json", """{"location_id":1,"item_uom_values":{"1":4}}""")
        openSettings()
        tap(text(R.string.settings_level_customization))
        tap(text(R.string.settings_number_formatter_category))
        tap(text(R.string.settings_number_decimal_precision))
        assertTrue(app.waitUntil { dialogWith(R.id.txtValueMax) != null })
        val interval = dialogWith(R.id.txtValueMax)!!
        app.click(interval.findViewById<View>(R.id.txtValueMax)!!)
        app.click(interval.findViewById<View>(R.id.txtSet)!!)
        assertTrue(app.waitUntil { findText(app.activity.resources.getQuantityString(R.plurals.plural_decimal_places, 3, 3)) != null })
        tap(text(R.string.settings_number_formatter_decimal_separator))
        val dot = text(R.string.settings_number_formatter_separator_dot)
        app.tap(dot)
        app.click(dialogWith(R.id.txtReset)!!.findViewById<View>(R.id.txtSet)!!)
        assertTrue(app.waitUntil { findText(dot) != null })
        app.activity.openSection("StockTakeProcedure")
        val label = text(R.string.im_stock_info_type_total_inventory_value)
        assertTrue(app.visibleTexts().toString(), app.waitUntil { app.visibleTexts().any { it.startsWith(label) && Regex("\\d\\.\\d{3}$").containsMatchIn(it) } })
    }

    /** Settings > Update > suppliers downloads them again and tells the user. */
    @Test
    fun redownloadSuppliers() {
        openSettings()
        tap(text(R.string.settings_level_update))
        tap(text(R.string.settings_update_suppliers))
        assertTrue(app.waitUntil { findText(text(R.string.toast_download_suppliers_success)) != null })
    }

    /** Settings uploaded to the AWS replacement come back on restore. */
    @Test
    fun backupAndRestoreSettings() {
        openSettings()
        tap(text(R.string.settings_level_update))
        val sound = !PreferencesUtil.enableSound
        PreferencesUtil.enableSound = sound
        tap(text(R.string.settings_synchronize_user_local_settings_on_server))
        assertTrue(app.waitUntil { app.aws.objects("example-settings-bucket").values.any { String(it).contains("PREFERENCES_ENABLE_SOUND") } })
        PreferencesUtil.enableSound = !sound
        tap(text(R.string.settings_synchronize_user_server_settings_locally))
        assertTrue(app.aws.objects("example-settings-bucket").mapValues { String(it.value) }.toString(), app.waitUntil { PreferencesUtil.enableSound == sound })
    }

    /** The shown dialog (of any fragment) whose window holds a view with [id]. */
    private fun dialogWith(id: Int): View? = dialogWhere { it.findViewById<View>(id) != null }

    private fun dialogWhere(test: (View) -> Boolean): View? {
        fun walk(fm: androidx.fragment.app.FragmentManager): View? {
            for (f in fm.fragments) {
                if (f is androidx.fragment.app.DialogFragment) f.dialog?.takeIf { it.isShowing }?.window?.decorView?.takeIf(test)?.let { return it }
                if (f.isAdded) walk(f.childFragmentManager)?.let { return it }
            }
            return null
        }
        return walk(app.activity.supportFragmentManager)
    }

    /**
     * The owner opens "customize local settings" behind the PIN, blocks a setting option and uploads the
     * customization for every user. Nothing in this app stores the user's PIN or the owner flag (the first commit has
     * no source for either: see the report), so the test stores them as that outside source would.
     */
    @Test
    fun customizeSettingsSyncBehindPin() {
        val dialog = openCustomization()
        // The options tab (a tab answers taps through its own view, not a click listener).
        val tab = generateSequence(findText(text(R.string.setting_synchronization_tab_setting_options), dialog) as View?) { it.parent as? View }
            .first { it is com.google.android.material.tabs.TabLayout.TabView }
        app.click(tab)
        val pager = dialog.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)!!
        assertTrue(app.waitUntil { pager.currentItem == 1 })
        // The second page (laid out one width to the right) lists the setting options.
        val options = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left >= pager.width }
        assertTrue(app.waitUntil { options.findViewById<View>(R.id.imgBlockStatus) != null })
        app.click(options.findViewById<View>(R.id.imgBlockStatus)!!)
        // Upload, and the app asks before it uploads.
        val upload = text(R.string.setting_synchronization_upload)
        tap(upload) { dialog }
        tap(upload) { dialogWhere { it !== dialog && findText(upload, it) != null } }
        // The every-user file on the AWS replacement now makes the blocked option required.
        val bucket = "example-settings-bucket"
        assertTrue(app.aws.objects(bucket).keys.toString(), app.waitUntil {
            app.aws.objects(bucket).values.map { org.json.JSONObject(String(it)) }.any {
                it.optString("synchronization_type") == "required" && it.getJSONObject("settings_customization").getJSONArray("blocked_settings_ids").length() == 1
            }
        })
    }

    /** The way in: Settings > Update > customize, behind the owner's PIN; returns the customization dialog once it lists settings. */
    private fun openCustomization(): View {
        openSettings()
        com.av.ol.inventorymanagement.utils.AccountsSettingsUtils.userIsOwner = true
        com.av.ol.inventorymanagement.utils.AccountsSettingsUtils.userPin = "5038271946"
        tap(text(R.string.settings_level_update))
        tap(text(R.string.setting_synchronization_customize_local_settings))
        assertTrue(app.waitUntil { dialogWith(R.id.txtOption1) != null })
        val pad = dialogWith(R.id.txtOption1)!!
        val keys = listOf(R.id.txtOption0, R.id.txtOption1, R.id.txtOption2, R.id.txtOption3, R.id.txtOption4,
            R.id.txtOption5, R.id.txtOption6, R.id.txtOption7, R.id.txtOption8, R.id.txtOption9)
        for (digit in "5038271946") pad.findViewById<View>(keys[digit - '0'])!!.performClick()
        app.idle()
        // The PIN opens the customization, which lists the settings and their options once the server's files are read.
        assertTrue(app.waitUntil { dialogWith(R.id.txtUpload)?.findViewById<View>(R.id.imgBlockStatus) != null })
        return dialogWith(R.id.txtUpload)!!
    }

    /**
     * After a search is typed and cleared, reloading the user's settings from the server still lists
     * the settings (the cleared search must not leave the shown and the full list as one list that a reload empties).
     */
    @Test
    fun customizedSettingsStayListedAfterSearchAndReload() {
        val dialog = openCustomization()
        val pager = dialog.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)!!
        val settings = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left < pager.width }
            .findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
        // The user's own settings file on the server (the app's backup of them) to reload from.
        assertTrue(app.waitUntil { app.aws.objects("example-settings-bucket").values.any { String(it).contains("local_settings") } })
        // Type a search phrase, see it filter, then clear it.
        val all = settings.adapter!!.itemCount
        val search = dialog.findViewById<TextView>(R.id.editTxtSearch)!!
        search.text = "x"
        assertTrue(app.waitUntil { settings.adapter!!.itemCount < all })
        search.text = ""
        assertTrue(app.waitUntil { settings.adapter!!.itemCount == all })
        // Options > reload my settings, and apply.
        app.click(dialog.findViewById<View>(R.id.imgOptions)!!)
        app.tap(text(R.string.setting_synchronization_reload_settings_for_logged_user))
        app.tap(text(R.string.action_apply))
        val loaded = text(R.string.setting_synchronization_loading_settings_success)
        assertTrue(app.waitUntil { app.roots().any { findText(loaded, it) != null } })
        // The reload hands its settings to the list with that message.
        assertTrue("no settings listed after the reload", settings.adapter!!.itemCount > 0)
    }

    /** The debugger screen (hidden from the menu in a release build) lists the stored preference files. */
    @Test
    fun debuggerListsSharedPreferences() {
        logIn()
        app.activity.openSection("Debugger")
        assertTrue(app.waitUntil { app.currentFragment() is com.av.ol.inventorymanagement.fragment.menu.DebuggerFragment })
        tap(app.activity.getString(R.string.component_type_shared_preferences_viewer))
        assertTrue(app.visibleTexts().toString(), app.waitUntil { findText("[FILE] ol_ims_secure.xml") != null })
    }

    /**
     * The debugger's REST client sends a listed call to the server (over HTTPS) and shows the
     * response code and the answer. Its calls carry the general headers only, no session token, so the server's
     * answer may well be its JSON refusal: what counts is that a response, not "[NO RESPONSE]", shows.
     */
    @Test
    fun debuggerRestClientSendsCall() {
        logIn()
        app.activity.openSection("Debugger")
        assertTrue(app.waitUntil { app.currentFragment() is com.av.ol.inventorymanagement.fragment.menu.DebuggerFragment })
        tap(text(R.string.component_type_rest_client))
        assertTrue(app.visibleTexts().toString(), app.waitUntil { app.visibleTexts().any { "/stock_take_procedures?" in it } })
        tap(app.visibleTexts().first { "/stock_take_procedures?" in it })
        tap(text(R.string.common_debugger_rest_send))
        assertTrue(app.visibleTexts().toString(), app.waitUntil { app.visibleTexts().any { Regex("\\[CODE] \\d{3}").matches(it) } })
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().any { it.trim().startsWith("{") && it.trim().endsWith("}") })
    }

    /** The helpdesk chat opens and offers sign-in (Google sign-in itself cannot run here). */
    @Test
    fun helpdeskChatOffersSignIn() {
        logIn()
        app.activity.openSection("Helpdesk")
        assertTrue(app.waitUntil { app.currentFragment() is com.av.ol.inventorymanagement.fragment.menu.HelpdeskFragment })
        assertTrue(app.waitUntil { findText("Sign In") != null })
    }
}
