/*
 * Applies a choice from the flash-mode sheet to whichever camera scanner is active. It then
 * updates the flash icon and saves the choice in the scanner preferences.
 */
package com.av.ol.inventorymanagement.fragment

import com.av.ol.inventorymanagement.dialogs.FlashModeTypesBottomListener
import com.av.ol.inventorymanagement.utils.BarcodeScannerPreferencesUtil
import com.av.ol.inventorymanagement.utils.CameraUtils

internal class NewStockTakeProcedureFragmentFlash(private val fragment: NewStockTakeProcedureFragment) :
    FlashModeTypesBottomListener {

    override fun onOptionSelected(flashType: Int) {
        // Stored first because the fast camera branch, the icon and the saved preference all read
        // the type back from the fragment.
        fragment.flashModeType = flashType

        // Set the flash mode for traditional scanner view if available
        val barcodeScannerView = fragment.scannerView
        // Set the flash mode for fast camera view if available
        val cameraSource = fragment.cameraSource

        // The classic scanner view is checked first; if neither scanner is both enabled and
        // present, only the icon and the preference change.
        if (fragment.hasEnabledScanningThroughCamera() && barcodeScannerView != null) {
            // This view only takes on or off, so any type other than 1 turns the flash on.
            barcodeScannerView.setFlash(flashType != 1)
        } else if (fragment.hasEnabledScanningThroughCameraFast() && cameraSource != null) {
            cameraSource.updateFlashModeByType(fragment.flashModeType)
        }

        fragment.binding.imgFlashIcon.setImageResource(CameraUtils.getIconForFlashModeType(fragment.flashModeType))
        BarcodeScannerPreferencesUtil.setBarcodeScannerFlashType(
            3,
            fragment.flashModeType
        )
    }
}
