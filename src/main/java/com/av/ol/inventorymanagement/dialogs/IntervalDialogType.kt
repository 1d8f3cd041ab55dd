/*
 * Defines seven distinct Int codes, 1 to 7, as an Android IntDef, so lint flags any other Int
 * passed where this annotation marks a parameter, field or return value. With SOURCE retention the
 * annotation is dropped after compiling and only the plain constants remain.
 */
package com.av.ol.inventorymanagement.dialogs

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    IntervalDialogType.PurchaseOrderBarcodeScannerCameraWindowHeight,
    IntervalDialogType.InternalTransferBarcodeScannerCameraWindowHeight,
    IntervalDialogType.StockTakeBarcodeScannerCameraWindowHeight,
    IntervalDialogType.WasteEventBarcodeScannerCameraWindowHeight,
    IntervalDialogType.NumberDecimalPrecision,
    IntervalDialogType.NumberGroupingSize,
    IntervalDialogType.InternetNetworkTimeout
)
annotation class IntervalDialogType {

    companion object {

        const val PurchaseOrderBarcodeScannerCameraWindowHeight = 1

        const val InternalTransferBarcodeScannerCameraWindowHeight = 2

        const val StockTakeBarcodeScannerCameraWindowHeight = 3

        const val WasteEventBarcodeScannerCameraWindowHeight = 4

        const val NumberDecimalPrecision = 5

        const val NumberGroupingSize = 6

        const val InternetNetworkTimeout = 7

    }

}
