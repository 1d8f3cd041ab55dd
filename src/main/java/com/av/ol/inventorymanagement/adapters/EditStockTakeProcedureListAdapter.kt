/*
 * Shows stock-take values as editable rows with names, ids, category, barcode, expected quantity,
 * value and difference, and the count taken, with search-text highlighting. updateDataForEdit
 * fills items and originalItems with the same objects and then sorts both through filterData by a
 * stored sort preference. The Filter built by getFilter makes a new items list from originalItems,
 * so originalItems remains the full set and is what hasAllAmountSetForSend checks. searchPhrase is
 * written when filter results are published and read during binding to highlight matches. Taps on
 * a count are passed to the listener, and updateAmountTaken writes a new count back by id.
 */
package com.av.ol.inventorymanagement.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.appcompat.widget.TooltipCompat
import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.hide
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.show
import com.av.ol.common.extensions.visible
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.common.views.ViewFastScrollSectionIndexListener
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.ItemEditStockTakeProcedureBinding
import com.av.ol.inventorymanagement.extensions.formatNumber
import com.av.ol.inventorymanagement.models.api.EditStockTakeValueMdl
import com.av.ol.inventorymanagement.models.api.StockTakeProcedureForEditResponse
import com.av.ol.inventorymanagement.utils.ApplicationHelperUtils
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import com.av.ol.inventorymanagement.viewmodels.DatabaseViewModel

/**
 * items is what the list displays and may be a filtered subset, while originalItems holds every
 * value. Both lists can hold the same model objects, so a flag or count changed on one object
 * shows in both lists.
 */
class EditStockTakeProcedureListAdapter(var items: ArrayList<EditStockTakeValueMdl>? = null, val listener: EditStockTakeProcedureListListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ViewFastScrollSectionIndexListener, Filterable {

    /**
     * Read once when the adapter is built, so a later preference change only shows in a new
     * adapter.
     */
    private val displayImages = PreferencesUtil.displayImages

    /**
     * Stays null until updateDataForEdit runs. It is passed to currency formatting in bind.
     */
    private var accountPermissions: DatabaseViewModel.ResultAccountWithPermissionsModel? = null

    /**
     * Holds the full, unfiltered set. Search results and the send check are both taken from this
     * list.
     */
    var originalItems: ArrayList<EditStockTakeValueMdl>? = null

    private var filter: CustomFilter? = null
    /**
     * Holds the trimmed, lowercased phrase from the last published filter, or null when the
     * constraint was empty.
     */
    private var searchPhrase: String? = null

    inner class EditStockTakeProcedureListHolder(private var binding: ItemEditStockTakeProcedureBinding) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * Each listener reads bindingAdapterPosition when the click happens rather than at bind
         * time, because recycled holders show different rows.
         */
        init {
            binding.imgLogo.visibility = if (displayImages) View.VISIBLE else View.GONE
            binding.imgLogo.isEnabled = false

            // Disables the row and moves it to the end of items. For example, with 5 rows, tapping
            // row 1 removes it, re-adds it at index 4, then refreshes rows 1 to 4 because every
            // row after the old position moved up by one.
            binding.imgAction.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {

                    // The flag is set before the move so the rebind shows the row greyed, and so
                    // checkScannedBarcode no longer matches it.
                    items!![bindingAdapterPosition].disabledAmountTaken = true
                    val stockTakeValue = items!![bindingAdapterPosition]
                    // The original index is kept for the remove and range notifications that
                    // follow the list change.
                    val position = bindingAdapterPosition
                    items!!.removeAt(bindingAdapterPosition)
                    items!!.add(stockTakeValue)

                    notifyItemRemoved(position)
                    notifyItemInserted(items!!.size - 1)
                    notifyItemRangeChanged(position, items!!.size - position)
                }
            }

            // The tooltip normally needs a long press. The click handler below performs a long
            // click, so a plain tap also shows it.
            TooltipCompat.setTooltipText(binding.imgDeactivated, binding.root.context.getString(R.string.im_info_type_deactivated_item_line))
            binding.imgDeactivated.setOnSafeClickListener {
                binding.imgDeactivated.performLongClick()
            }

            TooltipCompat.setTooltipText(binding.viewBatchItemBg, binding.root.context.getString(R.string.im_info_type_batch_item_line))
            binding.viewBatchItemBg.setOnSafeClickListener {
                binding.viewBatchItemBg.performLongClick()
            }

            // Passes the model of the tapped row to the listener. Disabled rows turn this view off
            // in bind, so they do not respond.
            binding.txtAmountTaken.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener.onAmountTakenClick(items!![bindingAdapterPosition])
                }
            }
        }

        /**
         * Every view's visibility and enabled state is set in both branches, because a recycled
         * holder may still carry the state of a different row.
         */
        fun bind(model: EditStockTakeValueMdl) {

            setAndHighlightText(binding.txtName, model.baseItem?.name)

            setAndHighlightText(binding.txtItemId,
                    "${itemView.context.getString(R.string.im_info_type_item_id)}: ${model.baseItem?.itemId}")

            // The "---" fallback is only visible briefly. When a name exists the text is replaced
            // with a labelled version, and otherwise the view is hidden.
            val itemCategoryName = (model.baseItem?.itemCategory?.name ?: "---")
            binding.txtCategory.text = itemCategoryName
            if (model.baseItem?.itemCategory?.name != null) {
                binding.txtCategory.show()
                setAndHighlightText(binding.txtCategory,
                        "${itemView.context.getString(R.string.im_status_info_category)}: $itemCategoryName")
            } else {
                binding.txtCategory.gone()
            }

            // hasBarcode gates this branch, and the forced unwrap of the barcode depends on it.
            if (model.hasBarcode()) {
                binding.txtBarcode.show()
                setAndHighlightText(binding.txtBarcode,
                        "${itemView.context.getString(R.string.im_stock_info_type_barcode)}: ${model.baseItem!!.barcode!!}")
            } else {
                binding.txtBarcode.gone()
            }

            binding.viewBatchItemBg.visibility = if (model.baseItem?.isBatch == true) View.VISIBLE else View.GONE
            binding.txtBatchItem.visibility = if (model.baseItem?.isBatch == true) View.VISIBLE else View.GONE

            // Without an expected count, the value and difference fields are removed together with
            // it, since they are shown only alongside it.
            if (model.expectedCount != null) {
                binding.txtExpectedQuantity.show()
                binding.txtExpectedQuantityTitle.show()

                binding.txtExpectedQuantity.text = model.expectedCount!!.formatNumber()

                // When the formatter returns null, the field shows "---" instead of being left
                // blank.
                val calculatedInventoryValue = ApplicationHelperUtils.customNumberToCurrency(model.getInventoryValue(), accountPermissions?.account)
                if (calculatedInventoryValue != null) {
                    binding.txtInventoryValueQuantity.text = calculatedInventoryValue
                } else {
                    binding.txtInventoryValueQuantity.text = "---"
                }

                val calculatedDiffValue = ApplicationHelperUtils.customNumberToCurrency(model.getDiffValue(), accountPermissions?.account)
                if (calculatedDiffValue != null) {
                    binding.txtDiffValueQuantity.text = calculatedDiffValue
                } else {
                    binding.txtDiffValueQuantity.text = "---"
                }

                binding.txtInventoryValueQuantityTitle.show()
                binding.txtInventoryValueQuantity.show()

                binding.txtDiffValueQuantityTitle.show()
                binding.txtDiffValueQuantity.show()
            } else {
                binding.txtExpectedQuantity.hide()
                binding.txtExpectedQuantityTitle.hide()

                binding.txtInventoryValueQuantityTitle.gone()
                binding.txtInventoryValueQuantity.gone()

                binding.txtDiffValueQuantityTitle.gone()
                binding.txtDiffValueQuantity.gone()
            }

            // A null count shows an empty field, so a row that has not been counted yet looks
            // blank rather than showing zero.
            binding.txtAmountTaken.text = (model.count?.formatNumber() ?: "")

            binding.txtAmountTakenUnit.text = (model.baseItem?.uom ?: "---")

            binding.txtInBaseUom.gone()

            // The null check is redundant with the == true test; only a true value shows the icon.
            binding.imgDeactivated.visibility = if (model.baseItem?.isDeactivated != null && model.baseItem?.isDeactivated == true) View.VISIBLE else View.GONE

            // A disabled row gets grey backgrounds and cannot open the amount editor or be
            // disabled again.
            if (model.disabledAmountTaken) {
                binding.txtAmountTaken.setBackgroundResource(R.drawable.btn_rounded_grey_light_bordered)
                binding.txtAmountTaken.isEnabled = false

                binding.imgAction.isEnabled = false
                binding.imgAction.setBackgroundResource(R.drawable.circle_grey)
            } else {
                binding.txtAmountTaken.setBackgroundResource(R.drawable.btn_rounded_white_bordered)
                binding.txtAmountTaken.isEnabled = true

                binding.imgAction.isEnabled = true
                binding.imgAction.setBackgroundResource(R.drawable.circle_pink)
            }
        }

    }

    /**
     * Hides the view when the text is empty. searchPhrase is already lowercased, so only the text
     * is lowercased for matching. For example, the phrase "ab" matches "Cable" because "cable"
     * contains "ab". The text includes label prefixes such as "Item ID:", and those are matched
     * too.
     */
    private fun setAndHighlightText(textView: TextView, text: String?) {
        if (!CommonStringUtils.isEmpty(text)) {
            textView.visible()

            if (!CommonStringUtils.isEmpty(searchPhrase)
                    && text!!.lowercase().contains(searchPhrase!!)) {
                textView.text = CommonStringUtils.highlightSearchKey(
                        text,
                        searchPhrase!!,
                        true,
                        true,
                        true,
                        CommonFontUtils.getTypeface(
                                textView.context,
                                35
                        )
                )
            } else {
                textView.text = text
            }
        } else {
            textView.gone()
        }
    }

    /**
     * There is one view type, so every holder is an EditStockTakeProcedureListHolder and the cast
     * in onBindViewHolder holds.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemEditStockTakeProcedureBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return EditStockTakeProcedureListHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EditStockTakeProcedureListHolder).bind(items!![position])
    }

    /**
     * Gives the fast-scroll section label. It returns the item name, or an empty string when the
     * name is missing, and null when the list is empty.
     */
    override fun getSectionText(context: Context, position: Int): String? {
        return if (hasData()) {
            items?.get(position)?.baseItem?.name ?: ""
        } else {
            null
        }
    }

    /**
     * A null items list counts as zero rows.
     */
    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Reuses the existing lists instead of replacing them and skips null entries from the
     * response. Because items is refilled with every value, a search that was active before is not
     * reapplied here.
     */
    fun updateDataForEdit(accountPermissions: DatabaseViewModel.ResultAccountWithPermissionsModel?, response: StockTakeProcedureForEditResponse) {
        this.accountPermissions = accountPermissions

        if (items == null) {
            items = arrayListOf()
        } else {
            items!!.clear()
        }
        response.stockTakeValues.forEach {
            if (it != null) items!!.add(it)
        }

        // originalItems is filled with the same objects as items, not copies, so later changes to
        // those objects show in both lists.
        if (originalItems == null) {
            originalItems = arrayListOf()
        } else {
            originalItems!!.clear()
        }
        if (items != null && items!!.isNotEmpty()) {
            items!!.forEach {
                originalItems!!.add(it)
            }
        }

        // Sorts both lists and refreshes the whole view.
        filterData()
    }

    /**
     * Finds the first enabled row whose barcode equals the scanned text, ignoring case. It asks
     * the listener to scroll to that row's index in the list as currently shown, which may be
     * filtered. It returns null when text or items is null or no row matches.
     */
    fun checkScannedBarcode(text: String?): EditStockTakeValueMdl? {
        if (text != null && items != null) {
            for ((index, stockTakeValue) in items?.withIndex()!!) {
                if (!stockTakeValue.disabledAmountTaken && stockTakeValue.hasBarcode()) {
                    if (stockTakeValue.baseItem?.barcode!!.equals(text, ignoreCase = true)) {
                        listener.scrollToPosition(index)
                        return stockTakeValue
                    }
                }
            }
        }
        return null
    }

    /**
     * Updates only the first row with a matching id. A null id never matches. The object found in
     * originalItems can be the same one already changed, so setting its count again has no further
     * effect in that case.
     */
    fun updateAmountTaken(stockTakeId: Int?, value: Double) {

        if (!hasData()) {
            return
        }

        for ((index, stockTakeValue) in items?.withIndex()!!) {
            if (stockTakeId != null && stockTakeValue.id == stockTakeId) {
                stockTakeValue.count = value

                originalItems
                        ?.firstOrNull { it.id == stockTakeId }
                        ?.let { it.count = value }

                // Only the changed row is rebound; sort order is not reapplied.
                notifyItemChanged(index)

                break
            }
        }
    }

    private fun hasData(): Boolean {
        return items?.isNotEmpty() ?: false
    }

    private fun hasDataFromAll(): Boolean {
        return originalItems?.isNotEmpty() ?: false
    }

    /**
     * Returns true when originalItems is null or empty, and false as soon as any value has a null
     * count, whether or not it is currently shown.
     */
    fun hasAllAmountSetForSend(): Boolean {
        if (hasDataFromAll()) {
            for (stockTakeValue in originalItems!!) {
                stockTakeValue.apply {
                    if (this.count == null) {
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Both lists are sorted in place with the same comparator, so a later search result taken from
     * originalItems keeps this order.
     */
    fun filterData() {

        // --- APPLY FUNCTION BY FILTER TYPE ---
        items = applyFiltering(items)
        originalItems = applyFiltering(originalItems)

        notifyDataSetChanged()
    }

    /**
     * Under an ascending order, entries with a missing key sort last, and under descending order
     * the negated result puts them first. For example, the names "b", null, "A" ascending give
     * "A", "b", null, and descending give null, "b", "A". Any other filter type returns 0, which
     * leaves the existing order because the list sort is stable.
     */
    private fun applyFiltering(items: ArrayList<EditStockTakeValueMdl>?): ArrayList<EditStockTakeValueMdl>? {

        // The preference is read on every call, so a changed sort choice takes effect at the next
        // filterData.
        val filterType = PreferencesUtil.getFilterType(7)

        items?.sortWith { o1, o2 ->
            when (filterType) {
                // by name: 1 ascending, 2 descending
                1, 2 -> {
                    val compare = if (o1.baseItem?.name != null && o2.baseItem?.name != null) {
                        o1.baseItem?.name!!.compareTo(o2.baseItem?.name!!, ignoreCase = true)
                    } else {
                        if ((o1.baseItem?.name == null && o2.baseItem?.name != null)) {
                            1
                        } else if (o1.baseItem?.name != null) {
                            -1
                        } else {
                            0
                        }
                    }

                    if (filterType == 1) {
                        return@sortWith compare
                    }
                    return@sortWith compare * -1
                }

                // by item id: 23 ascending, 24 descending
                23, 24 -> {
                    val compare = if (o1.baseItem?.itemId != null && o2.baseItem?.itemId != null) {
                        o1.baseItem?.itemId!!.compareTo(o2.baseItem?.itemId!!, ignoreCase = true)
                    } else {
                        if ((o1.baseItem?.itemId == null && o2.baseItem?.itemId != null)) {
                            1
                        } else if (o1.baseItem?.itemId != null) {
                            -1
                        } else {
                            0
                        }
                    }

                    if (filterType == 23) {
                        return@sortWith compare
                    }
                    return@sortWith compare * -1
                }

                // by barcode: 41 ascending, 42 descending
                41, 42 -> {
                    val compare = if (o1.baseItem?.barcode != null && o2.baseItem?.barcode != null) {
                        o1.baseItem?.barcode!!.compareTo(o2.baseItem?.barcode!!, ignoreCase = true)
                    } else {
                        if ((o1.baseItem?.barcode == null && o2.baseItem?.barcode != null)) {
                            1
                        } else if (o1.baseItem?.barcode != null) {
                            -1
                        } else {
                            0
                        }
                    }

                    if (filterType == 41) {
                        return@sortWith compare
                    }
                    return@sortWith compare * -1
                }

                else -> {
                    return@sortWith 0
                }
            }
        }

        return items
    }

    // Filterable

    override fun getFilter(): Filter {
        // Created on first use and reused after that.
        if (filter == null) {
            filter = CustomFilter()
        }
        return filter!!
    }

    private inner class CustomFilter : Filter() {
        /**
         * Empty input gives null, meaning no search. Input made only of spaces trims to an empty
         * string, which every non-null field contains, so such a phrase matches every row with at
         * least one non-null searched field.
         */
        private fun normalizePhrase(constraint: CharSequence): String? {
            return if (constraint.isNotEmpty()) {
                constraint.toString().trim { it <= ' ' }.lowercase()
            } else {
                null
            }
        }

        /**
         * Runs on the Filter's worker thread and reads originalItems there. It checks name, item
         * id, category name and barcode in that order, and each continue stops the same row from
         * being added twice. For example, "12" matches a row whose item id is "A12" even when its
         * name does not contain it.
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val searchPhrase = normalizePhrase(constraint)

            val filterResults = FilterResults()

            if (searchPhrase != null) {

                val filteredItems = arrayListOf<EditStockTakeValueMdl>()
                for (itemValue in originalItems ?: arrayListOf()) {

                    if (itemValue.baseItem?.name != null && itemValue.baseItem?.name!!.lowercase().contains(searchPhrase!!)) {
                        filteredItems.add(itemValue)
                        continue
                    }

                    if (itemValue.baseItem?.itemId != null && itemValue.baseItem?.itemId!!.lowercase().contains(searchPhrase!!)) {
                        filteredItems.add(itemValue)
                        continue
                    }

                    if (itemValue.baseItem?.itemCategory?.name != null && itemValue.baseItem?.itemCategory?.name!!.lowercase().contains(searchPhrase!!)) {
                        filteredItems.add(itemValue)
                        continue
                    }

                    if (itemValue.baseItem?.barcode != null && itemValue.baseItem?.barcode!!.lowercase().contains(searchPhrase!!)) {
                        filteredItems.add(itemValue)
                        continue
                    }
                }

                filterResults.values = filteredItems
                filterResults.count = filteredItems.size
            } else {
                // With no search phrase, a copy of originalItems is the result. This restores the
                // full list in its current sorted order.
                val allItems = arrayListOf<EditStockTakeValueMdl>()
                for (item in originalItems ?: arrayListOf()) {
                    allItems.add(item)
                }

                filterResults.values = allItems
                filterResults.count = allItems.size
            }

            return filterResults
        }

        /**
         * Runs on the main thread. The stored phrase drives highlighting in setAndHighlightText
         * during the rebind that follows.
         */
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // This replaces items with a new list. originalItems is left untouched as the full
            // set.
            searchPhrase = normalizePhrase(constraint)
            // The cast relies on performFiltering always putting an ArrayList into values.
            items = results.values as ArrayList<EditStockTakeValueMdl>
            notifyDataSetChanged()
        }
    }

}
