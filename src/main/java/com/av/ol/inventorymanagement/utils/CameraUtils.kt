/*
 * Maps flash mode codes 1 to 5 to drawable icons, and any other code gets the same flash-off icon
 * as code 1.
 */
package com.av.ol.inventorymanagement.utils

import com.av.ol.inventorymanagement.R

object CameraUtils {

    fun getIconForFlashModeType(flashModeType: Int): Int {
        return when (flashModeType) {
            1 -> R.drawable.ic_common_flash_off

            2 -> R.drawable.ic_common_flash

            3 -> R.drawable.ic_common_flashlight

            4 -> R.drawable.ic_common_flash_auto

            5 -> R.drawable.ic_common_flash_red_eye

            else -> R.drawable.ic_common_flash_off
        }
    }

}
