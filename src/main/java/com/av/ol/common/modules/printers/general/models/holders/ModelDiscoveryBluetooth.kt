/*
 * Holds one Bluetooth discovery result (optional name, address and platform device) and passes 3
 * to the ModelDiscovery base. The bond-state checks read the wrapped device and return false when
 * it is null. The identity checks compare only the address. The display name falls back to a
 * string resource.
 */
package com.av.ol.common.modules.printers.general.models.holders

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import com.av.ol.common.R
import com.av.ol.common.utils.CommonStringUtils

data class ModelDiscoveryBluetooth(
  var name: String? = null,
  var address: String? = null,
  var bluetoothDevice: BluetoothDevice? = null
) : ModelDiscovery(3) {

  fun hasBluetoothDevice() = bluetoothDevice != null

  fun hasName() = !CommonStringUtils.isEmpty(name)

  fun hasAddress() = !CommonStringUtils.isEmpty(address)

  @SuppressLint("MissingPermission")
  fun isBondNone() = if (hasBluetoothDevice()) {
    bluetoothDevice!!.bondState == BluetoothDevice.BOND_NONE
  } else false

  @SuppressLint("MissingPermission")
  fun isBonding() = if (hasBluetoothDevice()) {
    bluetoothDevice!!.bondState == BluetoothDevice.BOND_BONDING
  } else false

  @SuppressLint("MissingPermission")
  fun isBonded() = if (hasBluetoothDevice()) {
    bluetoothDevice!!.bondState == BluetoothDevice.BOND_BONDED
  } else false

  /**
   * Two entries whose addresses are both null count as the same, because == on two nulls is true.
   */
  fun isSame(modelDiscoveryBluetooth: ModelDiscoveryBluetooth) = address == modelDiscoveryBluetooth.address

  fun isSame(bluetoothDevice: BluetoothDevice) = address == bluetoothDevice.address

  fun getNameOrDefault(context: Context) =
    if (name != null && hasName()) name!! else context.getString(R.string.printers_info_bt_unknown)
}
