package com.av.ol.common.interfaces

import com.av.ol.common.models.holders.versioncheck.ModelVersionChecker

/**
 * Receives the downloaded version data, and the request to show a newer version.
 */
interface AppVersionListener {
    fun onAppVersionResult(result: ModelVersionChecker?)

    fun displayNewVersion(model: ModelVersionChecker)
}
