/*
 * Serves as the shared parent for the app's activities. It ties lifecycle callbacks to USB and
 * Bluetooth controllers, display preferences and an EventBus subscription, and routes
 * integer-coded events to handlers. onCreate builds the device controllers and registers their
 * receivers, which onDestroy unregisters. onStart registers with EventBus and rebuilds the barcode
 * holder and review controller, while onStop unregisters, so plain events only arrive between
 * start and stop. Key presses flow from onKeyDown into the barcode holder, whose scans are
 * reposted to fragments, and subclasses supply getRootView and the empty hooks the event handlers
 * call.
 */
package com.av.ol.inventorymanagement.activities

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.av.ol.common.controllers.InAppReviewController
import com.av.ol.common.dialogs.CommonProgressFragment
import com.av.ol.common.interfaces.InAppReviewControllerListener
import com.av.ol.common.modules.llmessage.CommonLLMessage
import com.av.ol.common.utils.CommonAccountsSettingsUtils
import com.av.ol.common.utils.CommonAnnotationUtils
import com.av.ol.common.utils.CommonCharacterUtils
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.common.utils.CommonInstabugUtils
import com.av.ol.common.utils.CommonIntentUtils
import com.av.ol.common.utils.CommonKeyEventUtils
import com.av.ol.common.utils.CommonKeyboardUtils
import com.av.ol.common.utils.CommonNetworkUtils
import com.av.ol.common.utils.CommonPreferencesUtil
import com.av.ol.common.utils.CommonScreenUtils
import com.av.ol.common.utils.CommonViewUtils
import com.av.ol.common.views.CommonToast
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.models.events.BaseActivityEvent
import com.av.ol.inventorymanagement.models.events.BaseActivityStickyEvent
import com.av.ol.inventorymanagement.models.events.BaseFragmentEvent
import com.av.ol.inventorymanagement.models.holders.BarcodeScannerKeyEventHolder
import com.av.ol.inventorymanagement.models.holders.BarcodeScannerKeyEventListener
import com.av.ol.inventorymanagement.modules.bluetooth.models.BluetoothController
import com.av.ol.inventorymanagement.modules.usb.models.UsbController
import com.av.ol.inventorymanagement.utils.AccountsSettingsUtils
import com.av.ol.inventorymanagement.utils.BaseContextWrapper
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import com.av.ol.inventorymanagement.viewmodels.BackupViewModel
import com.av.ol.inventorymanagement.viewmodels.PrintRequestViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Brightness the window had before the first override. It is captured once so that switching
     * forced brightness off restores the original value instead of a previously forced one.
     */
    private var defaultBrightness: Float? = null
    /**
     * Bound to the looper of the constructing thread, which for an activity instantiated by the
     * framework is the main thread.
     */
    protected var handler: Handler
    protected var progressFragment: CommonProgressFragment? = null
    /**
     * Neither read nor written here; subclasses manage it.
     */
    protected var doubleBackToExitPressedOnce: Boolean = false

    private var bluetoothController: BluetoothController? = null
    private var usbController: UsbController? = null
    /**
     * Receives letter and digit key presses from onKeyDown. A fresh instance is created on every
     * onStart, so partial input collected before a stop is dropped.
     */
    private var barcodeScannerKeyEventHolder: BarcodeScannerKeyEventHolder? = null
    private var inAppReviewController: InAppReviewController? = null

    /**
     * Resolved lazily through Koin and scoped to this activity; only the buffer-clearing sticky
     * events use it.
     */
    private val backupViewModel: BackupViewModel by viewModel()
    protected val printRequestViewModel: PrintRequestViewModel by viewModel()

    init {
        handler = Handler(Looper.myLooper()!!)
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check matters because EventBus throws when the same subscriber
        // registers twice, and onStart runs on every return to the foreground.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // The barcode holder is rebuilt on each start. Orientation, screen-on and
        // brightness are reapplied so preference changes made while stopped take effect.
        initData()
        applyScreenOrientation()
        applyKeepDeviceScreenOn()
        applyScreenBrightness()
    }

    private fun initData() {
        // Whatever the holder assembles from the forwarded keys is broadcast rather than handled
        // here, so any fragment subscribed to BaseFragmentEvent can react to it.
        barcodeScannerKeyEventHolder = BarcodeScannerKeyEventHolder(
            listener = object : BarcodeScannerKeyEventListener {

                override fun onBarcodeScanned(barcode: String) {
                    // Forward the scanned barcode to the fragments (event type 34)
                    EventBus.getDefault().post(
                        BaseFragmentEvent(
                            34,
                            barcode
                        )
                    )
                }
            }
        )
        // Recreated on every start; the listener hands back this activity so the review flow can
        // be launched from it.
        inAppReviewController = InAppReviewController(
            this,
            object : InAppReviewControllerListener {

                override fun getActivity(): Activity {
                    return this@BaseActivity
                }
            }
        )
    }

    override fun onStop() {
        super.onStop()
        // Plain events posted while the activity is stopped are lost. Sticky events stay in
        // EventBus and reach onMessage on the next registration.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    protected fun isRTLType(): Boolean {
        // Only language index 0 counts as right-to-left; every other preference value yields
        // false.
        return PreferencesUtil.appLanguage == 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per activity instance and before registerConnectivityReceivers, whose safe
        // calls would otherwise do nothing.
        usbController = UsbController(this)
        bluetoothController = BluetoothController(this)
        registerConnectivityReceivers()
        applyKeepDeviceScreenOn()
    }

    override fun attachBaseContext(newBase: Context) {
        // The wrapper is applied before super stores the context, so resources resolve in the
        // preferred app language. Because this runs once per instance, a language change affects
        // only activities created afterwards.
        super.attachBaseContext(
            BaseContextWrapper(this).wrap(
                newBase, CommonAnnotationUtils.getAppLanguageValue(PreferencesUtil.appLanguage)
            )
        )
    }

    /**
     * Delivered on the main thread whatever thread posted, since the handlers change window state.
     * Types not listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaseActivityEvent(event: BaseActivityEvent) {
        val params = event.params
        when (event.type) {
            3 -> applyScreenOrientation()
            4 -> applyKeepDeviceScreenOn()
            5 -> applyScreenBrightness()
            // Guarded by the login flag, so a repeated event after logout shows no second error
            // and does not call logoutUser again.
            2 -> if (PreferencesUtil.isLoggedUser) {
                displayLLMError(
                    textId = R.string.toast_log_out
                )
                logoutUser()
            }

            6 -> displayReportProblemDialog()
            11 -> restartSendingBufferRequests(
                displayRefreshing = true
            )

            35, 36 -> {
                applyFullScreenMode()
            }

            // Passes zero explicitly, overriding the 10000 ms default of postPrintLabelRequest.
            23 -> postPrintLabelRequest(0L)

            22 -> printRequestViewModel.addTestPrintToPrintRequest()

            24 -> openSection("Settings")
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the background timestamp in onPause; onDestroy resets both.
        CommonPreferencesUtil.updateLastApplicationEnterForegroundTimeAt()
        applyFullScreenMode()
    }

    internal fun registerConnectivityReceivers() {
        usbController?.registerUsbReceivers(this)
        bluetoothController?.registerBluetoothReceivers(this)
    }

    override fun onPause() {
        super.onPause()
        CommonPreferencesUtil.updateLastApplicationEnterBackgroundTimeAt()
    }

    override fun onDestroy() {
        super.onDestroy()
        CommonPreferencesUtil.resetLastApplicationEnterFgBgTimeAt()
        usbController?.unregisterUsbReceivers(this)
        bluetoothController?.unregisterBluetoothReceivers(this)
        inAppReviewController?.cancelController()
    }

    /**
     * Being sticky, an event posted before registration is still delivered once onStart registers.
     * The handler acts on the event returned by removeStickyEvent, not the parameter. If another
     * subscriber already removed it, the result is null and nothing runs, which keeps each sticky
     * event to a single handling.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun onMessage(event: BaseActivityStickyEvent) {
        Timber.d("BaseActivityStickEvent %s", event.type)
        val stickyEvent =
            EventBus.getDefault().removeStickyEvent(BaseActivityStickyEvent::class.java)
        if (stickyEvent != null) {
            Timber.d("BaseActivityStickEvent stickyEvent %s", stickyEvent.type)
            when (stickyEvent.type) {
                25 -> {
                    // Posting to the root view defers the warning and logout until the view's
                    // queue runs. Without a root view both run at once, though the warning then
                    // shows nothing because displayLLMWarning needs a view.
                    getRootView()?.post {
                        displayLLMWarning(textId = R.string.toast_structure_data_changed_need_sign_in)
                        logoutUser()
                    } ?: run {
                        displayLLMWarning(textId = R.string.toast_structure_data_changed_need_sign_in)
                        logoutUser()
                    }
                }

                26 -> {
                    CommonDialogUtils.displayUpdateToLatestVersion(
                        fragmentManager = supportFragmentManager
                    )
                }

                27 -> {
                    createInAppReview(
                        forceRequest = stickyEvent.hasParamsOfLengthOneTypeBoolean() && stickyEvent.getFirstParamAsBoolean()
                    )
                }

                28 -> {
                    CommonToast.displayLongInfo(
                        context = this,
                        textId = R.string.signin_not_updated_version_error
                    )
                    CommonIntentUtils.openPackageAppStore(context = this)
                }

                29 -> {
                    CommonDialogUtils.displayUpdateToLatestVersion(
                        fragmentManager = supportFragmentManager
                    )
                    CommonToast.displayLongInfo(
                        context = this,
                        textId = R.string.signin_not_updated_version_error
                    )
                    CommonIntentUtils.openPackageAppStore(context = this)
                }

                9 -> executeLogoutRequest()

                10 -> displayReportProblemDialog()

                30 -> backupViewModel.clearFirstBufferedRequest()

                31 -> backupViewModel.clearAllBufferedRequest()

                32 -> backupViewModel.clearBufferedReceiptsToPrint()
            }
        }
    }

    protected fun createInAppReview(forceRequest: Boolean) {
        // forceRequest bypasses the account check. With a null controller (before the first
        // onStart) nothing happens.
        if (forceRequest || CommonAccountsSettingsUtils.canRequestForReviewForMobileDriver()) {
            inAppReviewController?.createReview()
        }
    }

    /**
     * Empty in the base class. Callers that omit the delay get 10000 ms, while event type 23
     * passes 0.
     */
    open fun postPrintLabelRequest(delayInMilliseconds: Long = 10000L) {

    }

    protected fun displayReportProblemDialog() {
        // Locale, account tags and user attributes are pushed into the reporting utility before
        // the dialog opens, so the report carries the current account and language.
        CommonInstabugUtils.apply {
            this.setLocale(appLanguage = PreferencesUtil.appLanguage)
            this.addAccountIdAndUserIdTag(
                accountId = AccountsSettingsUtils.accountId,
                userId = AccountsSettingsUtils.userId
            )
            this.updateUserAttributes(
                context = this@BaseActivity,
                accountId = AccountsSettingsUtils.accountId,
                accountName = AccountsSettingsUtils.accountName,
                userId = AccountsSettingsUtils.userId,
                buildType = "release",
                buildVariant = "general",
                flavor = "general",
                apiUrl = PreferencesUtil.apiUrl,
                applicationId = "com.av.ol.inventorymanagement",
                deviceType = if (CommonScreenUtils.isSmartPhone(context = this@BaseActivity)) "Smartphone" else "Tablet",
                firebaseToken = AccountsSettingsUtils.firebaseToken
            )
            updateUserCredentialsAttributes(email = AccountsSettingsUtils.userEmail)
        }
        CommonDialogUtils.displaySendEmail(
            fragmentManager = supportFragmentManager,
            orderlordApp = 6,
            databaseName = "ol_inventory_management.db",
            sharedPrefsXmlFileName = "ol_ims_secure"
        )
    }

    /**
     * Null is allowed. Message helpers and full-screen mode then become no-ops.
     */
    abstract fun getRootView(): View?

    protected fun hideKeyboard() {
        CommonKeyboardUtils.hideKeyboard(activity = this)
    }

    private fun applyScreenOrientation() {
        // Converts the stored preference into the Activity orientation constant. It is reapplied
        // on each onStart and on event type 3.
        this.requestedOrientation =
            CommonAnnotationUtils.getScreenOrientationAsValue(PreferencesUtil.screenOrientation)
    }

    private fun applyFullScreenMode() {
        // Runs after the root view is attached, when the insets controller can act on the window.
        // Preference values other than 0 and 3 leave the system bars unchanged.
        getRootView()?.post {
            when (PreferencesUtil.systemBarsVisibilityType) {
                // System bars visible
                0 -> {
                    // True lets the layout fit inside the system bars again after an immersive
                    // state.
                    WindowCompat.setDecorFitsSystemWindows(window, true)
                    getRootView()?.let { view ->
                        WindowInsetsControllerCompat(window, view).let { controller ->
                            controller.show(WindowInsetsCompat.Type.systemBars())
                        }
                    }
                }

                // Immersive full screen
                3 -> {
                    // False lets content draw under the bar area before the bars are hidden.
                    WindowCompat.setDecorFitsSystemWindows(window, false)
                    getRootView()?.let { view ->
                        WindowInsetsControllerCompat(window, view).let { controller ->
                            controller.hide(WindowInsetsCompat.Type.systemBars())
                            // Hidden bars reappear temporarily on a swipe from the edge and then
                            // hide again.
                            controller.systemBarsBehavior =
                                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                        }
                    }
                }

            }
        }
    }

    private fun applyKeepDeviceScreenOn() {
        CommonScreenUtils.applyScreenOnLogic(activity = this)
    }

    private fun applyScreenBrightness() {
        val attributes = window.attributes
        // The first call captures the window's value. For example, if it is -1 (no override,
        // follow system) and forced brightness is on, the window gets 1f. A later call with the
        // preference off sets -1 back.
        if (defaultBrightness == null) defaultBrightness = attributes.screenBrightness
        attributes.screenBrightness = if (PreferencesUtil.forceMaximumBrightness) 1f
        else defaultBrightness!!
        // Assigning the attributes back is what makes the window apply the changed brightness.
        window.attributes = attributes
    }

    protected fun isNetworkAvailable(): Boolean {
        return CommonNetworkUtils.isNetworkAvailable(context = this)
    }

    /**
     * The warning only appears when getRootView returns a view. The Boolean result is the same
     * either way.
     */
    protected fun isNetworkAvailable(displayToast: Boolean): Boolean {
        return if (isNetworkAvailable()) {
            true
        } else {
            if (displayToast) displayLLMWarning(
                textId = R.string.toast_error_no_connection
            )
            false
        }
    }

    open fun restartSendingBufferRequests(displayRefreshing: Boolean) {

    }

    open fun logoutUser() {

    }

    open fun executeLogoutRequest() {

    }

    open fun openSection(appState: String) {

    }

    /**
     * The default root view is evaluated at each call, so it reflects the current layout. A null
     * view means the message is silently skipped.
     */
    protected open fun displayLLMWarning(rootView: View? = getRootView(), textId: Int) {
        rootView?.let {
            CommonLLMessage.displayWarning(it, textId, null, null)
        }
    }

    protected open fun displayLLMInfo(rootView: View? = getRootView(), textId: Int) {
        rootView?.let {
            CommonLLMessage.displayInfo(it, textId, null, null)
        }
    }

    protected open fun displayLLMError(rootView: View? = getRootView(), textId: Int) {
        rootView?.let {
            CommonLLMessage.displayError(it, textId, null, null)
        }
    }

    protected open fun displayLLMError(rootView: View? = getRootView(), text: String) {
        rootView?.let {
            CommonLLMessage.displayError(it, text, null, null)
        }
    }

    protected open fun clearFocus(vararg editTexts: EditText) {
        CommonViewUtils.clearFocus(this, *editTexts)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The key code is converted to a character first. Only letters and digits are fed to the
        // barcode holder, while keys such as Enter are not. super still receives every key, so
        // normal key handling such as Back keeps working.
        val unicodeChar = CommonKeyEventUtils.convertKeyCodeToChar(keyCode)
        Timber.d("onKeyDown, keyCode: $keyCode, event: $event")
        if (CommonCharacterUtils.isCharacterLetterOrDigit(unicodeChar)) {
            barcodeScannerKeyEventHolder?.onKeyDown(text = unicodeChar)
        }
        return super.onKeyDown(keyCode, event)
    }

    protected fun log(message: String?) {
    }
}
