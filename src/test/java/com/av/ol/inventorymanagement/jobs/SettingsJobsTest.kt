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
    private fun tap(text: String) {
        assertTrue("'$text' not shown in ${app.visibleTexts()}", app.waitUntil { findText(text) != null })
        var view: View = findText(text)!!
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

    /** Job 31: Settings > General > sound; the switch changes the stored setting and the row. */
    @Test
    fun generalSettingTogglesSound() {
        openSettings()
        tap(text(R.string.settings_level_customization))
        tap(text(R.string.settings_level_general))
        val before = PreferencesUtil.enableSound
        tap(text(R.string.settings_enable_sound))
        assertEquals(!before, PreferencesUtil.enableSound)
    }

    /** Job 32: Settings > Update > suppliers downloads them again and tells the user. */
    @Test
    fun redownloadSuppliers() {
        openSettings()
        tap(text(R.string.settings_level_update))
        tap(text(R.string.settings_update_suppliers))
        assertTrue(app.waitUntil { findText(text(R.string.toast_download_suppliers_success)) != null })
    }

    /** Job 33: settings uploaded to the AWS replacement come back on restore. */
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

    /** Job 40: the debugger screen (hidden from the menu in a release build) lists the stored preference files. */
    @Test
    fun debuggerListsSharedPreferences() {
        logIn()
        app.activity.openSection("Debugger")
        assertTrue(app.waitUntil { app.currentFragment() is com.av.ol.inventorymanagement.fragment.menu.DebuggerFragment })
        tap("Component type shared preferences viewer")
        assertTrue(app.visibleTexts().toString(), app.waitUntil { findText("[FILE] ol_ims_secure.xml") != null })
    }

    /** Job 41: the helpdesk chat opens and offers sign-in (Google sign-in itself cannot run here). */
    @Test
    fun helpdeskChatOffersSignIn() {
        logIn()
        app.activity.openSection("Helpdesk")
        assertTrue(app.waitUntil { app.currentFragment() is com.av.ol.inventorymanagement.fragment.menu.HelpdeskFragment })
        assertTrue(app.waitUntil { findText("Sign In") != null })
    }
}
