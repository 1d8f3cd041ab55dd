/*
 * Lists integer-keyed rows as a multi-choice checkbox list and keeps each row's choice in that
 * row's own isSelected flag. The constructor copies the given rows into data, so later changes to
 * the caller's list are not seen, but the row objects themselves are shared with the caller. Every
 * method that changes selections, whether through a tap or in bulk, calls listener.onDataChanged
 * and then redraws all rows. The query methods only read the flags.
 */
package com.av.ol.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.R
import com.av.ol.common.databinding.CommonItemDialogCheckboxBinding
import com.av.ol.common.dialogs.CommonChangeMultiValueListener
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.show
import com.av.ol.common.models.holders.models.ModelIntRow

class CommonChangeMultiValueAdapter(val arrayList: ArrayList<ModelIntRow>?, var listener: CommonChangeMultiValueListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Stable ids come from the row ids, so each row id in the list should be distinct for
        // RecyclerView to tell rows apart.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return data[position].id.toLong()
    }

    /**
     * Must stay above the second init block: property initializers and init blocks run in source
     * order, so data has to exist before it is filled.
     */
    val data = ArrayList<ModelIntRow>()

    init {
        // A null or empty list leaves data empty, and the adapter then shows nothing.
        if (!arrayList.isNullOrEmpty()) {
            data.addAll(arrayList)
        }
    }

    fun getItem(pos: Int): ModelIntRow = data[pos]

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CommonItemDialogCheckboxBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(getItem(position))
    }

    inner class ItemViewHolder(private val binding: CommonItemDialogCheckboxBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.ltRoot.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // The row's flag is changed through changeSelected before the listener is
                    // called, so onDataChanged sees the new state.
                    getItem(bindingAdapterPosition).changeSelected()
                    listener.onDataChanged()
                    notifyDataSetChanged()
                }
            }
        }

        fun bind(model: ModelIntRow) {
            binding.txtName.text = "${bindingAdapterPosition + 1}. ${model.name}"

            if (model.hasDesc()) {
                binding.txtDesc.show()
                binding.txtDesc.text = model.desc
            } else {
                binding.txtDesc.gone()
            }

            binding.imgCheck.setImageResource(if (model.isSelected) R.drawable.ic_common_check_checked else R.drawable.ic_common_check_unchecked)
        }
    }

    fun changeSelectionForAll(isSelected: Boolean) {
        // An empty list is left alone, and the listener is not called.
        if (itemCount > 0) {
            for (item in data) {
                item.isSelected = isSelected
            }

            listener.onDataChanged()
            notifyDataSetChanged()
        }
    }

    fun hasSelectedAll(): Boolean {
        // This guard matters because all on an empty list is true; without it, an empty adapter
        // would report that everything is selected.
        if (itemCount > 0) {
            return data.all {
                it.isSelected
            }
        }
        return false
    }

    fun hasAnySelected(): Boolean {
        if (itemCount > 0) {
            return data.any {
                it.isSelected
            }
        }
        return false
    }

    fun updateSelectedValues(selectedIds: IntArray?) {
        // A null array changes nothing. Otherwise each row is selected only if its id is listed:
        // for example, ids [2, 5] over rows 1, 2 and 3 select row 2 and clear rows 1 and 3.
        if (selectedIds != null && itemCount > 0) {
            for (item in data) {
                item.isSelected = selectedIds.contains(item.id)
            }
            listener.onDataChanged()
            notifyDataSetChanged()
        }
    }

    fun getFirstSelectedPos(): Int? {
        if (itemCount > 0) {
            for ((i, value) in data.withIndex()) {
                if (value.isSelected) {
                    return i
                }
            }
        }
        // Null means no row is selected or the list is empty.
        return null
    }

    fun getSelectedValues(): ArrayList<ModelIntRow> {
        // Builds a new list, in display order, that holds the same row objects, so changing a
        // returned row's flag changes the adapter's row too.
        val array = ArrayList<ModelIntRow>()
        if (itemCount > 0) {
            for (item in data) {
                if (item.isSelected) {
                    array.add(item)
                }
            }
        }

        return array
    }
}
