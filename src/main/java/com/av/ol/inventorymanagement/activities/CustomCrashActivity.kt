/*
 * Screen shown after an uncaught crash. It supplies the app-specific hooks that the base crash
 * activity calls. Reporting a problem first sets bug-reporting tags and user attributes, then
 * opens an email dialog that carries the database name, the secure preferences name and the crash
 * stack trace. Logout runs in two halves. logoutUser shows a progress dialog and asks the view
 * model to log out, and the logoutData observer then clears the stored login, waits, closes that
 * dialog and restarts the app.
 */
package com.av.ol.inventorymanagement.activities

import android.content.Context
import android.util.AttributeSet
import android.view.View

import cat.ereza.customactivityoncrash.CustomActivityOnCrash

import com.av.ol.common.activities.BaseCustomCrashActivity
import com.av.ol.common.dialogs.CommonProgressFragment
import com.av.ol.common.modules.bugreport.interfaces.BugReportListener
import com.av.ol.common.utils.CommonAnnotationUtils
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.common.utils.CommonInstabugUtils
import com.av.ol.common.utils.CommonScreenUtils
import com.av.ol.inventorymanagement.InventoryManagementApplication
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.utils.AccountsSettingsUtils
import com.av.ol.inventorymanagement.utils.AppBuildUtils
import com.av.ol.inventorymanagement.utils.BaseContextWrapper
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import com.av.ol.inventorymanagement.viewmodels.MainActivityDatabaseViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomCrashActivity : BaseCustomCrashActivity() {

  private var progressFragment: CommonProgressFragment? = null

  /**
   * onCreateView is called for every view the inflater creates, so this flag keeps observers from
   * being added again for each one.
   */
  private var observersSet = false

  private val mainActivityDatabaseViewModel: MainActivityDatabaseViewModel by viewModel()

  /**
   * Observers are registered once, before the base class creates the first view.
   */
  override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
    if (!observersSet) {
      observersSet = true
      setObservers()
    }
    return super.onCreateView(name, context, attrs)
  }

  private fun setObservers() {
    // Bound to this activity's lifecycle, so updates arrive only while it is active.
    mainActivityDatabaseViewModel.logoutData.observe(this) {
      PreferencesUtil.cleanLogin()

      // If the binding is null, nothing is posted, so the dialog is not closed and the app does
      // not restart.
      _binding?.run {
        // The 2000 ms delay starts after the login has already been cleared.
        root?.postDelayed({
          CommonDialogUtils.closeDialog(progressFragment)
          restartApp()
        }, 2000L)
      }
    }
  }

  override fun reportProblem() {

    CommonInstabugUtils.run {

      // The locale is set before any attributes are sent.
      setLocale(PreferencesUtil.appLanguage)

      addAccountIdAndUserIdTag(
        AccountsSettingsUtils.accountId,
        AccountsSettingsUtils.userId
      )

      updateUserAttributes(
        this@CustomCrashActivity,
        AccountsSettingsUtils.accountId,
        AccountsSettingsUtils.accountName,
        AccountsSettingsUtils.userId,
        "release",
        "general",
        "general",
        PreferencesUtil.apiUrl,
        "com.av.ol.inventorymanagement",
        if (CommonScreenUtils.isSmartPhone(this@CustomCrashActivity)) "Smartphone"
        else "Tablet",
        AccountsSettingsUtils.firebaseToken
      )

      updateUserCredentialsAttributes(AccountsSettingsUtils.userEmail)
    }

    // The listener attaches the stack trace that CustomActivityOnCrash stored in this activity's
    // launching intent. That trace is typed String?, so it may be null.
    CommonDialogUtils.displaySendEmail(supportFragmentManager, 6,
      "ol_inventory_management.db",
      InventoryManagementApplication.PREFS_NAME_SECURE,
      listener = object : BugReportListener {
        override fun getAdditionalMessage(): String? {
          return CustomActivityOnCrash.getStackTraceFromIntent(this@CustomCrashActivity.intent)
        }
      })
  }

  override fun isLoggedUser() = PreferencesUtil.isLoggedUser

  override fun logoutUser() {
    // Kept in a field so that the logoutData observer can close it once logout finishes.
    progressFragment = CommonDialogUtils.displayProgress(
      supportFragmentManager, getString(R.string.progress_logout), false,
      listener = null
    )

    // Posting defers logout until after the progress dialog has been requested. It runs only when
    // the binding root exists.
    _binding?.root?.post {
      mainActivityDatabaseViewModel.logout()
    }
  }

  override fun attachBaseContext(newBase: Context) {
    // The context is wrapped with the stored app language before super, so this screen's resources
    // resolve in that language.
    val newContext = BaseContextWrapper(this).wrap(newBase, CommonAnnotationUtils.getAppLanguageValue(PreferencesUtil.appLanguage))
    super.attachBaseContext(newContext)
  }

  /**
   * Log details are shown only in API-switch or debug builds.
   */
  override fun canDisplayLogDetails() = AppBuildUtils.isAppBuildTypeApiSwitchOrDebug()

  override fun canLogoutUser() = true
}
