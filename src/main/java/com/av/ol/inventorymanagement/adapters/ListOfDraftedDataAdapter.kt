/*
 * A RecyclerView adapter that lists drafted records and hands fill and delete taps to the supplied
 * listener. It does not delete anything itself. The caller is expected to call deleteDraftedData
 * afterwards, which removes the matching row by id and animates that single removal. setData
 * replaces the whole list.
 */
package com.av.ol.inventorymanagement.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.utils.CommonDateTimeUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.ItemDraftedDataBinding
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.database.DraftedDataMdl

import java.util.Date

class ListOfDraftedDataAdapter constructor(val listener: ListOfDraftedDataItemListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var accountMdl: AccountMdl? = null
    var data: ArrayList<DraftedDataMdl> = arrayListOf()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemDraftedDataBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return RowHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RowHolder).bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Only the first row whose id matches is removed. The early return exits the function, so
     * iteration stops before it continues over the list that was just changed.
     */
    fun deleteDraftedData(draftedDataMdl: DraftedDataMdl) {
        if (itemCount > 0) {
            data.forEachIndexed { index, element ->
                if (element.id == draftedDataMdl.id) {
                    data.removeAt(index)
                    notifyItemRemoved(index)

                    return
                }
            }
        }
    }

    fun setData(draftedData: List<DraftedDataMdl>) {
        data.clear()
        draftedData.forEach {
            data.add(it)
        }
        notifyDataSetChanged()
    }

    fun hasData(): Boolean {
        return itemCount > 0
    }

    inner class RowHolder(private val binding: ItemDraftedDataBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.imgFill.setOnSafeClickListener {
                // -1 is RecyclerView.NO_POSITION, so taps on a holder with no current position are
                // ignored.
                if (bindingAdapterPosition != -1) {
                    listener.onFillSelected(data[bindingAdapterPosition])
                }
            }
            binding.imgDelete.setOnSafeClickListener {
                if (bindingAdapterPosition != -1) {
                    listener.onDeleteSelected(data[bindingAdapterPosition])
                }
            }
        }

        fun bind(model: DraftedDataMdl) {
            // The visible number is the position plus one, so position 0 shows "1. ". A missing
            // location name shows as empty text.
            binding.txtName.text = "${if (bindingAdapterPosition != RecyclerView.NO_POSITION) "${bindingAdapterPosition + 1}. " else ""}${model.getStockTakeLocationName() ?: ""}"
            binding.txtDesc.text = model.getStockTakeConfigurationFilterName() ?: ""
            // A missing createdAt is formatted as the current time rather than left blank.
            binding.txtInfo.text = "${binding.root.context.getString(R.string.base_info_created_at)} ${CommonDateTimeUtils.getDateTimeFormatter().format(model.createdAt ?: Date())}"
        }
    }
}
