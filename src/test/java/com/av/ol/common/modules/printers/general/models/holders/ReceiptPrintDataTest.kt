/*
 * Checks under Robolectric, with native graphics decoding, that a receipt logo entry with a null
 * image holder gives a null bitmap rather than throwing.
 */
package com.av.ol.common.modules.printers.general.models.holders

import android.app.Application
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A receipt's logo entry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes as a device does
class ReceiptPrintDataTest {

    @Test
    fun aLogoEntryWithoutAFileGivesNoBitmap() {
        // The cast makes the call resolve to the constructor that takes a PrintImageHolder?.
        assertNull(ReceiptPrintData("logo", 21, null as PrintImageHolder?).loadLogoAsBitmap())
    }
}
