/*
 * Shows checkable options in a RecyclerView, each row numbered from its position and showing a
 * checked or unchecked box taken from the model's isSelected. Taps send only the tapped row's id
 * to the listener. Any checked-state change has to come from the caller updating data and
 * notifying the adapter.
 */
package com.av.ol.inventorymanagement.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.ItemBottomListCheckableBinding
import com.av.ol.inventorymanagement.dialogs.SelectDiscrepancyReasonBottomListener
import com.av.ol.inventorymanagement.models.holders.BottomOptionCheckableRow

class SelectDiscrepancyReasonBottomAdapter(var data: ArrayList<BottomOptionCheckableRow>,
                                           val listener: SelectDiscrepancyReasonBottomListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBottomListCheckableBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false)

        return ItemRowHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemRowHolder).bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    inner class ItemRowHolder(private val binding: ItemBottomListCheckableBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.ltRoot.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // The row is looked up by its position at tap time, so a tap stays correct
                    // after rows shift. NO_POSITION (-1) means the row is being removed or is not
                    // laid out yet, and the tap is ignored.
                    listener.onOptionSelected(data[bindingAdapterPosition].id)
                }
            }
        }

        fun bind(model: BottomOptionCheckableRow) {
            // The number comes from the adapter position, so position 2 with name "Damaged" shows
            // "3. Damaged". With no known position, only the name is shown.
            binding.txtName.text = (if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                "${bindingAdapterPosition + 1}. " else "") + model.name
            binding.imgCheck.setImageResource(
                    if (model.isSelected)
                        R.drawable.ic_common_checkbox_checked
                    else
                        R.drawable.ic_common_checkbox_unchecked)
        }
    }
}
