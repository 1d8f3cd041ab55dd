package com.av.ol.common.interfaces

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher where only text changes need handling; the before and after callbacks are
 * optional.
 */
interface CommonTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {}
}
