/*
 * Shared base for settings-row view holders. It keeps the root and content layouts, the option
 * indicator and the listener, and offers helpers that each subclass's onBind calls to set the
 * icon, font, search-highlighted text, pin marker, enabled state and indicator. Per-item decisions
 * go to SettingsRowItemViewListener: it maps an adapter position to an item and reports whether a
 * row is pinned, enabled, a server setting, or shown in editing mode. The constructors store the
 * views once through fillData, and the helpers then only read that state.
 */
package com.av.ol.common.models.viewholders.settings.row

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.R
import com.av.ol.common.interfaces.SettingsRowItemViewListener
import com.av.ol.common.models.holders.settings.ModelSettingsRow
import com.av.ol.common.utils.CommonDebugUtils
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.common.views.CommonTextView

open class CommonSettingsRowBaseHolder : RecyclerView.ViewHolder {

    /**
     * fillData skips wiring the indicator's click when this is true.
     */
    protected var isCategory: Boolean = false
    protected var ltRoot: View? = null
    protected var ltCnt: View? = null
    protected var txtCheckSwitch: TextView? = null
    /**
     * Helpers treat a null listener as no listener: the path and indicator are hidden and the row
     * stays enabled.
     */
    protected var listener: SettingsRowItemViewListener? = null

    /**
     * root!! requires a non-null root view; the remaining views and the listener are stored
     * through fillData.
     */
    constructor(
        root: View?,
        ltRoot: View,
        ltCnt: View,
        txtCheckSwitch: TextView?,
        listener: SettingsRowItemViewListener?
    ) : super(root!!) {
        fillData(ltRoot, ltCnt, txtCheckSwitch, listener)
    }

    constructor(
        root: View?,
        ltRoot: View,
        ltCnt: View,
        txtCheckSwitch: TextView?,
        listener: SettingsRowItemViewListener?,
        isCategory: Boolean
    ) : super(root!!) {
        fillData(ltRoot, ltCnt, txtCheckSwitch, listener)
    }

    private fun fillData(
        ltRoot: View?, ltCnt: View?,
        txtCheckSwitch: TextView?,
        listener: SettingsRowItemViewListener?
    ) {
        this.ltRoot = ltRoot
        this.ltCnt = ltCnt
        this.txtCheckSwitch = txtCheckSwitch
        this.listener = listener
        if (!isCategory && txtCheckSwitch != null) {
            // The position is read from bindingAdapterPosition at tap time, so the click stays
            // correct after the holder is rebound to another item. NO_POSITION, as for a removed
            // item, is ignored, as is a null item from getItem.
            txtCheckSwitch.setOnClickListener {
                val pos = bindingAdapterPosition
                if (listener != null && pos != RecyclerView.NO_POSITION) {
                    val item = listener.getItem(pos)
                    if (item != null) {
                        listener.onRowOptionClick(item)
                    }
                }
            }
        }
    }

    /**
     * iconId is a string resource id. Any value above zero is loaded and shown, while 0 or a
     * negative id hides the view with GONE so it takes no space.
     */
    protected fun setTextIcon(textView: TextView, iconId: Int) {
        if (iconId > 0) {
            textView.setText(iconId)
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }

    protected fun setTextIconColor(context: Context?, textView: TextView, colorId: Int) {
        // A positive colorId is resolved as a color resource, otherwise the default settings icon
        // color is used. Both branches need a non-null context because of context!!.
        if (colorId > 0) {
            val color = ContextCompat.getColor(context!!, colorId)
            textView.setTextColor(color)
        } else {
            val color = ContextCompat.getColor(context!!, R.color.common_main_settings_icon)
            textView.setTextColor(color)
        }
    }

    protected fun setTextFontType(
        context: Context?,
        textView: CommonTextView,
        type: Int
    ) {
        // Any type above zero is passed through unchanged.
        if (type > 0) {
            textView.setCustomFont(context, type)
        } else {
            // fall back to the default font type
            textView.setCustomFont(context, 42)
        }
    }

    protected fun setText(textView: TextView, text: String?) {
        // A value CommonStringUtils counts as empty hides the view instead of showing a blank
        // line.
        if (!CommonStringUtils.isEmpty(text)) {
            textView.text = text
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }

    protected fun setPathText(
        context: Context?, textView: TextView,
        model: ModelSettingsRow?,
        searchPhrase: String?
    ) {
        // The path line appears only while a search phrase is present and a listener exists. It
        // then shows getPathForRow(model), and model must be non-null. Without a search the path
        // stays GONE.
        if (!CommonStringUtils.isEmpty(searchPhrase)) {
            if (listener != null) {
                val path = listener!!.getPathForRow(model!!)
                if (!CommonStringUtils.isEmpty(searchPhrase)) {
                    textView.visibility = View.VISIBLE
                    textView.text = path
                } else {
                    textView.visibility = View.GONE
                }
            } else {
                textView.visibility = View.GONE
            }
        } else {
            textView.visibility = View.GONE
        }
    }

    private fun log(text: String) {
        CommonDebugUtils.print(text)
    }

    protected fun setText(
        context: Context?,
        textView: TextView,
        text: String?,
        searchPhrase: String?
    ) {
        // Example: text "Sound Alerts" with phrase "alert" lowercases to "sound alerts", which
        // contains the phrase, so highlightSearchKey styles the match. A text without the phrase,
        // or any text when there is no phrase, is shown plain. Empty text hides the view.
        if (text != null && !CommonStringUtils.isEmpty(text)) {
            if (!CommonStringUtils.isEmpty(searchPhrase)) {
                if (text.lowercase().contains(searchPhrase!!)) {
                    val highlighted =
                        CommonStringUtils.highlightSearchKey(context, text, searchPhrase)
                    textView.text = highlighted
                } else {
                    textView.text = text
                }
            } else {
                textView.text = text
            }
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }

    protected fun setPinVisibility(textView: View, isVisible: Boolean) {
        textView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    protected fun setRowEnabled(view: View?, model: ModelSettingsRow?) {
        // A null view is skipped. With a listener, the enabled flag follows isRowEnabled(model),
        // and model must be non-null. With no listener, the view is always enabled.
        view?.let {
            if (listener != null) {
                val isEnabled = listener!!.isRowEnabled(model!!)
                if (isEnabled) {
                    it.isEnabled = true
                } else {
                    it.isEnabled = false
                }
            } else {
                it.isEnabled = true
            }
        }
    }

    protected fun setSwitchEnabledForCategory(
        context: Context?,
        textView: TextView?,
        model: ModelSettingsRow?
    ) {
        // Category rows never show the indicator. In editing mode it becomes INVISIBLE, which
        // still takes layout space. Otherwise, or without a listener, it becomes GONE and takes
        // none.
        if (textView != null) {
            if (listener != null) {
                val editingMode = listener!!.isEditingModeEnabled()
                if (editingMode) {
                    textView.visibility = View.INVISIBLE
                } else {
                    textView.visibility = View.GONE
                }
            } else {
                textView.visibility = View.GONE
            }
        }
    }

    protected fun setSwitchEnabled(
        context: Context?,
        textView: TextView?,
        model: ModelSettingsRow
    ) {
        if (textView != null) {
            if (listener != null) {
                val editingMode = listener!!.isEditingModeEnabled()
                // The indicator is GONE outside editing mode or without a listener. In editing
                // mode a root row keeps the space but shows nothing. Any other row shows a green
                // check when isServerSettingsRow is true and a red cancel mark otherwise, and
                // context must then be non-null.
                if (editingMode) {
                    if (model.isRoot) {
                        textView.visibility = View.INVISIBLE
                    } else {
                        textView.visibility = View.VISIBLE
                        if (listener!!.isServerSettingsRow(model)) {
                            textView.setText(R.string.icon_check)
                            val color = ContextCompat.getColor(context!!, R.color.identity_green)
                            textView.setTextColor(color)
                        } else {
                            textView.setText(R.string.icon_cancel)
                            val color = ContextCompat.getColor(context!!, R.color.identity_red)
                            textView.setTextColor(color)
                        }
                    }
                } else {
                    textView.visibility = View.GONE
                }
            } else {
                textView.visibility = View.GONE
            }
        }
    }

}
