package com.av.ol.common.utils

/**
 * Keys of the data one Orderlord app hands to another through an Intent.
 */
object CommonConstantsAppBridge {
    const val APP_BRIDGE_DATA = "APP_BRIDGE_DATA"
    const val APP_DISPLAY_ORDER_DETAIL_ID = "APP_DISPLAY_ORDER_DETAIL_ID"
}
