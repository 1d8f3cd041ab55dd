package com.av.ol.common.utils

/**
 * Marks an Int that holds a USB vendor id. SOURCE retention: nothing checks it at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class UsbVendorType
