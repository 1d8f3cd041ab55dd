/*
 * Checks, under Robolectric, the ZPL a ZebraPrintHolder builds when a QR code is followed by text.
 * It reads the y of every ^FO field origin and requires the text's row to be at least the code's
 * height below the code's row.
 */
package com.av.ol.inventorymanagement.modules.labelprinter.models

import android.app.Application
import com.av.ol.inventorymanagement.models.holders.LabelPrinterConfiguration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** ZPL rows on a label. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZebraPrintHolderTest {

    @Test
    fun textAfterAQrCodeStartsBelowTheCode() {
        val holder = ZebraPrintHolder(LabelPrinterConfiguration(null))
        holder.appendBarcodeAtEnd("5012345000028", true)
        holder.appendTextAtStart("Tomato sauce", 30, true)
        // Collects the y coordinate of each field origin, in the order the fields appear.
        val ys = Regex("""\^FO\d+,(\d+)""").findAll(holder.text).map { it.groupValues[1].toInt() }.toList()
        // A version 1 QR code is 21 modules of 4 dots.
        assertTrue(holder.text, ys[1] - ys[0] >= 84)
    }
}
