/*
 * Hosts one fragment container beside a side-menu drawer, and keeps a stack of app-state names
 * whose last entry decides which fragment is shown, whether the drawer is unlocked and which menu
 * item is highlighted. onCreate builds the drawer and its menu adapter, loads the sync-icon
 * animation, attaches the LiveData observers and then shows the first state, "Splash". After
 * login, the account data sets up the menu and the default screen. Two Handler-driven loops also
 * start then: one prints buffered labels and one sends stored API requests, and each reschedules
 * itself from the result its ViewModel reports. Logout, the back button and menu clicks all move
 * through the same state stack, and onDestroy cancels both pending runnables.
 */
package com.av.ol.inventorymanagement.activities

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.replaceFragmentWithFadeAnim
import com.av.ol.common.extensions.replaceFragmentWithSlideAnim
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.show
import com.av.ol.common.interfaces.CommonSimpleDialogListener
import com.av.ol.common.utils.CommonBackoffPolicyUtils
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.common.utils.CommonHandlerUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.ItemMenuClickListener
import com.av.ol.inventorymanagement.adapters.MenuListAdapter
import com.av.ol.inventorymanagement.databinding.ActivityMainBinding
import com.av.ol.inventorymanagement.fragment.NewInternalTransferFragment
import com.av.ol.inventorymanagement.fragment.NewPurchaseOrderFragment
import com.av.ol.inventorymanagement.fragment.NewStockTakeProcedureFragment
import com.av.ol.inventorymanagement.utils.AccountsSettingsUtils
import com.av.ol.inventorymanagement.utils.FragmentUtils
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import com.av.ol.inventorymanagement.viewmodels.ApiBufferViewModel
import com.av.ol.inventorymanagement.viewmodels.MainActivityDatabaseViewModel
import com.av.ol.inventorymanagement.viewmodels.PrintRequestViewModel.PrintRequestProgressStatus
import com.av.ol.inventorymanagement.viewmodels.SettingsViewModel
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

open class MainActivity : BaseActivity() {

    private var _binding: ActivityMainBinding? = null
    /**
     * Throws if read while _binding is null; getRootView and changeSyncStoredStatus use _binding
     * directly with safe calls instead.
     */
    private val binding get() = _binding!!

    /**
     * Set in initData, which onCreate runs before any code that can start the sync-icon animation.
     */
    private lateinit var rotateAnimation: Animation

    /**
     * Created in setDrawer before setListeners runs, so the account observer finds it set; while
     * it is null that observer does nothing.
     */
    private var menuAdapter: MenuListAdapter? = null

    /**
     * Navigation stack of state names, where the last element is the current screen. replaceState
     * swaps the top, addState pushes or resets, closeFragment pops. It starts as ["Splash"], so
     * startApp shows the splash fragment.
     */
    private val states = arrayListOf("Splash")

    private val mainActivityDatabaseViewModel: MainActivityDatabaseViewModel by viewModel()
    protected val settingsViewModel: SettingsViewModel by viewModel()
    private val apiBufferViewModel: ApiBufferViewModel by viewModel()

    override fun getRootView(): View? = _binding?.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setDrawer()
        initData()
        setListeners()
        // setDrawer must run before setListeners and startApp, because both of those read
        // menuAdapter through reinitList or the account observer.
        startApp()
    }

    fun initData() {
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_anticlockwise)
    }

    fun setVersionInfo() {
        val version = packageManager.getPackageInfo(this.packageName, 0).versionName
        // Fills the app version into the localized format string and shows it in the left info
        // text.
        binding.txtLeftInfo.text = String.format(Locale.getDefault(), resources.getString(R.string.settings_version_app_version), version)
        binding.txtLeftInfo.visibility = View.VISIBLE
    }

    private fun setListeners() {
        // Closes the progress dialog opened by executeLogoutRequest. On success the user is logged
        // out locally; a failure that carries an error shows it, and a failure without one is
        // ignored.
        mainActivityDatabaseViewModel.logoutData.observe(this) { model ->
            CommonDialogUtils.closeDialog(progressFragment)
            if (model != null && model.success) {
                logoutUser()
            } else if (model?.error != null) {
                model.error.displayErrorMessage(getRootView(), baseContext)
            }
        }
        // Runs after loadAccountWithPermissionsData. With an account and a default state, it shows
        // that fragment with a slide animation, makes it the top state, updates the drawer lock,
        // fetches the FCM token and registers connectivity receivers. Otherwise it shows Login
        // without changing the state stack.
        mainActivityDatabaseViewModel.accountWithPermissionsData.observe(this) { model ->
            menuAdapter?.let { adapter ->
                if (model.account != null) {
                    adapter.initList(true, model.account, model.accountPermissions)
                    adapter.getDefaultAppStateAfterLogin()?.let { state ->
                        replaceFragmentWithSlideAnim(FragmentUtils.getFragment(state), R.id.ltFragmentContainer)
                        replaceState(state)
                        reinitList()
                        getFcmToken()
                        registerConnectivityReceivers()
                    } ?: replaceFragmentWithSlideAnim(FragmentUtils.getFragment("Login"), R.id.ltFragmentContainer)
                } else {
                    replaceFragmentWithSlideAnim(FragmentUtils.getFragment("Login"), R.id.ltFragmentContainer)
                }
            }
        }
        binding.imgSyncStoredData.setOnSafeClickListener {
            CommonDialogUtils.displaySimple(
                supportFragmentManager,
                R.string.im_dialog_sending_saved_data_title,
                R.string.im_dialog_sending_saved_data_desc,
                R.string.action_cancel,
                0,
                listener = null
            )
        }
        // Drives the print loop. Printing cancels the pending run, AlreadyRunning and
        // PrintingDisabled leave the schedule alone, and NoConnection, NoData, Error and Success
        // post the next run with the method's default delay. Error also shows a message and falls
        // back to a generic text when none is given.
        printRequestViewModel.printRequestStatus.observe(this) { status ->
            Timber.d("printBufferedPrintRequest -> result $status")
            when (status) {
                is PrintRequestProgressStatus.Printing -> removePrintLabelRequestCallback()
                is PrintRequestProgressStatus.AlreadyRunning -> {}
                is PrintRequestProgressStatus.NoConnectionEstablished -> postPrintLabelRequest()
                is PrintRequestProgressStatus.PrintingDisabled -> {}
                is PrintRequestProgressStatus.NoDataToPrint -> postPrintLabelRequest()
                is PrintRequestProgressStatus.Error -> {
                    displayLLMError(
                        getRootView(),
                        status.errorMessage ?: getString(R.string.print_status_error_during_printing_label)
                    )
                    postPrintLabelRequest()
                }
                is PrintRequestProgressStatus.Success -> postPrintLabelRequest()
            }
        }
        apiBufferViewModel.loadAndSendBufferRequestData.observe(this) { model ->
            apiBufferViewModel.disposables.clear()
            // The model is assumed non-null here; a null value would throw. The base delay depends
            // on the stored row count.
            val timeFromNow = CommonBackoffPolicyUtils.calculateNextRunAfterSuccessResponseFromNow(model!!.dbRowsCount)
            // Result type 2 hides the spinning sync icon, whether or not the network is available.
            if (model.resultType == 2) {
                changeSyncStoredStatus(false)
            }
            if (isNetworkAvailable()) {
                // Each result type schedules the next buffer run with its own extra delay
                when (model.resultType) {
                    // For example, with timeFromNow = 1000 and result type 2, the next run starts
                    // 31000 ms from now. Types outside 1–6 schedule nothing while online, so the
                    // loop stops until something posts it again.
                    1 -> postLoadAndSendBufferRequest(timeFromNow + 3000)
                    2 -> postLoadAndSendBufferRequest(timeFromNow + 30000)
                    3 -> postLoadAndSendBufferRequest(timeFromNow + 10000)
                    4 -> postLoadAndSendBufferRequest(timeFromNow + 3000)
                    5 -> postLoadAndSendBufferRequest(timeFromNow + 15000)
                    6 -> postLoadAndSendBufferRequest(timeFromNow + 15000)
                }
                model.error?.let { Timber.d(it) }
            } else {
                // When offline, every result type retries after the base delay plus 5000 ms.
                postLoadAndSendBufferRequest(timeFromNow + 5000)
            }
        }
    }

    private fun changeSyncStoredStatus(visible: Boolean) {
        if (visible) {
            // Returns early when the icon is already visible, so the running rotation is not
            // restarted.
            if (_binding?.imgSyncStoredData?.isVisible == true) return
            _binding?.imgSyncStoredData?.clearAnimation()
            _binding?.imgSyncStoredData?.startAnimation(rotateAnimation)
            _binding?.imgSyncStoredData?.show()
        } else {
            _binding?.imgSyncStoredData?.clearAnimation()
            _binding?.imgSyncStoredData?.gone()
        }
    }

    fun getFcmToken() {
        // The token is stored even if the activity is finishing; the topic subscription, named
        // after the package, happens only while it is not finishing.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                if (task.exception != null) Timber.e(task.exception)
                else Timber.e("Unexpected error")
                return@addOnCompleteListener
            }
            val token = task.result
            AccountsSettingsUtils.firebaseToken = token
            if (!isFinishing) {
                Timber.i("FCM token $token")
                FirebaseMessaging.getInstance().subscribeToTopic(packageName)
                    .addOnCompleteListener { subscribeTask ->
                        when {
                            subscribeTask.isCanceled -> Timber.d("Subscribe to topic failed - canceled")
                            !subscribeTask.isSuccessful -> Timber.d("Subscribe to topic failed - unsuccessful")
                            !subscribeTask.isComplete -> Timber.d("Subscribe to topic success - completed")
                            else -> Timber.d("Subscribe to topic success")
                        }
                    }
            }
        }
    }

    private fun setDrawer() {
        binding.ltRoot.setDrawerShadow(R.drawable.drawer_shadow_left, Gravity.START)
        binding.ltRoot.addDrawerListener(object : ActionBarDrawerToggle(
            this,
            binding.ltRoot,
            R.string.menu_open,
            R.string.menu_close
        ) {
            override fun onDrawerOpened(drawerView: View) {
                hideKeyboard()
            }

            override fun onDrawerClosed(drawerView: View) {
                hideKeyboard()
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)
                // Moves the content with the drawer. For example, a 300 px drawer at offset 0.5
                // shifts the content by 150 px, or by -150 px in right-to-left layouts.
                val moveFactor = binding.ltLeftDrawer.width * slideOffset
                binding.ltFragmentContainer.translationX = if (isRTLType()) moveFactor * -1 else moveFactor
            }
        })
        menuAdapter = MenuListAdapter(applicationContext, object : ItemMenuClickListener {

            // Closes the drawer and switches screens 300 ms later. Choosing the current state does
            // nothing. Leaving Settings backs up the settings, and every target except Settings is
            // saved as the last screen.
            override fun onItemClick(appState: String) {
                hideMenu()
                handler.postDelayed({
                    if (states.lastOrNull() != appState) {
                        if (states.lastOrNull() == "Settings" && appState != "Settings") {
                            settingsViewModel.backupSettings(0)
                        }
                        if (appState != "Settings") {
                            PreferencesUtil.lastAppStateScreen = appState
                        }
                        openSection(appState)
                    }
                }, 300)
            }

            override fun reportProblem() {
                hideMenu()
                displayReportProblemDialog()
            }

            override fun logout() {
                hideMenu()
                checkLogoutRequest()
            }
        })
        binding.recyclerViewMenu.adapter = menuAdapter
    }

    /**
     * replaceFragment(appState, true) replaces the top again, so the net result is one replaced
     * entry. For example, [Splash, A] becomes [Splash, B].
     */
    override fun openSection(appState: String) {
        replaceState(appState)
        replaceFragment(appState, true)
    }

    fun showMenu() {
        if (!binding.ltRoot.isDrawerOpen(binding.ltLeftDrawer)) {
            binding.ltRoot.openDrawer(binding.ltLeftDrawer)
        }
    }

    fun hideMenu() {
        if (binding.ltRoot.isDrawerOpen(binding.ltLeftDrawer)) {
            binding.ltRoot.closeDrawer(binding.ltLeftDrawer)
        }
    }

    fun disableMenu() {
        // Keeps the drawer closed and blocks swipe-open for states without a menu.
        binding.ltRoot.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    fun enableMenu() {
        binding.ltRoot.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    fun changeMenuState() {
        if (binding.ltRoot.isDrawerOpen(binding.ltLeftDrawer)) {
            binding.ltRoot.closeDrawer(binding.ltLeftDrawer)
        } else {
            binding.ltRoot.openDrawer(binding.ltLeftDrawer)
        }
    }

    private fun startApp() {
        setVersionInfo()
        // On the first launch the stack holds only "Splash".
        replaceFragment(states.lastOrNull())
    }

    /**
     * Only a replaceState of exactly true changes the stack; false or null just swaps the
     * fragment. The drawer lock and selection are refreshed afterwards.
     */
    fun replaceFragment(appState: String?, replaceState: Boolean? = false) {
        if (replaceState == true) {
            replaceState(appState)
        }
        val fragment = FragmentUtils.getFragment(appState)
        replaceFragmentWithFadeAnim(fragment, R.id.ltFragmentContainer)
        reinitList()
    }

    /**
     * Only changes the stack; the caller must show the matching fragment itself.
     */
    fun addState(appState: String, clearBackStack: Boolean? = false) {
        if (clearBackStack == true) {
            states.clear()
        }
        states.add(appState)
    }

    /**
     * Pops the top (a no-op on an empty stack) and pushes appState when it is not null, so passing
     * null just removes the current state.
     */
    fun replaceState(appState: String?) {
        states.removeLastOrNull()
        appState?.let { states.add(it) }
    }

    fun reinitList() {
        // Menu availability and the highlighted item both follow the current top state.
        if (FragmentUtils.hasEnabledMenu(states.lastOrNull())) {
            enableMenu()
        } else {
            disableMenu()
        }
        menuAdapter?.setSelectedItem(states.lastOrNull())
    }

    fun checkLogoutRequest() {
        CommonDialogUtils.displaySimple(
            supportFragmentManager,
            R.string.dialog_logout_from_app_title,
            R.string.dialog_logout_from_app_desc,
            R.string.action_logout,
            R.string.action_cancel,
            listener = object : CommonSimpleDialogListener {
                override fun onYes() {
                    // Logs out only when the network check passes. It backs up settings first,
                    // then starts the server logout.
                    if (isNetworkAvailable(true)) {
                        settingsViewModel.backupSettings(0)
                        executeLogoutRequest()
                    }
                }
            })
    }

    override fun executeLogoutRequest() {
        // This dialog is kept so the logoutData observer can close it.
        progressFragment = CommonDialogUtils.displayProgress(supportFragmentManager, getString(R.string.progress_logout), false)
        mainActivityDatabaseViewModel.logout()
    }

    /**
     * Local logout. It hides the sync icon, clears login data and replaces the top state with
     * Login. Pending buffer and print runnables find no logged-in user and stop rescheduling.
     */
    override fun logoutUser() {
        mainActivityDatabaseViewModel.clearDisposables()
        changeSyncStoredStatus(false)
        hideMenu()
        PreferencesUtil.cleanLogin()
        replaceFragment("Login", true)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Priority order: close an open drawer; exit when logged out; with a back stack, hand the
        // press to the open editor fragment or pop the stack; exit on Login or Splash; otherwise
        // use the configured back behaviour.
        if (binding.ltRoot.isDrawerOpen(binding.ltLeftDrawer)) {
            binding.ltRoot.closeDrawer(binding.ltLeftDrawer)
        } else if (!PreferencesUtil.isLoggedUser) {
            finish()
        } else if (hasMultipleFragments()) {
            when (states.lastOrNull()) {
                "NewPurchaseOrder", "EditPurchaseOrder" -> {
                    (supportFragmentManager.findFragmentById(binding.ltFragmentContainer.id) as? NewPurchaseOrderFragment)?.let {
                        it.onBackPressed()
                        return
                    }
                }
                "NewStockTakeProcedure" -> {
                    (supportFragmentManager.findFragmentById(binding.ltFragmentContainer.id) as? NewStockTakeProcedureFragment)?.let {
                        it.onBackPressed()
                        return
                    }
                }
                "NewInternalTransfer" -> {
                    (supportFragmentManager.findFragmentById(binding.ltFragmentContainer.id) as? NewInternalTransferFragment)?.let {
                        it.onBackPressed()
                        return
                    }
                }
            }
            closeFragment()
        } else if (states.lastOrNull() == "Login" || states.lastOrNull() == "Splash") {
            finish()
        } else {
            // 0 toggles the menu, 2 exits, 3 exits on a second press
            when (PreferencesUtil.backButtonNavigationType) {
                0 -> changeMenuState()
                2 -> finish()
                // A second press within 2000 ms exits; after that the flag resets. Navigation
                // types other than 0, 2 and 3 ignore the press.
                3 -> {
                    if (doubleBackToExitPressedOnce) {
                        finish()
                        return
                    }
                    doubleBackToExitPressedOnce = true
                    displayLLMInfo(textId = R.string.settings_navigation_back_button_twice_toast)
                    handler.postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
                }
            }
        }
    }

    private fun hasMultipleFragments(): Boolean {
        return supportFragmentManager.backStackEntryCount != 0
    }

    fun closeFragment() {
        hideKeyboard()
        // The state is popped even when there is no fragment back stack; the fragment and the menu
        // refresh change only when an entry exists.
        states.removeLastOrNull()
        if (supportFragmentManager.backStackEntryCount != 0) {
            supportFragmentManager.popBackStack()
            reinitList()
        }
    }

    fun loginSuccessful() {
        Timber.d("loginSuccessful")
        // Loads the account data that the observer in setListeners uses to build the menu and the
        // default screen, then starts both loops right away.
        mainActivityDatabaseViewModel.loadAccountWithPermissionsData()
        Timber.d("BUFFER loadAndSendBufferRequest - loginSuccessful")
        postPrintLabelRequest(0)
        loadAndSendBufferRequest()
    }

    override fun postPrintLabelRequest(delayInMilliseconds: Long) {
        Timber.d("BUFFER postPrintLabelRequest method - $delayInMilliseconds")
        // Removing the runnable first keeps at most one print run pending.
        removePrintLabelRequestCallback()
        handler.postDelayed(printLabelRequestRunnable, delayInMilliseconds)
    }

    private val printLabelRequestRunnable = Runnable {
        // Does nothing once logged out; the next run is scheduled only from the print-status
        // observer.
        if (PreferencesUtil.isLoggedUser) {
            printRequestViewModel.printBufferedPrintRequest()
        }
    }

    private fun removePrintLabelRequestCallback() {
        CommonHandlerUtils.removeCallbacks(handler, printLabelRequestRunnable)
    }

    override fun restartSendingBufferRequests(displayRefreshing: Boolean) {
        if (displayRefreshing) {
            changeSyncStoredStatus(true)
        }
        Timber.d("BUFFER loadAndSendBufferRequest - restartSendingBufferRequests")
        // Restarts the buffer loop after 5000 ms and can show the spinning sync icon meanwhile.
        postLoadAndSendBufferRequest(5000)
    }

    private fun loadAndSendBufferRequest() {
        // Stops the loop when logged out. When offline it retries every 5000 ms without calling
        // the ViewModel.
        if (PreferencesUtil.isLoggedUser) {
            if (isNetworkAvailable()) {
                apiBufferViewModel.loadAndSendBufferRequest()
            } else {
                postLoadAndSendBufferRequest(5000)
            }
        }
    }

    private fun postLoadAndSendBufferRequest(delayInMilliseconds: Long = 0) {
        Timber.d("BUFFER postLoadAndSendBufferRequest method - $delayInMilliseconds")
        // Replaces any pending buffer run, so repeated posts never stack up.
        removeSendBufferRequestCallback()
        handler.postDelayed(sendBufferRequestRunnable, delayInMilliseconds)
    }

    private val sendBufferRequestRunnable = Runnable {
        loadAndSendBufferRequest()
    }

    private fun removeSendBufferRequestCallback() {
        CommonHandlerUtils.removeCallbacks(handler, sendBufferRequestRunnable)
    }

    override fun onDestroy() {
        // Both runnables are removed before super.onDestroy, so neither runs against a destroyed
        // activity.
        removePrintLabelRequestCallback()
        removeSendBufferRequestCallback()
        super.onDestroy()
    }
}
