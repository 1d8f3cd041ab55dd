/*
 * Bundles three optional lists (server object summaries, local settings and local setting
 * options), each defaulting to null rather than an empty list.
 */
package com.av.ol.inventorymanagement.modules.localsettings.dialogs

import com.av.ol.common.modules.localsettings.models.SettingHolder
import com.av.ol.common.modules.localsettings.models.SettingOptionHolder

data class ServerUserIdsHolder(
        val serverObjects: ArrayList<S3ObjectSummaryHolder>? = null,
        val localSettings: ArrayList<SettingHolder>? = null,
        val localSettingOptions: ArrayList<SettingOptionHolder>? = null)
