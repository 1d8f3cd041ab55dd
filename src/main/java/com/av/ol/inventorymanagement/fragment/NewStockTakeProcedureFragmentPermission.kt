/*
 * Handles the camera permission outcome. A grant starts the scanner. Denying the request and
 * denying the rationale dialog both show the same camera-denied warning.
 */
package com.av.ol.inventorymanagement.fragment

import com.av.ol.common.interfaces.PermissionAskListener
import com.av.ol.inventorymanagement.R

internal class NewStockTakeProcedureFragmentPermission(private val fragment: NewStockTakeProcedureFragment) :
    PermissionAskListener {

    override fun onPermissionGranted() {
        fragment.initScanner()
    }

    override fun onRationaleDialogDeny() {
        fragment.displayLLMWarning(errorTextId = R.string.permission_dialog_deny_camera)
    }

    override fun onPermissionDeny() {
        fragment.displayLLMWarning(errorTextId = R.string.permission_dialog_deny_camera)
    }
}
