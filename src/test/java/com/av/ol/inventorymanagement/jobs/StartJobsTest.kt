/*
 * Drives the whole app under Robolectric through its start and session jobs: launch and login,
 * side-menu navigation, the logout paths, push commands, the crash screen, settings rows and bug
 * reports. Each test works through one AppTestSupport harness, which launches the activity,
 * reaches the stub inventory and storage servers, and is closed after the test. The helpers search
 * the live view tree for exact shown text, climb to the nearest ancestor with a click listener to
 * tap as a finger would, and collect dialog fragments nested at any depth. Effects on the server
 * are checked with direct HTTP status calls that carry a session token captured before the action.
 */
package com.av.ol.inventorymanagement.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.inventorymanagement.AppTestSupport
import com.av.ol.inventorymanagement.BuildConfig
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.activities.CustomCrashActivity
import com.av.ol.inventorymanagement.activities.MainActivity
import com.av.ol.inventorymanagement.dialogs.LoginSyncSettingsDialogFragment
import com.av.ol.inventorymanagement.firebase.AppFirebaseMessagingService
import com.av.ol.inventorymanagement.fragment.LoginFragment
import com.av.ol.inventorymanagement.fragment.SplashFragment
import com.av.ol.inventorymanagement.fragment.menu.WasteEventFragment
import com.av.ol.inventorymanagement.utils.AccountsSettingsUtils
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.InventoryServer
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartJobsTest {
    /**
     * JUnit creates a new test instance for every test method, so each test gets its own harness,
     * which tearDown closes.
     */
    private val app = AppTestSupport()

    /** Each test is a fresh install: the preferences holder keeps its first store for the JVM's life otherwise. */
    @org.junit.Before
    fun freshPreferences() {
        // Must run before any launch in the test; if it were left set, the holder would keep the
        // previous test's store and its stored login and settings.
        com.av.ol.common.utils.CommonPreferencesUtil.isInitialized = false
    }

    /**
     * Runs even after a failed assertion, so the harness is closed in every case.
     */
    @After
    fun tearDown() = app.close()

    /**
     * True once a regular section is shown: a fragment exists and it is neither the splash nor the
     * login screen.
     */
    private fun section() = app.currentFragment().let { it != null && it !is LoginFragment && it !is SplashFragment }

    /**
     * Launches, expects the login screen first and logs in with the given account, which defaults
     * to the stub server's standard user; it suits only a fresh install with no stored session.
     */
    private fun loggedIn(email: String = InventoryServer.USER_EMAIL, password: String = InventoryServer.USER_PASSWORD) {
        app.launch()
        assertTrue(app.waitUntil { app.currentFragment() is LoginFragment })
        app.login(email, password)
        assertTrue(app.waitUntil { section() })
    }

    /**
     * Opens the side menu and lets the main looper settle so its rows are laid out, then returns
     * only the texts visible in the menu list.
     */
    private fun menuTexts(): List<String> {
        app.activity.showMenu()
        app.idle()
        return app.visibleTexts(app.activity.findViewById<RecyclerView>(R.id.recyclerViewMenu)!!)
    }

    /** Shown dialog fragments, in the activity and nested in its fragments. */
    private fun dialogs(fm: FragmentManager = app.activity.supportFragmentManager): List<DialogFragment> =
        fm.fragments.flatMap { f: Fragment -> (if (f is DialogFragment && f.isAdded) listOf(f) else emptyList()) + dialogs(f.childFragmentManager) }

    /**
     * A dialog fragment shown as a dialog has its own window, so its views are searched from that
     * window's decor view; one without a dialog falls back to its own fragment view.
     */
    private fun dialogRoot(d: DialogFragment): View = d.dialog?.window?.decorView ?: d.requireView()

    /**
     * Depth-first search for a visible TextView whose text equals the string exactly; a hidden
     * view prunes its whole subtree, and the first match in child order wins, or null.
     */
    private fun findText(root: View, text: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the view showing the text, or the nearest ancestor that takes taps. */
    private fun tap(root: View, text: String) {
        // No waiting happens here: callers that need the text to appear wait for it before
        // calling.
        var view: View = findText(root, text) ?: throw AssertionError("no '$text' in ${app.visibleTexts(root)}")
        // Rows often put the click listener on a container rather than on the TextView, so the
        // search climbs parents until one has a listener; if none has one, the topmost view
        // reached is clicked.
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        app.click(view)
    }

    /**
     * Only the side effect of menuTexts is used: it opens the menu and idles so the rows exist
     * before the tap.
     */
    private fun tapMenu(textId: Int) {
        menuTexts()
        tap(app.activity.findViewById<View>(R.id.recyclerViewMenu)!!, app.activity.getString(textId))
    }

    /**
     * Waits for any dialog to contain the text, then taps inside the first dialog that holds it,
     * so the same text in the screen behind is never hit.
     */
    private fun tapDialog(text: String) {
        assertTrue(app.waitUntil { dialogs().any { findText(dialogRoot(it), text) != null } })
        tap(dialogRoot(dialogs().first { findText(dialogRoot(it), text) != null }), text)
    }

    /**
     * Asks the stub server directly, outside the app, whether a token is still accepted: the tests
     * expect 200 while the session lives and 401 once it has ended. A null token sends no
     * Authorization header.
     */
    private fun status(path: String, token: String?): Int {
        val c = URL(app.server.url() + path).openConnection() as HttpURLConnection
        if (token != null) c.setRequestProperty("Authorization", "Bearer $token")
        // Reading responseCode sends the request; the connection is closed only after the code is
        // read.
        return c.responseCode.also { c.disconnect() }
    }

    /** The app started again opens the section the user was in, without logging in. */
    @Test
    fun restartResumesTheLastSection() {
        loggedIn()
        tapMenu(R.string.menu_type_im_waste_events)
        assertTrue(app.waitUntil { app.currentFragment() is WasteEventFragment })
        // Takes the activity through its full teardown, then builds a new one with no login step,
        // so only the stored session and the last section can bring back the waste events screen.
        app.controller.pause().stop().destroy()
        app.controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(app.waitUntil { app.currentFragment() is WasteEventFragment })
    }

    /** The user's settings stored on the settings server are offered at login and applied. */
    @Test
    fun loginOffersTheUsersServerSettings() {
        // The object key for this user's settings, written before launch so the login finds it on
        // the storage stub.
        val key = "production/1/com_av_ol_inventorymanagement/1/app_settings/app_local_settings.json"
        val put = URL("${app.aws.url()}/example-settings-bucket/$key").openConnection() as HttpURLConnection
        put.requestMethod = "PUT"
        put.doOutput = true
        // An optional synchronization with one int setting, whose value 2 the test later expects
        // in backButtonNavigationType.
        put.outputStream.use { it.write("""{"synchronization_type":"optional","local_settings":{"PREFERENCES_BACK_BUTTON_NAVIGATION_TYPE":{"type":"int","value":2}}}""".toByteArray()) }
        // 200 confirms that the storage stub took the object before the app starts.
        assertEquals(200, put.responseCode)
        app.launch()
        assertTrue(app.waitUntil { app.currentFragment() is LoginFragment })
        app.login()
        // With settings waiting on the server, the login shows the sync offer before any section.
        assertTrue(app.waitUntil { dialogs().any { it is LoginSyncSettingsDialogFragment } })
        tapDialog(app.activity.getString(R.string.action_synchronize))
        assertTrue(app.waitUntil { section() })
        assertEquals(2, PreferencesUtil.backButtonNavigationType)
    }

    /** A wrong password keeps the login screen and shows the app's error text. */
    @Test
    fun wrongPasswordShowsTheError() {
        app.launch()
        assertTrue(app.waitUntil { app.currentFragment() is LoginFragment })
        // Only the password is wrong; the error text the test expects carries the HTTP status in
        // parentheses.
        app.login(password = "wrong")
        assertTrue(app.waitUntil { app.visibleTexts().any { it.contains("(401)") } })
        assertTrue(app.currentFragment() is LoginFragment)
        assertFalse(PreferencesUtil.isLoggedUser)
    }

    /** The staff role has no purchase orders or internal transfers in the side menu. */
    @Test
    fun staffMenuShowsOnlyPermittedSections() {
        // Menu entries are compared by their resource strings, so the check follows whatever
        // locale the test runs in.
        loggedIn(InventoryServer.STAFF_EMAIL, InventoryServer.STAFF_PASSWORD)
        val texts = menuTexts()
        val a = app.activity
        assertTrue(texts.toString(), texts.containsAll(listOf(a.getString(R.string.menu_type_im_stock_take), a.getString(R.string.menu_type_im_waste_events))))
        assertFalse(texts.toString(), texts.contains(a.getString(R.string.menu_type_im_purchase_order)))
        assertFalse(texts.toString(), texts.contains(a.getString(R.string.menu_type_im_internal_transfers)))
    }

    /** Log out from the side menu ends the server session and shows the login screen. */
    @Test
    fun logoutFromMenu() {
        loggedIn()
        // Captured before logout so the same token can be checked against the server afterwards.
        val token = AccountsSettingsUtils.userToken
        assertEquals(200, status("/accounts/my", token))
        tapMenu(R.string.menu_type_logout)
        tapDialog(app.activity.getString(R.string.action_logout))
        assertTrue(app.waitUntil { app.currentFragment() is LoginFragment })
        assertFalse(PreferencesUtil.isLoggedUser)
        // 401 shows that the logout ended the session on the server, not only in local state.
        assertEquals(401, status("/accounts/my", token))
    }

    /** A session that the server no longer knows logs the user out on the next request. */
    @Test
    fun expiredSessionLogsOut() {
        loggedIn()
        // Ends the session on the server behind the app's back; the app still holds the token.
        val c = URL(app.server.url() + "/api/logout").openConnection() as HttpURLConnection
        c.requestMethod = "DELETE"
        c.setRequestProperty("Authorization", "Bearer ${AccountsSettingsUtils.userToken}")
        assertEquals(200, c.responseCode)
        // Opening a section makes a request that gets the refusal, and that refusal must bring
        // back the login screen.
        tapMenu(R.string.menu_type_im_stock_take)
        assertTrue(app.waitUntil { app.currentFragment() is LoginFragment })
        assertFalse(PreferencesUtil.isLoggedUser)
    }

    /**
     * Builds a data message carrying the app's own version code and hands it straight to
     * onMessageReceived of a freshly created messaging service, with no real delivery involved.
     */
    private fun push(type: String) {
        val message = RemoteMessage.Builder("app@fcm.googleapis.com")
            .setData(mapOf("action_type" to "remote", "type" to type, "application_build_code" to BuildConfig.VERSION_CODE.toString())).build()
        Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get().onMessageReceived(message)
    }

    /** The LOGOUT_USER push message logs the user out. */
    @Test
    fun logoutPushMessage() {
        loggedIn()
        val token = AccountsSettingsUtils.userToken
        push("LOGOUT_USER")
        assertTrue(app.waitUntil { app.currentFragment() is LoginFragment })
        assertFalse(PreferencesUtil.isLoggedUser)
        assertEquals(401, status("/accounts/my", token))
    }

    /** An uncaught exception after start opens the crash screen; report, close, restart and logout act. */
    @Test
    fun uncaughtExceptionOpensTheCrashScreen() {
        loggedIn()
        val token = AccountsSettingsUtils.userToken
        // The crash handler and restart end the process (System.exit): the test JVM refuses that exit, as an exception.
        System.setSecurityManager(object : SecurityManager() {
            // Every other permission check passes, so only the process exit is refused.
            override fun checkPermission(perm: java.security.Permission) {}
            // System.exit turns into a SecurityException that the test can assert on.
            override fun checkExit(status: Int) = throw SecurityException("process ended")
        })
        try {
            // Thrown on a separate thread so it reaches the uncaught-exception handler instead of
            // failing the test; join waits until that handler has run.
            Thread { throw IllegalStateException("boom") }.apply { start(); join() }
            // The application's shadow records each started activity; nextStartedActivity reads
            // them off in order.
            val started = shadowOf(app.activity.application)
            val intent = started.nextStartedActivity
            assertEquals(CustomCrashActivity::class.java.name, intent.component?.className)
            assertTrue(app.activity.isFinishing)
            // Each call builds a fresh crash screen from the same intent and lets the main looper
            // settle.
            fun crashScreen() = Robolectric.buildActivity(CustomCrashActivity::class.java, intent).setup().get().also { app.idle() }
            // Clears the record, expects the action to end in the refused exit, and checks that
            // MainActivity was started on the way.
            fun restarts(action: () -> Unit) {
                started.clearNextStartedActivities()
                assertThrows(SecurityException::class.java, action)
                assertEquals(MainActivity::class.java.name, started.nextStartedActivity.component?.className)
            }
            var crash = crashScreen()
            tap(crash.window.decorView, crash.getString(R.string.common_crash_report_problem))
            // The report writes the info file into the crash screen's files directory, and it must
            // contain the thrown message.
            assertTrue(app.waitUntil { java.io.File(crash.filesDir, "app_info.txt").let { it.exists() && it.readText().contains("boom") } })
            app.click(crash.findViewById<View>(R.id.imgClose)!!)
            assertTrue(crash.isFinishing)
            crash = crashScreen()
            restarts { tap(crash.window.decorView, crash.getString(R.string.custom_error_option_restart_application)) }
            crash = crashScreen()
            restarts {
                tap(crash.window.decorView, crash.getString(R.string.custom_error_option_logout_user) + " & " + crash.getString(R.string.custom_error_option_restart_application))
                app.waitUntil { false } // the restart comes 2 s after the logout
            }
            // The app restarts once: no further restart follows.
            assertNull(runCatching { app.waitUntil(3000) { false } }.exceptionOrNull())
            // Nothing may have been started after the single restart.
            assertNull(started.nextStartedActivity)
            assertFalse(PreferencesUtil.isLoggedUser)
            assertEquals(401, status("/accounts/my", token))
        } finally {
            // Restored in every case, so the refused exit cannot reach later tests.
            System.setSecurityManager(null)
        }
    }

    /**
     * Opens settings from the side menu and returns the fragment's root view, so text searches
     * stay inside settings.
     */
    private fun openSettings(): View {
        tapMenu(R.string.menu_type_settings)
        assertTrue(app.waitUntil { app.currentFragment() is com.av.ol.inventorymanagement.fragment.menu.SettingsFragment })
        return app.currentFragment()!!.requireView()
    }

    /** Log out from the account row in settings. */
    @Test
    fun logoutFromSettings() {
        loggedIn()
        val settings = openSettings()
        assertTrue(app.waitUntil { findText(settings, InventoryServer.USER_EMAIL) != null })
        tap(settings, InventoryServer.USER_EMAIL)
        tapDialog(app.activity.getString(R.string.action_logout))
        assertTrue(app.waitUntil { app.currentFragment() is LoginFragment })
        assertFalse(PreferencesUtil.isLoggedUser)
    }

    /** The help guide row in settings opens the guide. */
    @Test
    fun helpGuideFromSettings() {
        loggedIn()
        val settings = openSettings()
        val title = app.activity.getString(R.string.settings_other_documentation)
        // The settings list comes from the common module's layout, so its id is taken from that
        // module's R.
        val list = settings.findViewById<RecyclerView>(com.av.ol.common.R.id.recyclerViewRow)!!
        assertTrue(app.waitUntil { (list.adapter?.itemCount ?: 0) > 0 })
        // The documentation row sits at the end of the list; scrolling there binds it so the text
        // search can find it.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        assertTrue(app.waitUntil { findText(settings, title) != null })
        tap(settings, title)
        // The guide dialog is matched by its class's simple name.
        assertTrue(app.waitUntil { dialogs().any { it.javaClass.simpleName == "CommonFullscreenPrivateWebViewDialogFragment" } })
    }

    /** The bug report dialog writes the app's info file for the report, hands it to the reporter and closes. */
    private fun reportSent(): Boolean {
        // Success means the info file has content and no bug report dialog is left in any fragment
        // manager.
        val info = java.io.File(app.activity.filesDir, "app_info.txt")
        return info.length() > 0 && dialogs().none { it.javaClass.simpleName == "SendBugReportDialogFragment" }
    }

    /** Report a problem from the side menu prepares and hands over the report. */
    @Test
    fun reportProblemFromMenu() {
        loggedIn()
        tapMenu(R.string.menu_type_report)
        assertTrue(app.waitUntil { reportSent() })
    }

    /** The device turned right after the tap on report a problem: the report dialog comes back and sends. */
    @Test
    fun reportProblemSurvivesRotation() {
        loggedIn()
        menuTexts()
        var row = findText(app.activity.findViewById(R.id.recyclerViewMenu)!!, app.activity.getString(R.string.menu_type_report))!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        // Moves the main looper's clock 1100 ms forward, so timed work pending since the menu
        // opened has run before the click.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
        row.performClick()
        app.controller.recreate() // before the report is ready: the restored dialog prepares and sends it
        // Both must hold: the report went out, and the recreated activity shows a section again.
        assertTrue(app.waitUntil { reportSent() && section() })
    }

    /** SEND_REPORT sends a report; DISABLE_LABEL_PRINTERS turns label printing off. */
    @Test
    fun remoteCommandsAct() {
        loggedIn()
        push("SEND_REPORT")
        assertTrue(app.waitUntil { reportSent() })
        push("DISABLE_LABEL_PRINTERS")
        // Read right after the push with no wait, so the command must take effect within
        // onMessageReceived itself.
        assertFalse(com.av.ol.inventorymanagement.modules.labelprinter.utils.LabelPrinterPreferencesUtil.getLabelPrinterConfigurationAsModel().isPrintingEnabled)
    }

    /** Switch-app turned on in settings with apps chosen; a section's switch-app button opens the other app. */
    @Test
    fun switchToAnotherApp() {
        loggedIn()
        val settings = openSettings()
        val texts = com.av.ol.common.utils.CommonSettingsTextUtils
        // Only rows near the shown part of the list are bound, so tapRow scrolls one position at a
        // time until the title appears; if it never appears, tap fails with the texts shown.
        val list = settings.findViewById<RecyclerView>(R.id.recyclerViewRow)!!
        fun tapRow(title: String) {
            for (i in 0 until (list.adapter?.itemCount ?: 0)) {
                if (findText(settings, title) != null) break
                list.scrollToPosition(i)
                app.idle()
            }
            tap(settings, title)
        }
        assertTrue(app.waitUntil { (list.adapter?.itemCount ?: 0) > 0 })
        // Titles come from the common module's lookup for these setting ids; the non-null
        // assertion fails the test if an id has no title.
        tapRow(texts.getTitleText(app.activity, 3)!!)
        tapRow(texts.getTitleText(app.activity, 47)!!)
        tapRow(texts.getTitleText(app.activity, 3100)!!)
        tapRow(texts.getTitleText(app.activity, 3101)!!)
        // In the app chooser dialog: select every app, then confirm.
        tapDialog(app.activity.getString(R.string.action_check_all))
        tapDialog(app.activity.getString(R.string.action_set))
        tapMenu(R.string.menu_type_im_stock_take)
        assertTrue(app.waitUntil { app.currentFragment() is com.av.ol.inventorymanagement.fragment.menu.StockTakeProcedureFragment })
        // Depth-first search for the first SwitchAppView in the section's view tree, or null.
        fun find(v: View): com.av.ol.common.views.SwitchAppView? = v as? com.av.ol.common.views.SwitchAppView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val switchView = find(app.currentFragment()!!.requireView())!!
        val apps = switchView.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The list is measured and laid out by hand in a 500 by 500 pixel box, so its first row is
        // attached and can be clicked.
        apps.measure(0, 0); apps.layout(0, 0, 500, 500)
        app.click(apps.getChildAt(0))
        val opened = org.robolectric.Shadows.shadowOf(app.activity.application).nextStartedActivity
        // The started activity must belong to a package other than this app's.
        assertTrue(opened.toString(), opened != null && opened.component?.packageName != app.activity.packageName)
    }
}
