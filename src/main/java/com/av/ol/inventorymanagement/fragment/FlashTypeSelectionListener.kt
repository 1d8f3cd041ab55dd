/*
 * Applies a flash mode chosen in the bottom sheet: the fragment records it, passes it to whichever
 * camera scanner is active, refreshes the flash icon and stores it in the scanner preferences.
 */
package com.av.ol.inventorymanagement.fragment

import com.av.ol.inventorymanagement.dialogs.FlashModeTypesBottomListener
import com.av.ol.inventorymanagement.utils.BarcodeScannerPreferencesUtil
import com.av.ol.inventorymanagement.utils.CameraUtils

class FlashTypeSelectionListener internal constructor(private val fragment: PurchaseOrderAcceptanceProcedureFragment) :
    FlashModeTypesBottomListener {
    override fun onOptionSelected(id: Int) {
        fragment.flashModeType = id
        // The scanner view receives only a boolean, while the fast camera source gets the full
        // mode type; a scanner is skipped if its mode is disabled or its object is null.
        if (fragment.hasEnabledScanningThroughCamera() && fragment.scannerView != null) {
            // flash mode type 1 switches the flash off
            fragment.scannerView!!.setFlash(id != 1)
        } else if (fragment.hasEnabledScanningThroughCameraFast() && fragment.cameraSource != null) {
            fragment.cameraSource!!.updateFlashModeByType(fragment.flashModeType)
        }
        fragment.binding.imgFlashIcon.setImageResource(CameraUtils.getIconForFlashModeType(fragment.flashModeType))
        // Purchase order screens also save the mode under key 1; key 2 is written in every case.
        if (fragment.isPurchaseOrderType()) {
            BarcodeScannerPreferencesUtil.setBarcodeScannerFlashType(
                1,
                fragment.flashModeType
            )
        }
        BarcodeScannerPreferencesUtil.setBarcodeScannerFlashType(
            2,
            fragment.flashModeType
        )
    }
}
