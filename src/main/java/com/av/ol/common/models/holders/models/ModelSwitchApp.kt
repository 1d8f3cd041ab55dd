package com.av.ol.common.models.holders.models

import android.content.Context
import com.av.ol.common.utils.CommonAnnotationUtils

/**
 * An app of the switch app view. Icon and name are resolved from the app id.
 */
class ModelSwitchApp(context: Context, val appId: Int) {
    val iconId: Int = CommonAnnotationUtils.getOrderlordAppIcon(appId)
    val name: String? = CommonAnnotationUtils.getOrderlordAppName(appId).let { if (it != 0) context.getString(it) else null }
}
