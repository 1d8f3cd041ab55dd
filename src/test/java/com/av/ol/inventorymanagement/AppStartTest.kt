package com.av.ol.inventorymanagement

import androidx.recyclerview.widget.RecyclerView
import com.av.ol.inventorymanagement.fragment.LoginFragment
import com.av.ol.inventorymanagement.fragment.SplashFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    private val app = AppTestSupport()

    @After
    fun tearDown() = app.close()

    /** The README's start command: the first screen of a fresh install, printed and pictured. */
    @Test
    fun startShowsTheLoginScreen() {
        app.launch()
        assertTrue(app.waitUntil { app.currentFragment() is LoginFragment })
        app.printScreen(app.activity, File("target/screen.png"))
    }

    @Test
    fun loginOpensTheFirstSectionThatThePermissionsAllow() {
        app.launch()
        assertTrue(app.waitUntil { app.currentFragment() is LoginFragment })
        app.login()
        assertTrue(app.waitUntil { app.currentFragment().let { it != null && it !is LoginFragment && it !is SplashFragment } })
        val menu = app.activity.findViewById<RecyclerView>(R.id.recyclerViewMenu)!!
        app.activity.showMenu()
        app.idle()
        val sections = app.visibleTexts(menu)
        val expected = listOf(R.string.menu_type_im_purchase_order, R.string.menu_type_im_internal_transfers, R.string.menu_type_im_stock_take, R.string.menu_type_im_waste_events).map { app.activity.getString(it) }
        assertTrue(sections.toString(), sections.containsAll(expected))
        app.printScreen(app.activity, File("target/screen-after-login.png"))
    }
}
