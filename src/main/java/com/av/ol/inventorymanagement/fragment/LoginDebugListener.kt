/*
 * Passes debug-menu choices to the owning LoginFragment. Credential and API selections are written
 * into its email and password fields and into selectedApiUrl and selectedApiDbType, which signIn
 * reads later. Option codes are mapped to three debug preferences or to removing and recreating
 * the debug banner, and getAdditionalOptionValue reads the preferences back. Every callback goes
 * through the fragment, so it must be attached and its binding alive.
 */
package com.av.ol.inventorymanagement.fragment

import androidx.fragment.app.FragmentManager

import com.av.ol.common.interfaces.DebugLoginListener
import com.av.ol.common.models.spinners.debug.LoginApi
import com.av.ol.common.models.spinners.debug.LoginCredential
import com.av.ol.common.modules.debugbanner.DebugBanner
import com.av.ol.inventorymanagement.utils.PreferencesUtil

import timber.log.Timber

/**
 * [LoginDebugListener] class listener interface handle actions for sign in api & credential selection in debug menu.
 */
class LoginDebugListener(private val fragment: LoginFragment) : DebugLoginListener {
    /**
     * Acts only when the API has a URL and a credential is given. If either is missing, the fields
     * and selected API stay unchanged, whereas onApiUrlSelected needs no credential.
     */
    override fun onCredentialsSelected(loginCredential: LoginCredential?, loginApi: LoginApi?) {
        if (null != loginApi?.url) {
            if (null != loginCredential) {
                fragment.binding.editTxtEmail.setText(loginCredential.userName)
                fragment.binding.editTxtPassword.setText(loginCredential.password)

                fragment.selectedApiUrl = loginApi.url!!
                fragment.selectedApiDbType = loginApi.apiDbType!!
            }
        }
    }

    /**
     * Gives the debug menu the fragment's child manager, so its dialogs belong to the login
     * fragment.
     */
    override val fragmentManager: FragmentManager
        get() = fragment.childFragmentManager

    override fun onApiUrlSelected(loginApi: LoginApi?) {
        if (null != loginApi?.url) {
            fragment.selectedApiUrl = loginApi.url!!
            fragment.selectedApiDbType = loginApi.apiDbType!!
        }
    }

    /**
     * Unlisted codes are only logged. Codes 301 and 300 ignore newValue and only touch the banner.
     */
    override fun onAdditionalOptionChanged(additionalOptionType: Int, newValue: Boolean) {
        Timber.d("onAdditionalOptionChanged $additionalOptionType -> $newValue")

        when (additionalOptionType) {
            103 -> {
                PreferencesUtil.displayHelpdeskInMenu = newValue
            }
            102 -> {
                PreferencesUtil.displayDebuggerInMenu = newValue
            }
            400 -> {
                PreferencesUtil.displayDebugCategoryInSettings = newValue
            }
            301 -> {
                DebugBanner.debugBanner?.removeBanner(fragment.requireActivity())
            }
            300 -> {
                DebugBanner.debugBanner?.recreateBanner(fragment.requireActivity())
            }
        }
    }

    /**
     * Banner codes and unknown codes report false, because only the three preference-backed codes
     * are stored.
     */
    override fun getAdditionalOptionValue(additionalOptionType: Int): Boolean {
        Timber.d("getAdditionalOptionValue $additionalOptionType")

        return when (additionalOptionType) {
            103 -> PreferencesUtil.displayHelpdeskInMenu
            102 -> PreferencesUtil.displayDebuggerInMenu

            400 -> PreferencesUtil.displayDebugCategoryInSettings

            else -> false
        }
    }

    override fun applyDemoMode() {
        PreferencesUtil.displayDebuggerInMenu = false
        PreferencesUtil.displayHelpdeskInMenu = false
        PreferencesUtil.displayDebugCategoryInSettings = false

        DebugBanner.debugBanner?.removeBanner(fragment.requireActivity())
    }

    override fun resetToDefaultValues() {
        PreferencesUtil.resetDebugPrefs()

        DebugBanner.debugBanner?.recreateBanner(fragment.requireActivity())
    }
}
