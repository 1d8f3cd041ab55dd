/*
 * Routes the result of a camera permission request back to the acceptance fragment: a grant starts
 * the scanner, and a denial at either the rationale dialog or the system prompt shows the same
 * camera warning.
 */
package com.av.ol.inventorymanagement.fragment

import com.av.ol.common.interfaces.PermissionAskListener
import com.av.ol.inventorymanagement.R

class CameraPermissionListener internal constructor(private val fragment: PurchaseOrderAcceptanceProcedureFragment) :
    PermissionAskListener {
    override fun onPermissionGranted() {
        fragment.initScanner()
    }

    override fun onRationaleDialogDeny() {
        fragment.displayLLMWarning(null, R.string.permission_dialog_deny_camera)
    }

    override fun onPermissionDeny() {
        fragment.displayLLMWarning(null, R.string.permission_dialog_deny_camera)
    }
}
