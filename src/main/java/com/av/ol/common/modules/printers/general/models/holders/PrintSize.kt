package com.av.ol.common.modules.printers.general.models.holders

/**
 * A print size code of a text line (see CommonAnnotationUtils.getPrintSizeTypeToRowHeight for the
 * codes and their heights). 1 is the normal size.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PrintSize
