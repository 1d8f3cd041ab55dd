package com.av.ol.common.utils

import android.bluetooth.BluetoothAdapter
import java.util.Locale

/**
 * Bluetooth address checks.
 */
object CommonBluetoothUtils {

    /**
     * A valid address has the form "00:11:22:AA:BB:CC"; letters may be given in lower case.
     */
    fun isValidBluetoothAddress(address: String?): Boolean =
        address != null && BluetoothAdapter.checkBluetoothAddress(address.uppercase(Locale.ROOT))
}
