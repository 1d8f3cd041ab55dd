/*
 * Shows a RecyclerView list of flash mode options. Each row can have an icon, a colored numbered
 * name, an optional description, a custom font and a checkbox that follows isSelected. A tap sends
 * the row's id to the listener. The adapter does not change the selection itself, so the caller
 * must update data and refresh the list. Each row must have txtColor and txtFontType set, because
 * bind forces them to non-null.
 */
package com.av.ol.inventorymanagement.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.show
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.ItemBottomFlashModeTypeBinding
import com.av.ol.inventorymanagement.dialogs.FlashModeTypesBottomListener
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.holders.BottomOptionRow

class FlashModeTypesBottomAdapter(
    var data: ArrayList<BottomOptionRow>,
    val listener: FlashModeTypesBottomListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var accountMdl: AccountMdl? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = ItemBottomFlashModeTypeBinding.inflate(inflater, viewGroup, false)
        return RowHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemRow: RowHolder = holder as RowHolder
        data[position].let { model -> itemRow.bind(model) }
    }

    override fun getItemCount(): Int = data.size

    inner class RowHolder(private val binding: ItemBottomFlashModeTypeBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The position is read at click time, so a recycled row reports the id of the item it
            // shows now. NO_POSITION is skipped while the item is being removed or laid out.
            binding.ltRoot.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener.onOptionSelected(data[bindingAdapterPosition].id)
                }
            }
        }

        fun bind(model: BottomOptionRow) {
            with(binding) {
                // Only a positive resource id is treated as an icon. A null or 0 value hides the
                // icon view, so a row without an icon takes no space.
                if (model.imgIconId != null && model.imgIconId!! > 0) {
                    imgIcon.show()
                    imgIcon.setImageResource(model.imgIconId!!)
                }
                else {
                    imgIcon.gone()
                }

                // Position 0 shows as "1. Name"; if the position is unknown, the name is shown
                // with no number.
                val prefix = if (bindingAdapterPosition != RecyclerView.NO_POSITION) "${bindingAdapterPosition.plus(1)}. " else ""
                txtName.text = "${prefix}${model.name}"
                // txtColor is forced to non-null, so a row without a color throws here when it is
                // bound.
                txtName.setTextColor((model.txtColor!!).getColor(itemView.context))

                // A null description hides the view; an empty but non-null string still shows it.
                if (model.desc != null) {
                    txtDesc.show()
                    txtDesc.text = model.desc
                }
                else {
                    txtDesc.gone()
                }

                // The icon uses the same tint as the name, so icon and text always match in color.
                imgIcon.setColorFilter((model.txtColor!!).getColor(itemView.context))
                txtName.setCustomFont(model.txtFontType!!)

                imgCheck.setImageResource(if (model.isSelected) R.drawable.ic_common_checkbox_checked else R.drawable.ic_common_checkbox_unchecked)
            }
        }
    }
}
