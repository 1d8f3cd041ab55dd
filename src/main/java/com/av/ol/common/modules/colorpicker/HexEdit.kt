package com.av.ol.common.modules.colorpicker

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import java.util.Locale
import java.util.WeakHashMap

/**
 * Ties a text field to an ObservableColor as a hex code: "#RRGGBB", or "#AARRGGBB" when alpha
 * digits are shown. Typing a complete code updates the color; a color changed elsewhere rewrites
 * the text. An incomplete code is put back to the current color when editing ends.
 */
object HexEdit {

    private val showAlphaDigits = WeakHashMap<EditText, Boolean>()

    fun setShowAlphaDigits(editText: EditText, showAlphaDigits: Boolean) {
        this.showAlphaDigits[editText] = showAlphaDigits
        editText.filters = arrayOf(InputFilter.LengthFilter(if (showAlphaDigits) 9 else 7))
    }

    fun setUpListeners(editText: EditText, observableColor: ObservableColor) {
        val observer = object : ObservableColor.Observer {
            override fun updateColor(observableColor: ObservableColor) {
                setText(editText, observableColor.getColor())
            }
        }
        observableColor.addObserver(observer)

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                val parsed = parse(s.toString(), isShowingAlpha(editText)) ?: return
                // Without alpha digits, the current alpha is kept.
                val color = if (isShowingAlpha(editText)) parsed
                        else (observableColor.getColor() and 0xFF000000.toInt()) or (parsed and 0xFFFFFF)
                if (color != observableColor.getColor()) {
                    // The field itself is the sender, so the text being typed is not rewritten.
                    observableColor.updateColor(color, observer)
                }
            }
        })
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                setText(editText, observableColor.getColor())
            }
        }
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                setText(editText, observableColor.getColor())
            }
            false
        }
        setText(editText, observableColor.getColor())
    }

    private fun isShowingAlpha(editText: EditText): Boolean = showAlphaDigits[editText] == true

    private fun setText(editText: EditText, color: Int) {
        val text = format(color, isShowingAlpha(editText))
        if (editText.text.toString() != text) {
            editText.setText(text)
            editText.setSelection(text.length)
        }
    }

    private fun format(color: Int, withAlpha: Boolean): String {
        return if (withAlpha) {
            String.format(Locale.ROOT, "#%08X", color)
        } else {
            String.format(Locale.ROOT, "#%06X", color and 0xFFFFFF)
        }
    }

    /**
     * Six digits give an opaque color; eight (only with alpha digits shown) include alpha first.
     * Anything else is not a color yet.
     */
    private fun parse(text: String, withAlpha: Boolean): Int? {
        val digits = text.trim().removePrefix("#")
        if (digits.isEmpty() || digits.any { Character.digit(it, 16) < 0 }) {
            return null
        }
        return when {
            digits.length == 6 -> Color.parseColor("#$digits")
            digits.length == 8 && withAlpha -> Color.parseColor("#$digits")
            else -> null
        }
    }
}
