/*
 * Joins letter and digit key-ups from the given text views into one barcode string, treating keys
 * that arrive within 250 ms of each other as one scan. Each key reposts a delayed runnable on the
 * creating thread's looper, or the main looper, so the listener gets the barcode once typing
 * pauses.
 */
package com.av.ol.inventorymanagement.models.holders

import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText

import com.av.ol.common.utils.CommonCharacterUtils
import com.av.ol.common.utils.CommonHandlerUtils
import com.av.ol.common.utils.CommonKeyEventUtils
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.common.views.CommonAutoCompleteTextView
import com.av.ol.common.views.CommonEditText

import kotlin.math.abs

import timber.log.Timber

class BarcodeScannerKeyEventHolder (

    private var views: Array<View>? = null,
    var listener: BarcodeScannerKeyEventListener
) {

    private val TIME_THRESHOLD = 250L // Milliseconds

    private var barcode: String? = null
    private var lastProcessed = 0L
    private var handler: Handler? = Handler(
        Looper.myLooper() ?: Looper.getMainLooper()
    )

    init {
        views?.forEach {
            if (it is AutoCompleteTextView || it is CommonAutoCompleteTextView ||
                it is EditText || it is CommonEditText) {
                it.setOnKeyListener { _, keyCode, event ->

                    if (event.action == KeyEvent.ACTION_UP) {
                        val character = CommonKeyEventUtils.convertKeyCodeToChar(keyCode)
                        if (CommonCharacterUtils.isCharacterLetterOrDigit(character)) {
                            onKeyDown(character)
                        }
                    }
                    // Returning true consumes every key event, including other keys and key-downs,
                    // so the views themselves never handle them.
                    true
                }
            }
        }
    }

    fun onKeyDown(text: String) {

        val now = System.currentTimeMillis()

        // Starts a fresh barcode on the first key or after a gap over 250 ms; keys at 0, 100 and
        // 400 ms give "ab", then a new "c".
        if (lastProcessed <= 0 || abs(now - lastProcessed) > TIME_THRESHOLD) {
            // reset
            barcode = null
        }

        lastProcessed = System.currentTimeMillis()
        barcode = if (barcode == null) {
            text
        } else {
            "${barcode}${text}"
        }

        // Cancelling before reposting makes the runnable fire only 250 ms after the last key, not
        // once per key.
        CommonHandlerUtils.removeCallbacks(handler, processBarcodeRunnable)
        handler?.postDelayed(processBarcodeRunnable, TIME_THRESHOLD)
    }

    /**
     * Empty barcodes are skipped, and the barcode is not cleared after it is reported.
     */
    private val processBarcodeRunnable = Runnable {
        if (barcode != null && !CommonStringUtils.isEmpty(barcode)) {
            Timber.d("Barcode $barcode")
            listener.onBarcodeScanned(barcode!!)
        }
    }
}
