/*
 * Forwards camera permission outcomes to the waste-event fragment. A grant starts its scanner,
 * while a denied rationale dialog and a denied permission both show the same camera-denied
 * warning.
 */
package com.av.ol.inventorymanagement.fragment

import com.av.ol.common.interfaces.PermissionAskListener
import com.av.ol.inventorymanagement.R

class NewOrEditWasteEventCameraPermissionListener(
    private val fragment: NewOrEditWasteEventFragment
) : PermissionAskListener {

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
