/*
 * Gives each printer brand an Int code from 0 to 24, with UNKNOWN at 0; the annotation has no
 * members and is kept only in source, so compiled code sees just the companion constants, which
 * are inlined as const values.
 */
package com.av.ol.common.modules.printers.general.annotations

import kotlin.annotation.AnnotationRetention

/**
 * SOURCE retention drops the annotation after compilation, so reflection cannot find it at
 * runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PrinterBrandType {
    companion object{
        const val UNKNOWN = 0
        const val AURES = 1
        const val EPSON = 2
        const val USB = 3
        const val ATOL = 4
        const val DATECS = 5
        const val ZEBRA = 6
        const val STAR = 7
        const val BIXOLON = 8
        const val BROTHER = 9
        const val HONEYWELL = 10
        const val SEIKO = 11
        const val CITIZEN = 12
        const val CASHINO = 13
        const val XPRINTER = 14
        const val BLUETOOTH = 15
        const val ESCPOS = 16
        const val HOIN = 17
        const val ZJIANG = 18
        const val DATALOGIC = 19
        const val SYMBOL_TECHNOLOGIES = 20
        const val SAM4S = 21
        const val POSX = 22
        const val RONGTA = 23
        const val SUNMI = 24
    }
}
