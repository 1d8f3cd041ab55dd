/*
 * Robolectric tests that change a common dialog's lifecycle while it is still working. Each test
 * builds a FragmentActivity and shows a dialog through a fragment manager. It then drains the main
 * looper, closes or re-creates the dialog, and drains the looper again before asserting. The
 * shared preferences store is initialized before each test and marked uninitialized after it, so
 * no state carries over between tests in the same JVM.
 */
package com.av.ol.common.dialogs

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.av.ol.common.R
import com.av.ol.common.modules.colorpicker.ColorPickerDialogListener
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.common.utils.CommonPreferencesUtil
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Common dialogs closed or re-created while they work. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonDialogsLifecycleTest {

    /** A screen that shows the color picker and takes its answer. */
    class ColorHost : Fragment(), ColorPickerDialogListener {
        /**
         * Records each listener callback in order, so the test can check both which answer came
         * and how many.
         */
        val answers = mutableListOf<String>()
        override fun onColorSet(color: Int) { answers += "set" }
        override fun onDeleteColorSet() { answers += "delete" }
    }

    /**
     * Fragment transactions and view callbacks are posted to the main looper, so each step must be
     * followed by this call before its effects can be seen.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun preferences() = CommonPreferencesUtil.initialize(RuntimeEnvironment.getApplication().getSharedPreferences("dialogs-test", 0))

    @After
    fun freshPreferences() { CommonPreferencesUtil.isInitialized = false }

    /** Closed while its page still loads: a late page-finished callback neither reaches the closed view nor crashes. */
    @Test
    fun webviewDialogClosedWhileLoading() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = CommonWebviewDialogFragment.newInstance("https://127.0.0.1/help")
        dialog.show(activity.supportFragmentManager, "web")
        idle()
        // Looked up before the dismiss, because the fragment's view is gone afterwards.
        val webView = dialog.requireView().findViewById<WebView>(R.id.webView)!!
        dialog.dismiss()
        idle()
        // Plays the late page-finished callback by hand through the client the WebView still
        // holds.
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://127.0.0.1/help")
        assertTrue(shadowOf(webView).wasDestroyCalled())
    }

    /** The device turned while the color picker is open: Delete still answers the screen that opened it. */
    @Test
    fun colorPickerAnswersAfterRotation() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val host = ColorHost()
        controller.get().supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        // Shown in the host's child fragment manager, so recreate restores the picker together
        // with its host.
        CommonDialogUtils.displayColorPicker(host.childFragmentManager, listener = host)
        idle()
        // Destroys the activity and builds it again from saved state, so every fragment here is a
        // new instance.
        controller.recreate()
        idle()
        val newHost = controller.get().supportFragmentManager.findFragmentByTag("host") as ColorHost
        // The picker is found by the tag displayColorPicker gives it.
        val picker = newHost.childFragmentManager.findFragmentByTag("fragment_dialog_color_picker") as CommonDialogFragment
        picker.requireView().findViewById<android.view.View>(R.id.txtDelete)!!.performClick()
        idle()
        // Exactly one "delete" answer, received by the re-created host.
        assertEquals(listOf("delete"), newHost.answers)
    }
}
