/*
 * Binds a settings row with an alert-style layout: left icon, search path, title, description,
 * right-hand text, pin marker and the option indicator. The base holder stores the shared views
 * and listener and wires the indicator's click. This class adds a click on the whole root layout
 * that forwards to onRowClick, and onBind fills each view from the model on every rebind.
 */
package com.av.ol.common.models.viewholders.settings.row

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.databinding.CommonItemSettingsAlertBinding
import com.av.ol.common.interfaces.SettingsRowItemViewListener
import com.av.ol.common.models.holders.settings.ModelSettingsSimpleAlertRow

class CommonSettingsRowAlertHolder(
    private val binding: CommonItemSettingsAlertBinding,
    viewListener: SettingsRowItemViewListener?
) : CommonSettingsRowBaseHolder(
    binding.root,
    binding.ltRoot,
    binding.ltCnt,
    binding.includeSettingsOption.txtCheckSwitch,
    viewListener
) {

    init {
        // The click listener sits on ltRoot, while setRowEnabled in onBind only toggles the
        // enabled flag of ltCnt.
        binding.ltRoot.setOnClickListener {
            val pos = bindingAdapterPosition
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                val item = listener!!.getItem(pos)
                if (item != null) {
                    listener!!.onRowClick(item)
                }
            }
        }
    }

    fun onBind(
        context: Context?,
        model: ModelSettingsSimpleAlertRow,
        searchPhrase: String?
    ) {
        setTextIcon(binding.txtIconLeft, model.iconId)

        // The right-hand text gets its own font type, and both calls fall back to the fixed
        // default when the model's type is 0 or negative.
        setTextFontType(context, binding.txtInfoTitle, model.centerTitleFontType)
        setTextFontType(context, binding.txtRightText, model.rightFontType)

        setPathText(context, binding.txtInfoPath, model, searchPhrase)
        setText(context, binding.txtInfoTitle, model.title, searchPhrase)
        setText(context, binding.txtInfoDesc, model.desc, searchPhrase)
        setText(binding.txtRightText, model.rightText)

        // listener!! makes a non-null listener a precondition of onBind, even though the
        // constructor accepts null.
        setPinVisibility(binding.txtIconLeftPin, listener!!.isPinned(model))

        setRowEnabled(ltCnt, model)
        setSwitchEnabled(context, txtCheckSwitch, model)
    }
}
