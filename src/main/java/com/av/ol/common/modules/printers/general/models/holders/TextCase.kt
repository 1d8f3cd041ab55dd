package com.av.ol.common.modules.printers.general.models.holders

/**
 * Text case of a printed line: 0 as written, 1 lowercase, 2 uppercase, 3 every word capitalised,
 * 4 only the first letter capitalised.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class TextCase
