/*
 * Holds details of one USB device found during discovery and passes 2 to the ModelDiscovery base.
 * The formatting helpers build label strings for the vendor and product IDs. The isSame overloads
 * match on vendor and product IDs first, then decide by device ID, then by serial number.
 */
package com.av.ol.common.modules.printers.general.models.holders

import android.hardware.usb.UsbDevice
import com.av.ol.common.utils.CommonAnnotationUtils
import com.av.ol.common.utils.CommonStringUtils

data class ModelDiscoveryUsb(
  var deviceName: String? = null,
  var vendorName: String? = null,
  var vendorId: Int? = null,
  var productId: Int? = null,
  var productName: String? = null,
  var serialNumber: String? = null,
  var version: String? = null,
  var manufacturerName: String? = null,
  var deviceId: Int? = null
) : ModelDiscovery(2) {

  /**
   * Runs after the constructor parameters are assigned, so any vendorName passed in is replaced by
   * the lookup result.
   */
  init {
    vendorName = CommonAnnotationUtils.getVendorNameByUsbVendorId(vendorId)
  }

  fun getVendorIdAsString(): String {
    val stringBuilder = StringBuilder()
    if (hasVendorName()) {
      stringBuilder.append("${vendorName} ")
    }
    if (vendorId != null) {
      stringBuilder.append("0x${Integer.toHexString(vendorId!!).uppercase()}")
    }
    // Appended even when vendorId is null. For example, 1234 with no vendor name gives "0x4D2
    // (1234)", while null gives " (null)".
    stringBuilder.append(" ($vendorId)")
    return stringBuilder.toString()
  }

  fun getProductIdAsString(): String {
    val stringBuilder = StringBuilder()
    if (productId != null) {
      stringBuilder.append("0x${Integer.toHexString(productId!!).uppercase()}")
    }
    stringBuilder.append(" ($productId)")
    return stringBuilder.toString()
  }

  fun hasDeviceName() = !CommonStringUtils.isEmpty(deviceName)

  fun hasVendorId() = (vendorId ?: 0) > 0

  fun hasProductId() = (productId ?: 0) > 0

  fun hasVendorName() = !CommonStringUtils.isEmpty(vendorName)

  fun hasProductName() = !CommonStringUtils.isEmpty(productName)

  fun hasSerialNumber() = !CommonStringUtils.isEmpty(serialNumber)

  fun hasVersion() = !CommonStringUtils.isEmpty(version)

  fun hasManufacturerName() = !CommonStringUtils.isEmpty(manufacturerName)

  fun hasDeviceId() = (deviceId ?: 0) > 0

  fun isSame(usbDevice: UsbDevice): Boolean {
    if ((productId != null && productId == usbDevice.productId) &&
      (vendorId != null && vendorId == usbDevice.vendorId)
    ) {
      // The IDs must match and be non-null. A positive device ID on both sides decides the result,
      // otherwise the serial numbers decide, and with neither the result is false.
      if (hasDeviceId() && usbDevice.deviceId > 0) {
        return deviceId == usbDevice.deviceId
      } else if (hasSerialNumber() && usbDevice.serialNumber != null &&
        !CommonStringUtils.isEmpty(usbDevice.serialNumber)
      ) {
        return serialNumber == usbDevice.serialNumber
      }
    }
    return false
  }

  fun isSame(modelDiscoveryUsb: ModelDiscoveryUsb): Boolean {
    if ((productId == modelDiscoveryUsb.productId) && (vendorId == modelDiscoveryUsb.vendorId)) {
      // Unlike the UsbDevice overload, two null product IDs or two null vendor IDs count as equal
      // here.
      if (hasDeviceId() && modelDiscoveryUsb.hasDeviceId()) {
        return deviceId == modelDiscoveryUsb.deviceId
      } else if (hasSerialNumber() && modelDiscoveryUsb.hasSerialNumber()) {
        return serialNumber == modelDiscoveryUsb.serialNumber
      }
    }
    return false
  }
}
