package com.av.ol.common.utils

/**
 * Marks an Int that holds a printer brand code (1-24). SOURCE retention: nothing checks it at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class TypePrinterBrandType
