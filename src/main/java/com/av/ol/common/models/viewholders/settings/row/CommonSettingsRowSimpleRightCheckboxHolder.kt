/*
 * Binds one settings row whose right side shows a checked or unchecked checkbox image, and
 * forwards taps and long presses on the content layout to the shared row listener. The constructor
 * hands the root, content layout and option switch view to CommonSettingsRowBaseHolder, whose
 * listener, ltCnt and txtCheckSwitch this holder then uses. Click handlers are installed once in
 * init and look up the current item by adapter position when the event happens, while onBind
 * repaints the row's views every time the holder is reused.
 */
package com.av.ol.common.models.viewholders.settings.row

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.R
import com.av.ol.common.databinding.CommonItemSettingsSimpleRightCheckboxBinding
import com.av.ol.common.interfaces.SettingsRowItemViewListener
import com.av.ol.common.models.holders.settings.ModelSettingsSimpleRightCheckboxRow

class CommonSettingsRowSimpleRightCheckboxHolder(private val binding: CommonItemSettingsSimpleRightCheckboxBinding,
                                                    viewListener: SettingsRowItemViewListener?) :
        CommonSettingsRowBaseHolder(binding.root,
                binding.ltRoot,
                binding.ltCnt,
                binding.includeSettingsOption.txtCheckSwitch,
                viewListener) {

    init {
        binding.ltCnt.setOnClickListener {
            // The position is read when the tap happens, not at bind time, so a recycled or moved
            // holder reports the item it shows now; NO_POSITION means the holder is being removed
            // or rebound, and the event is dropped.
            val position = bindingAdapterPosition
            if (listener != null && position != RecyclerView.NO_POSITION) {
                val item = listener!!.getItem(position)
                if (item != null) {
                    listener!!.onRowClick(item)
                }
            }
        }

        binding.ltCnt.setOnLongClickListener {
            val position = bindingAdapterPosition
            if (listener != null && position != RecyclerView.NO_POSITION) {
                val item = listener!!.getItem(position)
                if (item != null) {
                    listener!!.onRowLongClick(item)
                }
            }

            // Returning true consumes the long press, so releasing the finger does not also
            // deliver the normal click.
            true
        }
    }

    fun onBind(context: Context?, model: ModelSettingsSimpleRightCheckboxRow, searchPhrase: String?) {
        setTextIcon(binding.txtIconLeft, model.iconId)
        setTextIconColor(context, binding.txtIconLeft, model.leftIconColor)
        setTextFontType(context, binding.txtInfoTitle, model.centerTitleFontType)

        setPathText(context, binding.txtInfoPath, model, searchPhrase)
        setText(context, binding.txtInfoTitle, model.title, searchPhrase)
        setText(context, binding.txtInfoDesc, model.desc, searchPhrase)

        // The pinned state comes from the listener, not from the model itself.
        setPinVisibility(binding.txtIconLeftPin, listener!!.isPinned(model))
        setRowEnabled(ltCnt, model)
        setSwitchEnabled(context, txtCheckSwitch, model)

        ltCnt!!.isClickable = model.isClickable

        // Both branches set an image, so a recycled holder never keeps the previous row's check
        // state.
        binding.imgRightCheckbox.setImageResource(
            if (model.isChecked) R.drawable.ic_common_check_checked
            else R.drawable.ic_common_check_unchecked
        )
    }
}
