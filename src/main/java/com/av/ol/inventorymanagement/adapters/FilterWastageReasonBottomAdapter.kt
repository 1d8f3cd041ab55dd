/*
 * Shows a RecyclerView list of checkable options. Each row shows a numbered name and a checkbox
 * icon that follows the row's isSelected flag. A tap sends that row's id to the listener. The
 * adapter never changes isSelected itself, so the caller must update data and refresh the list to
 * move the check mark.
 */
package com.av.ol.inventorymanagement.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.ItemBottomListCheckableBinding
import com.av.ol.inventorymanagement.dialogs.FilterWastageReasonBottomListener
import com.av.ol.inventorymanagement.models.holders.BottomOptionCheckableRow

class FilterWastageReasonBottomAdapter(
    var data: ArrayList<BottomOptionCheckableRow>,
    val listener: FilterWastageReasonBottomListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = ItemBottomListCheckableBinding.inflate(inflater, viewGroup, false)
        return ItemRowHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemRow: ItemRowHolder = holder as ItemRowHolder
        data[position].let { model -> itemRow.bind(model) }
    }

    override fun getItemCount(): Int = data.size

    inner class ItemRowHolder(private val binding: ItemBottomListCheckableBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The position is read when the click happens, not when the row is bound, so a
            // recycled or moved row reports the id of the item it shows now. NO_POSITION is
            // skipped because a click can arrive while the item is being removed or laid out.
            binding.ltRoot.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener.onOptionSelected(data[bindingAdapterPosition].id)
                }
            }
        }

        fun bind(model: BottomOptionCheckableRow) {
            with(binding) {
                // The number is the holder's adapter position plus one, so position 0 shows "1.
                // Name". If the position is unknown, the name is shown with no number.
                val prefix = if (bindingAdapterPosition != RecyclerView.NO_POSITION) "${bindingAdapterPosition.plus(1)}. " else ""
                txtName.text = "${prefix}${model.name}"
                imgCheck.setImageResource(if (model.isSelected) R.drawable.ic_common_checkbox_checked else R.drawable.ic_common_checkbox_unchecked)
            }
        }
    }
}
