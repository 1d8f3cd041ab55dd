package com.av.ol.common.modules.printers.general.models.holders

/**
 * A printer found by discovery. discoveryType tells how it was found: 2 USB, 3 Bluetooth.
 */
abstract class ModelDiscovery(val discoveryType: Int)
