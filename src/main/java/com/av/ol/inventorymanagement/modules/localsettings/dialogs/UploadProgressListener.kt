/*
 * Turns upload progress callbacks into the dialog's progress text, posting each update through the
 * fragment's handler instead of calling the fragment directly on the caller's thread.
 */
package com.av.ol.inventorymanagement.modules.localsettings.dialogs

import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.viewmodels.UploadLocalSettingsListener

class UploadProgressListener(
    private val fragment: CustomizeLocalSettingsDialogFragment
) : UploadLocalSettingsListener {

    override fun onUploaded(
        progress: Int,
        total: Int
    ) {
        fragment.handler.post {
            // With progress 3 and total 10, the text is the uploading label, a line break, then
            // "3/10".
            fragment.updateProgressMessage(
                text = "${fragment.getString(
                    R.string.setting_synchronization_uploading_settings_progress
                )}\n" +
                        "$progress" + "/" + "$total"
            )
        }
    }

}
