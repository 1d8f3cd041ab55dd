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
        // Opened without the slide (as openSection does): the host draws no frames, so a sliding drawer stays closed in the picture.
        val drawer = app.activity.findViewById<android.view.View>(R.id.ltLeftDrawer)!!
        (drawer.parent as androidx.drawerlayout.widget.DrawerLayout).openDrawer(drawer, false)
        app.idle()
        val sections = app.visibleTexts(menu)
        val expected = listOf(R.string.menu_type_im_purchase_order, R.string.menu_type_im_internal_transfers, R.string.menu_type_im_stock_take, R.string.menu_type_im_waste_events).map { app.activity.getString(it) }
        assertTrue(sections.toString(), sections.containsAll(expected))
        val picture = app.printScreen(app.activity, File("target/screen-after-login.png"))
        // The labels read on the drawer: the picture shows a label's text far lighter or darker than the row around it.
        val label = menu.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.txtMenuName)!!
        val at = IntArray(2).also { label.getLocationInWindow(it) }
        val light = (0 until label.width).flatMap { x -> (0 until label.height).map { y -> picture.getPixel(at[0] + x, at[1] + y).let { (it shr 16 and 255) + (it shr 8 and 255) + (it and 255) } } }
        assertTrue(light.toString(), light.max() - light.min() > 300)
    }
}
