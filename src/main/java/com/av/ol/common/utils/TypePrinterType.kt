package com.av.ol.common.utils

/**
 * Marks an Int that holds a printer type description. SOURCE retention: nothing checks it at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class TypePrinterType
