package com.av.ol.inventorymanagement

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.av.ol.inventorymanagement.activities.MainActivity
import com.av.ol.inventorymanagement.fragment.LoginFragment
import com.av.ol.inventorymanagement.fragment.SplashFragment
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.av.ol.inventorymanagement.repository.SettingsRepositoryImpl
import stubs.AwsReplacementServer
import stubs.InventoryServer
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Starts the app as Android does under Robolectric (the Application from the manifest, then MainActivity),
 * with the REST and AWS replacements from stubs/server running and the settings pointed at them.
 */
class AppTestSupport {
    val server: InventoryServer = InventoryServer.start()
    val aws: AwsReplacementServer = AwsReplacementServer.start()
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    init {
        System.setProperty(PreferencesUtil.API_URL_PROPERTY, server.url())
        System.setProperty(SettingsRepositoryImpl.AWS_ENDPOINT_PROPERTY, aws.url())
    }

    fun launch(): MainActivity {
        // A new process: the Retrofit instance that the app keeps statically is built for this server.
        com.av.ol.inventorymanagement.api.RetrofitApiService.reinitInstance(server.url())
        // The user has granted what the app asks for at run time.
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val requested = app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions
        shadowOf(app).grantPermissions(*requested.orEmpty())
        // Android starts the manifest's content providers (Firebase's initializer among them) with the app.
        val providers = app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PROVIDERS or android.content.pm.PackageManager.GET_META_DATA).providers
        for (info in providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<android.content.ContentProvider>).create(info)
        }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return activity
    }

    /** Runs the main looper, with real time passing for the I/O threads, until the condition holds. */
    fun waitUntil(timeoutMs: Long = 30000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            followRestart()
            if (condition()) return true
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
        idle()
        return condition()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** When the activity finishes itself and starts its own intent again (as on a language change), Android brings the new one up. */
    private fun followRestart() {
        if (!::controller.isInitialized || !activity.isFinishing) return
        val next = shadowOf(activity).nextStartedActivity ?: return
        if (next.component?.className != MainActivity::class.java.name) return
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        idle()
    }

    /** The fragment shown in the activity's fragment container. */
    fun currentFragment(): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.ltFragmentContainer)

    fun visibleTexts(root: View = activity.window.decorView): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return texts
    }

    fun login(email: String = InventoryServer.USER_EMAIL, password: String = InventoryServer.USER_PASSWORD) {
        val root = activity.window.decorView
        root.findViewById<TextView>(R.id.editTxtEmail)!!.text = email
        root.findViewById<TextView>(R.id.editTxtPassword)!!.text = password
        click(root.findViewById(R.id.txtLogin)!!)
        idle()
    }

    /** A tap as a person makes it: a moment after the screen shows (the app's safe-click listeners drop taps within a second). */
    fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
        view.performClick()
        idle()
    }

    /** Prints the state name and visible texts, and writes a PNG of the window; returns the picture. */
    fun printScreen(activity: FragmentActivity, png: File): Bitmap {
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.ltFragmentContainer)
        println("Screen: ${fragment?.javaClass?.simpleName ?: activity.javaClass.simpleName}")
        visibleTexts(activity.window.decorView).forEach { println("  $it") }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        png.parentFile?.mkdirs()
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Window picture: ${png.path}")
        return bitmap
    }

    /**
     * Launches, logs in as the seeded manager (a session kept from before resumes without the login screen) and
     * opens a section from the side menu; returns its list once it holds rows.
     */
    fun openSection(menu: Int, section: Class<out Fragment>): androidx.recyclerview.widget.RecyclerView {
        // The preferences store outlives an app start in this JVM (a device starts a new process): taken afresh.
        com.av.ol.common.utils.CommonPreferencesUtil.isInitialized = false
        launch()
        org.junit.Assert.assertTrue(waitUntil { currentFragment().let { it != null && it !is SplashFragment } })
        if (currentFragment() is LoginFragment) login()
        org.junit.Assert.assertTrue(waitUntil(60000) { currentFragment().let { it != null && it !is LoginFragment && it !is SplashFragment } })
        if (!section.isInstance(currentFragment())) {
            val drawer = activity.findViewById<View>(R.id.ltLeftDrawer)!!
            (drawer.parent as androidx.drawerlayout.widget.DrawerLayout).openDrawer(drawer, false)
            idle()
            tap(activity.getString(menu))
            org.junit.Assert.assertTrue(waitUntil { section.isInstance(currentFragment()) })
        }
        val list = currentFragment()!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
        org.junit.Assert.assertTrue(waitUntil { (list.adapter?.itemCount ?: 0) > 0 })
        return list
    }

    /** The roots a person sees, the topmost first: each dialog's window, then the activity's window. */
    fun roots(): List<View> {
        val out = mutableListOf(activity.window.decorView)
        fun walk(fm: androidx.fragment.app.FragmentManager) {
            for (f: Fragment in fm.fragments) {
                if (f is androidx.fragment.app.DialogFragment) f.dialog?.window?.decorView?.let { out.add(it) }
                if (f.isAdded) walk(f.childFragmentManager)
            }
        }
        walk(activity.supportFragmentManager)
        return out.reversed()
    }

    /** Taps the shown text (the topmost window first; an option sheet's numbered row counts as its label), as a person does. */
    fun tap(text: String) {
        fun find(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (v is TextView && v.text.toString().replace(Regex("^\\d+\\. "), "") == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var hit: View? = null
        waitUntil { hit = roots().firstNotNullOfOrNull { find(it) }; hit != null }
        hit ?: throw AssertionError("No \"$text\" in ${roots().map { visibleTexts(it) }}")
        var target: View = hit!!
        while (!target.isClickable && target.parent is View) target = target.parent as View
        click(if (target.isClickable) target else hit!!)
    }

    private var serverToken: String? = null

    /** Calls the server replacement as the seeded manager (state set up before the app starts, or read after): the answer's text. */
    fun serverCall(method: String, path: String, body: String? = null): String {
        fun call(m: String, p: String, b: String?, token: String?): String {
            val c = URL(server.url() + "/" + p.removePrefix("/")).openConnection() as HttpURLConnection
            c.requestMethod = m
            c.setRequestProperty("Content-Type", "application/json")
            if (token != null) c.setRequestProperty("Authorization", "Bearer $token")
            if (b != null) { c.doOutput = true; c.outputStream.use { it.write(b.toByteArray()) } }
            return c.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        }
        val token = serverToken ?: Regex("\"jwt\":\"([^\"]+)\"").find(call("POST", "api/login.json",
            """{"user":{"email":"${InventoryServer.USER_EMAIL}","password":"${InventoryServer.USER_PASSWORD}"}}""", null))!!.groupValues[1]
        serverToken = token
        return call(method, path, body, token)
    }

    fun close() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        GlobalContext.stopKoin()
        // The process ends: the next test's app opens its own secure preferences.
        com.av.ol.common.utils.CommonPreferencesUtil.isInitialized = false
        // With it the crash handler: the next start's provider installs its own (the library ignores a second install).
        Thread.setDefaultUncaughtExceptionHandler(null)
        server.stop()
        aws.stop()
        System.clearProperty(PreferencesUtil.API_URL_PROPERTY)
        System.clearProperty(SettingsRepositoryImpl.AWS_ENDPOINT_PROPERTY)
    }
}
