/*
 * Binds a list of stock take procedure holders to RecyclerView rows and supplies location names as
 * fast-scroll section text. The adapter owns a mutable items list that addData and clearAll change
 * in place before a full refresh. Rows read that list by position both when binding and when
 * clicked, and a click hands the holder to the StockTakeProceduresListener. Each row shows the
 * type, location, translated status with its colour, an awaiting-approval note, creation time and
 * creator, and two currency values.
 */
package com.av.ol.inventorymanagement.adapters

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.show
import com.av.ol.common.utils.CommonDateTimeUtils
import com.av.ol.common.views.CommonTextView
import com.av.ol.common.views.ViewFastScrollSectionIndexListener
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.ItemStockTakeProcedureBinding
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.holders.StockTakeProcedureHolder
import com.av.ol.inventorymanagement.utils.ApplicationHelperUtils
import com.av.ol.inventorymanagement.utils.StockTakeHelperUtils

class StockTakeProceduresAdapter(
        var items: ArrayList<StockTakeProcedureHolder>,
        val listener: StockTakeProceduresListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ViewFastScrollSectionIndexListener {

    /**
     * Returns null only when the list is empty. Otherwise it returns the row's location name, or
     * an empty string when the holder has no location.
     */
    override fun getSectionText(context: Context, position: Int): String? {
        return if (items.size > 0) {
            items[position].locationMdl?.name ?: ""
        } else {
            null
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemStockTakeProcedureBinding.inflate(LayoutInflater.from(viewGroup.context),
                viewGroup,
                false)

        return RowHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RowHolder).bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces the contents of the existing items list instead of assigning a new one, so the
     * adapter keeps the same list object. It then redraws every row.
     */
    fun addData(stockTakeProcedures: ArrayList<StockTakeProcedureHolder>) {
        items.clear()

        for (holder in stockTakeProcedures) {
            items.add(holder)
        }

        notifyDataSetChanged()
    }

    /**
     * Skips notifyDataSetChanged when the list is already empty, so clearing an empty adapter
     * causes no redraw.
     */
    fun clearAll() {
        if (!items.isEmpty()) {
            items.clear()
            notifyDataSetChanged()
        }
    }

    fun hasData(): Boolean {
        return itemCount > 0
    }

    inner class RowHolder(private var binding: ItemStockTakeProcedureBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The click handler is attached once per holder and looks up the item only when
            // clicked, so a recycled holder reports the item it currently shows. Clicks that
            // arrive while the holder has no adapter position are ignored.
            binding.ltRoot.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener.onClick(items[bindingAdapterPosition])
                }
            }
        }

        /**
         * Every view is set on both branches of each check because holders are reused. A field
         * left untouched would still show the previous row's value.
         */
        fun bind(model: StockTakeProcedureHolder) {
            binding.txtType.setText(model.stockTakeProcedure.getType(itemView.context))
            binding.txtLocation.setText(model.locationMdl?.name ?: "")

            binding.txtStatus.setText(StockTakeHelperUtils.getStatusTranslation(itemView.context, model.stockTakeProcedure.status, true)
                    ?: "")
            binding.txtStatus.setTextColor(model.stockTakeProcedure.getColorIdForStatus().getColor(itemView.context))

            if (model.stockTakeProcedure.isPlacedButCantApprove()) {
                binding.txtInfo.show()
                binding.txtInfo.setText(R.string.im_status_awaiting_approval)
            } else {
                binding.txtInfo.gone()
            }

            if (model.stockTakeProcedure.createdAt != null) {
                binding.txtCreatedAt.text = model.stockTakeProcedure.createdAt!!.let { CommonDateTimeUtils.getDateTimeFormatter().format(it) }
            } else {
                binding.txtCreatedAt.text = ""
            }
            if (model.stockTakeProcedure.creator != null) {
                binding.txtCreatedBy.text = model.stockTakeProcedure.creator!!.getFullName()
            } else {
                binding.txtCreatedBy.text = ""
            }

            // Either currency line hides itself when its amount cannot be formatted; see
            // setPriceValue.
            setPriceValue(binding.txtTotalInventoryValue, R.string.im_stock_info_type_total_inventory_value, model.stockTakeProcedure.totalStockValue, model.accountMdl)
            setPriceValue(binding.txtTotalInventoryDiffValue, R.string.im_stock_info_type_total_inventory_diff_value, model.stockTakeProcedure.totalStockDiffValue, model.accountMdl)
        }

        /**
         * Shows the label and the formatted amount as one styled text, or hides the view when
         * ApplicationHelperUtils.customNumberToCurrency returns null. For a label Value and an
         * amount 10.00, the text becomes "Value: 10.00". The first seven characters, the label
         * plus colon and space, are drawn at 75% size, and the amount is drawn at full size.
         */
        private fun setPriceValue(textView: CommonTextView, @StringRes textId: Int, priceValue: Double?, accountMdl: AccountMdl?) {
            val customNumberToCurrencyStr = ApplicationHelperUtils.customNumberToCurrency(priceValue, accountMdl)
            if (customNumberToCurrencyStr != null) {
                val mainText = "${textView.context.getString(textId)}: "

                val spannableNameStr = SpannableStringBuilder(mainText + customNumberToCurrencyStr)
                spannableNameStr.setSpan(RelativeSizeSpan(0.75f), spannableNameStr.indexOf(mainText), spannableNameStr.indexOf(mainText) + mainText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                spannableNameStr.setSpan(RelativeSizeSpan(1.00f), spannableNameStr.indexOf(customNumberToCurrencyStr), spannableNameStr.indexOf(customNumberToCurrencyStr) + customNumberToCurrencyStr.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                textView.text = spannableNameStr
                textView.show()
            } else {
                textView.gone()
            }
        }
    }
}
