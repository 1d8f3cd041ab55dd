/*
 * Runs the sign-in screen. It validates the email and password and checks permissions, then a
 * chain of LiveData observers moves from login to account data to an optional server-settings
 * restore before leaving the screen. A token from loginUser triggers getDbData, a successful store
 * triggers checkIfUserCanRestoreSettings, and the restore result syncs settings, shows a choice
 * dialog or calls displayNextScreen directly. The email captured in signIn is shared with the
 * observers. Each error path hides the progress and re-enables the inputs that signIn disabled.
 */
package com.av.ol.inventorymanagement.fragment

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.appcompat.app.AlertDialog

import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.toPx
import com.av.ol.common.extensions.visible
import com.av.ol.common.interfaces.PermissionAskListener
import com.av.ol.common.utils.CommonAccountsSettingsUtils
import com.av.ol.common.utils.CommonAnimationUtils
import com.av.ol.common.utils.CommonAppUtils
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonIntentUtils
import com.av.ol.common.utils.CommonLocaleUtils
import com.av.ol.common.utils.CommonPreferencesUtil
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.common.utils.CommonViewUtils
import com.av.ol.common.views.CommonTextClock
import com.av.ol.inventorymanagement.BuildConfig
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.api.RetrofitApiService
import com.av.ol.inventorymanagement.databinding.FragmentLoginBinding
import com.av.ol.inventorymanagement.dialogs.LoginSyncSettingsDialogFragment
import com.av.ol.inventorymanagement.dialogs.LoginSyncSettingsDialogListener
import com.av.ol.inventorymanagement.models.events.BaseActivityEvent
import com.av.ol.inventorymanagement.utils.AccountsSettingsUtils
import com.av.ol.inventorymanagement.utils.AnalyticsHelperUtils
import com.av.ol.inventorymanagement.utils.AnalyticsUtils
import com.av.ol.inventorymanagement.utils.CrashUtils
import com.av.ol.inventorymanagement.utils.PermissionUtils
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import com.av.ol.inventorymanagement.viewmodels.LoginViewModel
import com.av.ol.inventorymanagement.viewmodels.SettingsViewModel

import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

/**
 * [LoginFragment] class represents the screen with username and password fields and allow to access the app and complete the authorization process.
 */
class LoginFragment :
    BaseFragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView, so the fragment does not hold the view
     * hierarchy after the view is gone.
     */
    private var _binding: FragmentLoginBinding? = null
    // This property is only valid between onCreateView and onDestroyView.
    internal val binding get() = _binding!!

    /**
     * Captured from the field on each signIn call and read later by the loginData observer and the
     * different-user check; it is null before the first attempt.
     */
    private var email: String? = null

    /**
     * Stored account email found when the screen opened; it stays null when none exists, which
     * turns off the different-user check.
     */
    private var lastUserEmail: String? = null

    private val authViewModel: LoginViewModel by viewModel()

    internal val settingsViewModel: SettingsViewModel by viewModel()

    /**
     * Assigned in onViewCreated and possibly overwritten by LoginDebugListener. signIn copies the
     * URL into PreferencesUtil.apiUrl.
     */
    internal lateinit var selectedApiUrl: String
    internal lateinit var selectedApiDbType: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Marks the session as not authorized; the storeDbData observer sets these values again
        // after a successful login.
        AnalyticsUtils.setUserId(null)
        CrashUtils.setCustomValue("authorized_user", false)
        AnalyticsUtils.setUserProperty("authorized_user", false)

        setStatusBarColor(R.color.reef_content_black)

        // The first entry of BuildConfig.LOGIN_API_DATA is used only when the list is non-empty
        // and canUseApiSwitch passes, taking index 1 as the URL and index 2 as the DB type.
        // Otherwise the stored default URL and "production" apply.
        selectedApiUrl = if ((BuildConfig.LOGIN_API_DATA.isNotEmpty()) && canUseApiSwitch()) BuildConfig.LOGIN_API_DATA[0][1] else PreferencesUtil.defaultApiUrl
        selectedApiDbType =
            if ((BuildConfig.LOGIN_API_DATA.isNotEmpty()) && canUseApiSwitch()) BuildConfig.LOGIN_API_DATA[0][2] else "production"

        // Both API fields must be assigned before listeners exist, because a login tap reaches
        // signIn, which reads the lateinit URL.
        setListeners()
        setData()

        setVersion()
        applyTextClockToView(textClockTime = binding.txtDateTime)

        setDebug()
    }

    /**
     * Uses the same pattern for 12- and 24-hour modes, so the device setting does not change the
     * format. The size is 12 converted to pixels and applied as raw pixels.
     */
    private fun applyTextClockToView(textClockTime: CommonTextClock) {
        textClockTime.format12Hour =
            CommonPreferencesUtil.getDateTimeFormatterPattern(5)
        textClockTime.format24Hour =
            CommonPreferencesUtil.getDateTimeFormatterPattern(5)
        textClockTime.setCustomFont(46)
        textClockTime.setTextColor(R.color.reef_content_dark.getColor(requireContext()))
        textClockTime.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            12.toPx(requireContext()).toFloat())

        textClockTime.gravity = Gravity.CENTER
    }

    /**
     * Reads this app's own versionName and formats it into the version string with the default
     * locale.
     */
    private fun setVersion() {
        val packageManager = requireActivity().packageManager

        val versionValue = packageManager.getPackageInfo(
                requireActivity().packageName, 0
        ).versionName

        binding.txtCurrentVersion.text = String.format(
                Locale.getDefault(),
                resources.getString(R.string.kiosk_info_current_version),
                versionValue
        )

        binding.txtCurrentVersion.visible()
    }

    /**
     * Prefills the stored email and moves focus straight to the password field.
     */
    private fun setData() {
        if (CommonAccountsSettingsUtils.hasUserEmail()) {
            lastUserEmail = AccountsSettingsUtils.userEmail
            binding.editTxtEmail.setText(lastUserEmail)
            binding.editTxtPassword.requestFocus()
        }
    }

    private fun setDebug() {
        context
    }

    private fun setListeners() {
        // Success needs both the success flag and a non-null token. A result with neither a token
        // nor an error does nothing.
        authViewModel.loginData.observe(viewLifecycleOwner) {
            if (null != it && it.success && null != it.token) {
                Timber.d("LoginScreen loginData success")

                // Non-null here because signIn assigns email before calling loginUser.
                authViewModel.getDbData(email!!, it.token)
            } else if (null != it?.error) {
                Timber.d("LoginScreen loginData error")

                it.error.displayErrorMessage(getRootView(), context)

                hideProgress()
                setLoadingBtn(false)
            }
        }

        // Only this success path sets the analytics user and the authorized flag, then asks
        // whether server settings can be restored.
        authViewModel.storeDbData.observe(viewLifecycleOwner) {
            Timber.d("authViewModel.dbData START")

            if (it?.success == true) {
                Timber.d("LoginScreen dbData success")

                AnalyticsUtils.setUserId(AccountsSettingsUtils.userEmail)
                AnalyticsHelperUtils.updateUserProperty("authorized_user")
                CrashUtils.setCustomValue("authorized_user", true)

                AnalyticsHelperUtils.updateAll()

                settingsViewModel.checkIfUserCanRestoreSettings()
            } else if (null != it?.error) {
                Timber.d("LoginScreen dbData error")

                it.error.displayErrorMessage(getRootView(), context)

                hideProgress()
                setLoadingBtn(false)
            }
        }

        // A missing holder, or one without user settings, goes straight to displayNextScreen.
        settingsViewModel.checkIfUserCanRestoreSettingsData.observe(viewLifecycleOwner) {
            if (null != it.restoreSettingsHolder) {
                if (it.restoreSettingsHolder.hasUserSettings()) {
                    if (!CommonStringUtils.isEmpty(lastUserEmail) && !CommonStringUtils.isEmpty(email) && !lastUserEmail.equals(other = email, ignoreCase = true)) {
                        PreferencesUtil.loginSyncSettingsRememberState = -1
                    }

                    // A required sync overrides the remembered choice and stores 0, so later
                    // logins sync without asking. Otherwise 0 syncs silently, -1 shows the dialog
                    // and 1 skips; any other value does nothing.
                    if (it.restoreSettingsHolder.isRequiredSynchronizationType()) {
                        Timber.d("Synchronize server settings locally automatically required by the remote setup")

                        PreferencesUtil.loginSyncSettingsRememberState = 0
                        settingsViewModel.storeUserServerSettings(it.restoreSettingsHolder.settings)
                    } else if (PreferencesUtil.loginSyncSettingsRememberState == 0) {
                        Timber.d("Synchronize server settings locally automatically without prompt dialog")

                        settingsViewModel.storeUserServerSettings(it.restoreSettingsHolder.settings)
                    } else if (PreferencesUtil.loginSyncSettingsRememberState == -1) {
                        Timber.d( "Display option to sync settings")

                        // Choosing sync reaches displayNextScreen through the
                        // storeUserServerSettingsData observer, while skipping calls it directly.
                        LoginSyncSettingsDialogFragment.newInstance(
                                object : LoginSyncSettingsDialogListener {
                                    override fun onSynchronize() {
                                        settingsViewModel.storeUserServerSettings(it.restoreSettingsHolder.settings)
                                    }

                                    override fun onSkip() {
                                        displayNextScreen()
                                    }
                                }
                        ).show(childFragmentManager,
                                LoginSyncSettingsDialogFragment::class.simpleName)
                    } else if (PreferencesUtil.loginSyncSettingsRememberState == 1) {
                        Timber.d("Skipping synchronization of server settings locally automatically without prompt dialog")

                         displayNextScreen()
                    }
                } else {
                    displayNextScreen()
                }
            } else {
                displayNextScreen()
            }
        }

        // Any stored-settings result moves on, because the emitted value is ignored.
        settingsViewModel.storeUserServerSettingsData.observe(viewLifecycleOwner) {
            displayNextScreen()
        }

        // signIn runs only after the permission check grants. A denial or a declined rationale
        // shows a warning instead.
        binding.txtLogin.setOnSafeClickListener {
            PermissionUtils.checkPermissionsInSignIn(this, REQUEST_PERMISSIONS_ALL, object : PermissionAskListener {
                override fun onPermissionGranted() {
                    signIn()
                }

                override fun onRationaleDialogDeny() {
                    displayLLMWarning(errorTextId = R.string.permission_dialog_info_external_storage_coarse_location)
                }

                override fun onPermissionDeny() {
                    displayLLMWarning(errorTextId = R.string.permission_dialog_info_external_storage_coarse_location)
                }

            })
        }

        // Switches between plain and masked password and swaps the icon. The font is reapplied
        // after each switch, and the cursor returns to its earlier start when the field had focus.
        binding.imgPasswordVisibility.setOnClickListener {
            var selectedStartIndex: Number? = null

            if (binding.editTxtPassword.hasFocus()) {
                selectedStartIndex = binding.editTxtPassword.selectionStart
            }

            // Compares by identity with the shared singleton, so any other transformation counts
            // as masked and the tap reveals the text.
            if (binding.editTxtPassword.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
                binding.editTxtPassword.transformationMethod = PasswordTransformationMethod.getInstance()

                binding.imgPasswordVisibility.setImageResource(R.drawable.ic_common_eye_enabled_outline)
            } else {
                binding.editTxtPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()

                binding.imgPasswordVisibility.setImageResource(R.drawable.ic_common_eye_disabled_outline)
            }

            binding.editTxtPassword.typeface = CommonFontUtils.getTypeface(context, 35)

            if (null != selectedStartIndex) {
                binding.editTxtPassword.setSelection(selectedStartIndex.toInt())
            }
        }

        binding.editTxtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The clear button shows only while the field holds text; the password watcher below
            // works the same way.
            override fun afterTextChanged(s: Editable?) {
                binding.imgEmailDelete.visibility =
                        if (0 < binding.editTxtEmail.length()) View.VISIBLE else View.GONE
            }
        })

        binding.editTxtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.imgPasswordDelete.visibility =
                        if (0 < binding.editTxtPassword.length()) View.VISIBLE else View.GONE
            }
        })

        binding.ltEmail.setOnClickListener { CommonViewUtils.focus(binding.editTxtEmail, context) }

        binding.ltPassword.setOnClickListener { CommonViewUtils.focus(binding.editTxtPassword, context) }

        binding.imgEmailDelete.setOnClickListener {
            binding.editTxtEmail.setText("")
        }

        binding.imgPasswordDelete.setOnClickListener {
            binding.editTxtPassword.setText("")
        }

        // Done on the keyboard or an Enter key event goes through the login button, so the
        // permission check still applies. Returning true consumes the event.
        binding.editTxtPassword.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || (null != event && KeyEvent.KEYCODE_ENTER == event.keyCode)) {
                binding.txtLogin.performClick()

                return@setOnEditorActionListener true
            }

            false
        }

        // Tapping outside the fields clears focus from both.
        binding.ltRoot.setOnClickListener { clearFocus(binding.editTxtEmail, binding.editTxtPassword) }
    }

    /**
     * When CommonLocaleUtils.isSameCountryCode accepts the app-language locale, two activity
     * events are posted and login completes. Otherwise app data is reset and the app restarts; a
     * detached fragment does nothing.
     */
    internal fun displayNextScreen() {
        if (CommonLocaleUtils.isSameCountryCode(PreferencesUtil.appLanguageAsLocaleValue)) {
            EventBus.getDefault()?.post(BaseActivityEvent(36))
            EventBus.getDefault()?.post(BaseActivityEvent(3))

            loginSuccessful()
        } else {
            activity?.let { CommonAppUtils.resetDataAndRestart(it) }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Any denial clears noDeniedPermissions. A denied permission with no rationale to show,
        // usually after the user chose not to be asked again, stops the scan and offers app
        // settings. With one permission granted and another denied where a rationale can still
        // appear, neither branch runs.
        if (requestCode == REQUEST_PERMISSIONS_ALL) {
            var noDeniedPermissions = true
            var shouldSecondTimeAskAboutPermission = false
            for ((index, permission) in permissions.withIndex()) {
                if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                    noDeniedPermissions = false

                    if (!shouldShowRequestPermissionRationale(permission)) {
                        shouldSecondTimeAskAboutPermission = true

                        break
                    }
                }
            }

            if (noDeniedPermissions) {
                signIn()
            } else if (shouldSecondTimeAskAboutPermission) {
                AlertDialog.Builder(requireContext())
                        .setTitle(R.string.permission_dialog_title_missing_permissions)
                        .setMessage(R.string.permission_dialog_deny_storage)
                        .setPositiveButton(R.string.permission_dialog_button_allow) { _: DialogInterface?, _: Int -> CommonIntentUtils.openAppPermissions(requireContext()) }
                        .setNegativeButton(R.string.permission_dialog_button_deny, null)
                        .show()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun canUseApiSwitch(): Boolean {
        return false
    }

    /**
     * The network check runs before any state changes. The URL is saved and Retrofit rebuilt
     * before loginUser, so the request targets the selected server.
     */
    internal fun signIn() {
        hideKeyboard()

        if (!isNetworkAvailable(true)) {
            return
        }

        PreferencesUtil.apiUrl = selectedApiUrl
        RetrofitApiService.reinitInstance()

        email = binding.editTxtEmail.text.toString()
        val password = binding.editTxtPassword.text.toString()

        // Email is checked first, so with both fields empty only the email error appears. Each
        // error returns before progress is shown.
        when {
            CommonStringUtils.isEmpty(email) -> {
                binding.txtEmailError.setText(R.string.signin_empty_email)
                CommonAnimationUtils.fadeIn(binding.txtEmailError)

                return
            }

            CommonStringUtils.isEmpty(password) -> {
                binding.txtPasswordError.setText(R.string.signin_empty_password)
                CommonAnimationUtils.fadeIn(binding.txtPasswordError)

                return
            }
        }

        // The password error clears before the format check, so a malformed email shows only the
        // email error.
        binding.txtPasswordError.gone()

        if (!Patterns.EMAIL_ADDRESS.matcher(email!!).matches()) {
            binding.txtEmailError.setText(R.string.signin_email_in_wrong_format)
            CommonAnimationUtils.fadeIn(binding.txtEmailError)

            return
        }

        binding.txtEmailError.gone()

        // Inputs stay disabled and progress stays visible until an error observer reverses them or
        // the flow leaves the screen.
        setLoadingBtn(true)
        displayProgress(R.string.progress_log_in)
        authViewModel.loginUser(email!!, password)
    }

    /**
     * Toggles the sign-in container, button, both fields and all three icon buttons together.
     */
    private fun setLoadingBtn(isLoading: Boolean) {
        binding.ltSignIn.isEnabled = !isLoading
        binding.txtLogin.isEnabled = !isLoading
        binding.editTxtEmail.isEnabled = !isLoading
        binding.editTxtPassword.isEnabled = !isLoading
        binding.imgEmailDelete.isEnabled = !isLoading
        binding.imgPasswordDelete.isEnabled = !isLoading
        binding.imgPasswordVisibility.isEnabled = !isLoading
    }

    /**
     * Returns null instead of throwing after onDestroyView.
     */
    override fun getRootView(): View? {
        return _binding?.root
    }

    /**
     * Observers tied to viewLifecycleOwner stop with the view, so none reaches the cleared
     * binding.
     */
    override fun onDestroyView() {
        _binding = null

        super.onDestroyView()
    }

    companion object {
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }

        /**
         * Passed to the permission check and matched in onRequestPermissionsResult.
         */
        private const val REQUEST_PERMISSIONS_ALL = 70
    }
}
