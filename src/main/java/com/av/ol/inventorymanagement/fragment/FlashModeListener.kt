/*
 * Applies a flash mode picked in the bottom sheet to the stock-take fragment by storing the id,
 * passing it to whichever camera path is active, refreshing the flash icon and saving the choice.
 */
package com.av.ol.inventorymanagement.fragment

import com.av.ol.inventorymanagement.dialogs.FlashModeTypesBottomListener
import com.av.ol.inventorymanagement.utils.BarcodeScannerPreferencesUtil
import com.av.ol.inventorymanagement.utils.CameraUtils

class FlashModeListener(private val fragment: EditStockTakeProcedureFragment) : FlashModeTypesBottomListener {

    override fun onOptionSelected(id: Int) {
        fragment.flashModeType = id

        // The plain scanner view only takes on or off, while the fast camera source gets the full
        // type; if neither is active, the id, icon and preference are still updated.
        if (fragment.hasEnabledScanningThroughCamera() && fragment.scannerView != null) {
            // flash mode type 1 turns the flash off
            fragment.scannerView!!.setFlash(id != 1)
        } else if (fragment.hasEnabledScanningThroughCameraFast() && fragment.cameraSource != null) {
            fragment.cameraSource!!.updateFlashModeByType(fragment.flashModeType)
        }

        fragment.binding.imgFlashIcon
            .setImageResource(CameraUtils.getIconForFlashModeType(fragment.flashModeType))

        BarcodeScannerPreferencesUtil.setBarcodeScannerFlashType(
            3,
            fragment.flashModeType
        )
    }
}
