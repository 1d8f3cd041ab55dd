package com.av.ol.common.interfaces

import androidx.fragment.app.FragmentManager
import com.av.ol.common.models.spinners.debug.LoginApi
import com.av.ol.common.models.spinners.debug.LoginCredential

/**
 * Host of the debug login view: takes the picked API and credentials, and gives the fragment
 * manager for its dialogs. setFullscreen is optional.
 */
interface DebugLoginListener : DebugLoginBottomListener {
    val fragmentManager: FragmentManager

    fun onCredentialsSelected(loginCredential: LoginCredential?, loginApi: LoginApi?)

    fun onApiUrlSelected(loginApi: LoginApi?)

    fun setFullscreen() {}
}
