package com.av.ol.inventorymanagement.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.inventorymanagement.AppTestSupport
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.fragment.LoginFragment
import com.av.ol.inventorymanagement.fragment.SplashFragment
import com.av.ol.inventorymanagement.fragment.menu.PurchaseOrderFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PurchaseOrderJobsTest {
    private val app = AppTestSupport()

    @After
    fun tearDown() = app.close()

    /** Launch, log in as the seeded manager and open the purchase orders from the side menu. */
    private fun openPurchaseOrders(): RecyclerView {
        // Process-wide state outlives an app start in this JVM (a device starts a new process): the
        // preferences store and the Retrofit instance are taken afresh for this start.
        com.av.ol.common.utils.CommonPreferencesUtil.isInitialized = false
        com.av.ol.inventorymanagement.api.RetrofitApiService.reinitInstance(app.server.url())
        app.launch()
        // A session kept from before resumes without the login screen (job 1).
        assertTrue(app.waitUntil { app.currentFragment().let { it != null && it !is SplashFragment } })
        if (app.currentFragment() is LoginFragment) app.login()
        assertTrue(app.waitUntil(60000) { app.currentFragment().let { it != null && it !is LoginFragment && it !is SplashFragment } })
        if (app.currentFragment() !is PurchaseOrderFragment) {
            val drawer = app.activity.findViewById<View>(R.id.ltLeftDrawer)!!
            (drawer.parent as androidx.drawerlayout.widget.DrawerLayout).openDrawer(drawer, false)
            app.idle()
            tap(app.activity.getString(R.string.menu_type_im_purchase_order))
            assertTrue(app.waitUntil { app.currentFragment() is PurchaseOrderFragment })
        }
        val list = app.currentFragment()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        assertTrue(app.waitUntil { (list.adapter?.itemCount ?: 0) > 0 })
        return list
    }

    /** The roots a person sees: the activity's window and each dialog's window. */
    private fun roots(): List<View> {
        val out = mutableListOf(app.activity.window.decorView)
        fun walk(fm: FragmentManager) {
            for (f: Fragment in fm.fragments) {
                if (f is DialogFragment) f.dialog?.window?.decorView?.let { out.add(it) }
                if (f.isAdded) walk(f.childFragmentManager)
            }
        }
        walk(app.activity.supportFragmentManager)
        return out.reversed()
    }

    /** Taps the shown text (the topmost window first), as a person does. */
    private fun tap(text: String) {
        fun find(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var hit: View? = null
        app.waitUntil { hit = roots().firstNotNullOfOrNull { find(it) }; hit != null }
        hit ?: throw AssertionError("No \"$text\" in ${roots().map { app.visibleTexts(it) }}")
        var target: View = hit!!
        while (!target.isClickable && target.parent is View) target = target.parent as View
        app.click(if (target.isClickable) target else hit!!)
    }

    /** Job 5 and issue 11: the list shows the purchase orders that the replacement holds. */
    @Test
    fun browsePurchaseOrders() {
        val list = openPurchaseOrders()
        app.waitUntil { list.adapter!!.itemCount == 3 }
        val texts = app.visibleTexts(list).toString()
        assertEquals(texts, 3, list.adapter!!.itemCount)
    }
}
