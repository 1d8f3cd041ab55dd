/*
 * A RecyclerView adapter that shows a checkable list of ModelTextRow items and tracks each row's
 * isSelected flag in its own copy of the rows. Taps and changeAll change the flags and then notify
 * with a string payload. The payload-aware bind uses that payload to refresh only the check icon.
 * A full bind, with no payload, also sets the name. Callers read the result through hasSelected or
 * getSelected.
 */
package com.av.ol.inventorymanagement.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.models.holders.models.ModelTextRow
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.ItemListCheckableBinding

class ListMultiselectListAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Marker sent with change notifications so that a rebind only swaps the check icon and leaves
     * the name text alone.
     */
    private val PAYLOAD_ROW_CHANGED : String = "PAYLOAD_ROW_CHANGED"
    private var data: ArrayList<ModelTextRow> = arrayListOf()
    /**
     * The rows are copied into the adapter's own list, so later changes to the caller's list do
     * not affect it.
     */
    fun setData(options: ArrayList<ModelTextRow>) {
        data.clear()
        options.forEach {data.add(it)}
        notifyDataSetChanged()
    }

    fun hasSelected() : Boolean {
        return data.any { it.isSelected}
    }

    /**
     * All-or-nothing toggle: if any row is selected, every row is cleared; otherwise every row is
     * selected. For example, with 3 rows and 1 checked, all 3 end up unchecked.
     */
    fun changeAll() {
        val selected = hasSelected()
        data.forEach {
            it.isSelected = !selected
        }

        notifyItemRangeChanged(0, data.size, PAYLOAD_ROW_CHANGED)
    }

    fun getItem(pos: Int): ModelTextRow {
        return data[pos]
    }

    /**
     * Returns null instead of an empty list when nothing is checked, so callers must handle null.
     */
    fun getSelected() : ArrayList<ModelTextRow>? {
        val selected = arrayListOf<ModelTextRow>()
        data.forEach {
            if (it.isSelected) {
                selected.add(it)
            }
        }

        return if (selected.isEmpty()) {
            null
        } else {
            selected
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemListCheckableBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return RowHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListMultiselectListAdapter.RowHolder).bind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload, the base implementation delegates to the two-argument onBindViewHolder
        // for a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (payload in payloads) {
                when (payload) {
                    PAYLOAD_ROW_CHANGED -> {
                        if (holder is ListMultiselectListAdapter.RowHolder) {
                            holder.setChecked(getItem(position))
                        }
                    }
                }
            }
        }
    }

    inner class RowHolder(private val binding: ItemListCheckableBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // NO_POSITION is skipped because the holder may be detached or pending removal. The
            // write-back and the payload notify refresh only this row's icon.
            binding.ltRoot.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val item = getItem(bindingAdapterPosition)
                    item.changeSelected()
                    data[bindingAdapterPosition] = item
                    notifyItemChanged(bindingAdapterPosition, PAYLOAD_ROW_CHANGED)
                }
            }
        }

        fun bind(model: ModelTextRow) {
            binding.txtName.text = model.name
            setChecked(model)
        }

        internal fun setChecked(model: ModelTextRow) {
            binding.imgCheck.setImageResource(if (model.isSelected) R.drawable.ic_common_check_checked else R.drawable.ic_common_check_unchecked)
        }
    }
}
