package com.av.ol.common.utils

/**
 * Marks an Int that holds a Star printer paper size code. SOURCE retention: nothing checks it at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PrinterStarPaperSizeType
