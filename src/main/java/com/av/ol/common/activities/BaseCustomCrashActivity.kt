/*
 * Shows the screen the app opens after a crash, filled from the crash library's data carried in
 * the launching intent. onCreate inflates the layout, then setData fills the texts and decides
 * which options are visible, and then setListeners wires the taps. Subclasses must supply
 * reportProblem and may override the open hooks to turn on logout and error details, which are off
 * by default. The protected getters give those subclasses the intent's activity log, stack trace,
 * custom crash data and full error details.
 */
package com.av.ol.common.activities

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.av.ol.common.R
import com.av.ol.common.databinding.CommonCustomCrashActivityBinding
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.interfaces.CommonSimpleDialogListener
import com.av.ol.common.modules.llmessage.CommonLLMessage
import com.av.ol.common.utils.CommonClipboardUtils
import com.av.ol.common.utils.CommonDialogUtils
import java.util.Locale

@Suppress("unused")
abstract class BaseCustomCrashActivity : AppCompatActivity() {

    /**
     * Whatever theme id is requested, AppTheme is applied in its place, so the screen's look does
     * not depend on the theme the caller asks for.
     */
    override fun setTheme(resid: Int) {
        super.setTheme(R.style.AppTheme)
    }

    // region UI

    protected var _binding: CommonCustomCrashActivityBinding? = null
    /**
     * Throws if read before onCreate sets _binding; getRootView reads _binding directly and
     * returns null in that case instead.
     */
    protected val binding: CommonCustomCrashActivityBinding
        get() = _binding!!

    // endregion

    // region overriden methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setData and setListeners, because both of them read binding.
        _binding = CommonCustomCrashActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setData()
        setListeners()
    }

    // endregion

    // region helper methods

    private fun setData() {
        // Flags 0 asks for no extra package details; only versionName is used below.
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        binding.txtInfo.text = getString(R.string.kiosk_info_application, applicationInfo.loadLabel(packageManager).toString()) +
            "\n" +
            String.format(Locale.getDefault(), getString(R.string.kiosk_info_current_version), packageInfo.versionName)

        binding.txtDesc.text = getString(R.string.custom_error_desc_1) + "\n" + getString(R.string.custom_error_desc_3)
        binding.txtLogoutUserRestartApp.text = getString(R.string.custom_error_option_logout_user) + " & " +
            getString(R.string.custom_error_option_restart_application)

        binding.txtLogoutUserRestartApp.paintFlags = binding.txtRestartApp.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Both hooks default to false, so this combined option stays hidden unless a subclass
        // makes both of them return true.
        binding.txtLogoutUserRestartApp.visibility = if (canLogoutUser() && isLoggedUser()) View.VISIBLE else View.GONE
        binding.txtRestartApp.paintFlags = binding.txtRestartApp.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Hidden by default; a subclass returns true from canDisplayLogDetails to offer the
        // details dialog.
        binding.txtErrorDetails.visibility = if (canDisplayLogDetails()) View.VISIBLE else View.GONE
        binding.txtErrorDetails.paintFlags = binding.txtErrorDetails.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * With none of these hooks overridden, logout and error details stay hidden and logoutUser
     * does nothing.
     */
    open fun canDisplayLogDetails(): Boolean = false

    open fun canLogoutUser(): Boolean = false

    open fun isLoggedUser(): Boolean = false

    open fun logoutUser() {}

    fun getRootView(): View? {
        return _binding?.root
    }

    private fun setListeners() {
        binding.imgClose.setOnSafeClickListener {
            finish()
        }

        binding.txtReportProblem.setOnSafeClickListener {
            reportProblem()
        }

        binding.txtLogoutUserRestartApp.setOnSafeClickListener {
            // Only canLogoutUser is checked at tap time; isLoggedUser affects only whether the
            // option is visible.
            if (canLogoutUser()) {
                logoutUser()
            }
        }

        binding.txtRestartApp.setOnSafeClickListener {
            restartApp()
        }

        binding.txtErrorDetails.setOnSafeClickListener {
            // Copy is the positive button: onYes copies the same full details the dialog shows,
            // then displays a success message.
            CommonDialogUtils.displaySimple(
                fragmentManager = supportFragmentManager,
                title = getString(R.string.custom_error_error_details),
                message = CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, intent),
                btnOk = getString(R.string.action_copy),
                btnCancel = getString(R.string.action_cancel),
                listener = object : CommonSimpleDialogListener {

                    override fun onYes() {
                        CommonClipboardUtils.copyToClipboard(this@BaseCustomCrashActivity, CustomActivityOnCrash.getAllErrorDetailsFromIntent(this@BaseCustomCrashActivity, intent))
                        CommonLLMessage.displaySuccess(
                            activity = this@BaseCustomCrashActivity,
                            text = getString(R.string.option_type_driver_copy_into_clipboard_success),
                            action1 = null,
                            action2 = null,
                        )
                    }
                }
            )
        }
    }

    abstract fun reportProblem()

    protected fun restartApp() {
        // If the intent carries no crash config, the tap does nothing.
        CustomActivityOnCrash.getConfigFromIntent(intent)?.let { config ->
            CustomActivityOnCrash.restartApplication(this, config)
        }
    }

    protected fun getActivityLogFromIntent(): String? {
        return CustomActivityOnCrash.getActivityLogFromIntent(intent)
    }

    protected fun getCustomCrashDataFromIntent(): String? {
        return CustomActivityOnCrash.getCustomCrashDataFromIntent(intent)
    }

    protected fun getStackTraceFromIntent(): String? {
        return CustomActivityOnCrash.getStackTraceFromIntent(intent)
    }

    protected fun getAllErrorDetailsFromIntent(): String? {
        return CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, intent)
    }

    // endregion
}
