/*
 * Applies a flash mode chosen in a bottom sheet to the waste-event fragment: it stores the id,
 * pushes it to whichever camera path is active, refreshes the flash icon and saves the choice.
 */
package com.av.ol.inventorymanagement.fragment

import com.av.ol.inventorymanagement.dialogs.FlashModeTypesBottomListener
import com.av.ol.inventorymanagement.utils.BarcodeScannerPreferencesUtil
import com.av.ol.inventorymanagement.utils.CameraUtils

class FlashModeSelectedListener(
    private val fragment: NewOrEditWasteEventFragment
) : FlashModeTypesBottomListener {

    override fun onOptionSelected(id: Int) {
        fragment.flashModeType = id
        // Only one camera path is updated: the scanner view takes a boolean, so any id except 1
        // turns flash on, while the fast camera source gets the full type.
        if (fragment.hasEnabledScanningThroughCamera() && fragment.scannerView != null) {
            fragment.scannerView!!.setFlash(id != 1)
        } else if (fragment.hasEnabledScanningThroughCameraFast() && fragment.cameraSource != null) {
            fragment.cameraSource!!.updateFlashModeByType(fragment.flashModeType)
        }
        fragment.binding.imgFlashIcon.setImageResource(
            CameraUtils.getIconForFlashModeType(
                fragment.flashModeType
            )
        )
        BarcodeScannerPreferencesUtil.setBarcodeScannerFlashType(
            CAMERA_FLASH_TYPE, fragment.flashModeType
        )
    }

    companion object {
        private const val CAMERA_FLASH_TYPE = 4
    }

}
