/*
 * Lists the Int codes that @NetworkConnectionType admits, checked by lint at build time and left
 * as plain ints at run time.
 */
package com.av.ol.common.annotations

import androidx.annotation.IntDef

@IntDef(
    NetworkConnectionType.TYPE_NOT_CONNECTED,
    NetworkConnectionType.TYPE_WIFI,
    NetworkConnectionType.TYPE_MOBILE,
    NetworkConnectionType.TYPE_ETHERNET,
    NetworkConnectionType.TYPE_BLUETOOTH,
    NetworkConnectionType.TYPE_LOWPAN,
    NetworkConnectionType.TYPE_USB,
    NetworkConnectionType.TYPE_VPN,
    NetworkConnectionType.TYPE_WIFI_AWARE,
)
@Retention(AnnotationRetention.SOURCE)
annotation class NetworkConnectionType {
    companion object {
        /**
         * 0 is the only code for no connection, and 1 to 8 name link types; USB is 5 and LOWPAN is
         * 7, even though the IntDef lists LOWPAN first.
         */
        const val TYPE_NOT_CONNECTED = 0
        const val TYPE_WIFI = 1
        const val TYPE_MOBILE = 2
        const val TYPE_ETHERNET = 3
        const val TYPE_BLUETOOTH = 4
        const val TYPE_USB = 5
        const val TYPE_VPN = 6
        const val TYPE_LOWPAN = 7
        const val TYPE_WIFI_AWARE = 8
    }
}
