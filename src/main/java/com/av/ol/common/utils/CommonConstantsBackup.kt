/*
 * Holds fixed names for a backup root directory, its zip archive and an APK folder.
 */
package com.av.ol.common.utils

import android.annotation.SuppressLint

@SuppressLint("SdCardPath")
object CommonConstantsBackup {

    const val ROOT_DIRECTORY_ROOT_NAME = ".OL_APPLICATIONS"
    const val ROOT_ZIP_FILE = "all_data.zip"
    const val ROOT_DIRECTORY_APKS = ".APK_INSTALLATIONS"
}
