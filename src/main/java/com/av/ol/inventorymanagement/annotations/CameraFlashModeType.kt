/*
 * Five camera flash modes as integers 1 to 5, including torch and red-eye.
 */
package com.av.ol.inventorymanagement.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class CameraFlashModeType {
    companion object {
        const val Off = 1
        const val On = 2
        const val Torch = 3
        const val Auto = 4
        const val RedEye = 5
    }
}
