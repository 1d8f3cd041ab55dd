/*
 * Routes the result of a camera permission request to the stock-take edit fragment: a grant starts
 * its scanner, and both kinds of refusal show one warning text.
 */
package com.av.ol.inventorymanagement.fragment

import com.av.ol.common.interfaces.PermissionAskListener
import com.av.ol.inventorymanagement.R

class EditStockTakeCameraPermissionListener(private val fragment: EditStockTakeProcedureFragment) : PermissionAskListener {
    override fun onPermissionGranted() {
        // Scanner setup waits for the grant.
        fragment.initScanner()
    }

    /**
     * Refusing the rationale and denying the permission both show the same camera warning.
     */
    override fun onRationaleDialogDeny() {
        fragment.displayLLMWarning(errorTextId = R.string.permission_dialog_deny_camera)
    }

    override fun onPermissionDeny() {
        fragment.displayLLMWarning(errorTextId = R.string.permission_dialog_deny_camera)
    }
}
