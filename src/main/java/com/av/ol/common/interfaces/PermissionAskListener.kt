package com.av.ol.common.interfaces

/**
 * Outcome of a runtime permission request.
 */
interface PermissionAskListener {
    fun onPermissionGranted()

    fun onPermissionDeny()

    fun onRationaleDialogDeny()
}
