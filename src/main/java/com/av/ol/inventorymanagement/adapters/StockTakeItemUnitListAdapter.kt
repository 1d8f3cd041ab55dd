/*
 * Shows one editable row for each unit-of-measure metric of a stock-take item, followed by one
 * total row labelled with uom. Each row's text watcher writes the typed amount into its metric's
 * addedValue. It then asks the adapter to rebind the last position. The total row reads the same
 * shared itemMetrics list, so it recomputes from the latest entries. Row positions map straight to
 * list indices, and the extra final position is the total.
 */
package com.av.ol.inventorymanagement.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.av.ol.inventorymanagement.databinding.ItemStockTakeItemUnitBinding
import com.av.ol.inventorymanagement.databinding.ItemStockTakeItemUnitTotalBinding
import com.av.ol.inventorymanagement.models.api.BaseItemMetricsResponse

class StockTakeItemUnitListAdapter(val uom: String?, val itemMetrics: List<BaseItemMetricsResponse>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Sums addedValue times conversion over the metrics and skips any with a null conversion; for
     * example, 2 at conversion 12 plus 3 at conversion 1 gives 27.0.
     */
    private fun calculateTotal(): Double {
        var result = 0.0
        itemMetrics.forEach {
            if (it.conversion != null) {
                result += (it.addedValue * it.conversion!!)
            }
        }
        return result
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == StockTakeItemUnitType.Unit) {
            val binding = ItemStockTakeItemUnitBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            RowHolder(binding)
        } else {
            val binding = ItemStockTakeItemUnitTotalBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            TotalHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == StockTakeItemUnitType.Unit) {
            (holder as RowHolder).bind(itemMetrics[position])
        } else {
            (holder as TotalHolder).bind()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The position one past the last metric is the total row. For an empty list, position 0 is
        // the total.
        return if (position == itemMetrics.size) StockTakeItemUnitType.Total else StockTakeItemUnitType.Unit
    }

    // One row per metric plus a trailing total row
    override fun getItemCount(): Int = itemMetrics.size + 1

    inner class TotalHolder(private var binding: ItemStockTakeItemUnitTotalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.txtAmountTakenUnit.text = uom ?: ""
            binding.txtTotalValue.text = calculateTotal().toString()
        }
    }

    inner class RowHolder(private var binding: ItemStockTakeItemUnitBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: BaseItemMetricsResponse) {
            binding.txtAmountTakenUnit.text = model.fromSymbol ?: ""
            binding.editTxtAmountTaken.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Empty or non-numeric input counts as 0.0, so a cleared field drops that
                    // metric out of the total.
                    model.addedValue = s?.toString()?.toDoubleOrNull() ?: 0.0
                    // itemCount - 1 is the total row, so rebinding it reruns calculateTotal with
                    // the value just entered.
                    notifyItemChanged(itemCount - 1)
                }
            })
        }
    }
}
