/*
 * Prepares process-wide services when the app process starts: the crash screen, analytics, a
 * shared media player, preferences, number formatting, logging, dependency injection, Rx error
 * tagging and bug reporting. The companion object exposes the application instance, the analytics
 * object and the player as globals, and onCreate is what fills them. The application instance is
 * assigned first, so anything started later in onCreate can already read it.
 */
package com.av.ol.inventorymanagement

import androidx.multidex.MultiDexApplication

import cat.ereza.customactivityoncrash.config.CaocConfig

import com.av.ol.common.controllers.CommonController
import com.av.ol.common.controllers.NumberFormatController
import com.av.ol.common.interfaces.DebugTreeListener
import com.av.ol.common.models.holders.models.CommonDebugTree
import com.av.ol.common.modules.debugbanner.Banner
import com.av.ol.common.utils.CommonInstabugUtils
import com.av.ol.common.utils.CommonPreferencesUtil
import com.av.ol.inventorymanagement.activities.CustomCrashActivity
import com.av.ol.inventorymanagement.activities.MainActivity
import com.av.ol.inventorymanagement.di.helpApp
import com.av.ol.inventorymanagement.di.remoteDataSourceModule
import com.google.android.exoplayer2.ExoPlayer
import com.google.firebase.analytics.FirebaseAnalytics
import com.uber.rxdogtag.RxDogTag

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

import timber.log.Timber

class InventoryManagementApplication : MultiDexApplication() {

  private var banner: Banner? = null

  companion object {
    const val PREFS_NAME = "orderlord"
    const val PREFS_NAME_SECURE = "ol_ims_secure"
    /**
     * Only this class can assign it. It stays null until onCreate runs.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null
      private set
    /**
     * This is lateinit, so reading it before onCreate has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var application: InventoryManagementApplication
    var exoPlayer: ExoPlayer? = null
      private set
  }

  override fun onCreate() {
    super.onCreate()

    application = this

    // Background mode 1: show the custom error activity
    CaocConfig.Builder.create().enabled(true).backgroundMode(1)
      .errorActivity(CustomCrashActivity::class.java)
      .restartActivity(MainActivity::class.java)
      .apply()

    firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    exoPlayer = ExoPlayer.Builder(this).build()

    CommonPreferencesUtil.run {
      // This runs on every process start, before the secure preferences file is initialized.
      deleteSharedPreferencesFile(this@InventoryManagementApplication, PREFS_NAME)
      initialize(this@InventoryManagementApplication, PREFS_NAME_SECURE)
    }
    NumberFormatController.init()

    // The listener's log body is empty, so entries routed to this debug tree produce no output.
    CommonController.init(this, false,
      CommonDebugTree(object : DebugTreeListener {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
          // Log output is discarded
        }
      }))

    // This calls the protected member below, which wraps Koin's own startKoin.
    startKoin()

    RxDogTag.install()

    CommonInstabugUtils.initInstabug(this, "YOUR_INSTABUG_TOKEN")

    Timber.d("onCreate")
  }

  protected fun startKoin() {
    // The member takes no parameters, so this call with a lambda resolves to Koin's top-level
    // startKoin. It does not recurse into the member.
    startKoin {
      androidContext(this@InventoryManagementApplication)

      // Using "+" we can concat two List<T>
      val finalList = helpApp + remoteDataSourceModule

      // Loading the module
      modules(finalList)
    }
  }
}
