/*
 * Shows the items of an internal transfer in a RecyclerView, sorted by a saved preference,
 * searchable by name, with an add button per row that reports the tapped item and the current
 * account to the listener. Two lists are kept: originalItems holds the full set and items holds
 * what is on screen. Every load method (setData, addData, setDataToEdit, addDataToEdit) fills both
 * lists and then calls filterData, which sorts them and redraws. The Filter builds a new items
 * list from originalItems and stores the lowercased search phrase, which bind later uses to
 * highlight matching text.
 */
package com.av.ol.inventorymanagement.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.visible
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.common.views.ViewFastScrollSectionIndexListener
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.ItemNewInternalTransferListBinding
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.holders.EditInternalTransferItemsWithAccountAndDelegates
import com.av.ol.inventorymanagement.models.holders.NewInternalTransferItemWithDelegates
import com.av.ol.inventorymanagement.utils.CrashUtils
import com.av.ol.inventorymanagement.utils.PreferencesUtil

class NewInternalTransferListAdapter(
    var items: ArrayList<NewInternalTransferItemWithDelegates>,
    val listener: NewInternalTransferListListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ViewFastScrollSectionIndexListener, Filterable {

    /**
     * Full unfiltered set; the Filter always reads from it, so it must stay complete while items
     * is narrowed by a search.
     */
    var originalItems = arrayListOf<NewInternalTransferItemWithDelegates>()
    private var filter: CustomFilter? = null
    /**
     * Trimmed and lowercased by the Filter, or null when there is no search; setAndHighlightText
     * reads it during every bind.
     */
    private var searchPhrase: String? = null
    /**
     * Read once when the adapter is built, so a later change to the preference shows only in a new
     * adapter.
     */
    private val displayImages: Boolean = PreferencesUtil.displayImages
    var accountMdl: AccountMdl? = null

    inner class NewInternalTransferListHolder(private var binding: ItemNewInternalTransferListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs once per holder, so the click handler looks up the position at click time instead
         * of keeping the position from a bind, which stays correct after sorting or filtering.
         */
        init {
            binding.imgLogo.visibility =
                if (displayImages)
                    View.VISIBLE
                else
                    View.GONE
            binding.imgLogo.isEnabled = false
            binding.imgAdd.setOnSafeClickListener {
                // NO_POSITION means the holder is not bound to a row, for example while it is
                // being removed, so the tap is ignored.
                if (this.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener.onIncreaseItem(accountMdl, items[this.bindingAdapterPosition])
                }
            }
        }

        fun bind(model: NewInternalTransferItemWithDelegates) {
            setAndHighlightText(binding.txtName, model.item.name)

            // The label prefix makes this text non-empty, so setAndHighlightText will show it, and
            // a search match inside the id is highlighted too.
            if (model.hasItemId()) {
                binding.txtItemId.visible()
                setAndHighlightText(
                    binding.txtItemId,
                    "${binding.root.context.getString(R.string.im_info_type_item_id)}: ${model.item.itemId}"
                )
            } else {
                binding.txtItemId.gone()
            }

            if (model.hasBarcode()) {
                binding.txtBarcode.visible()
                setAndHighlightText(
                    binding.txtBarcode,
                    "${binding.root.context.getString(R.string.im_stock_info_type_barcode)}: ${model.item.barcode}"
                )
            } else {
                binding.txtBarcode.gone()
            }

            // onHand is shown as a double and ideal as it is, e.g. onHand 5 and ideal 10 give
            // "5.0/10"; either missing side becomes "-", so both null give "-/-".
            val onHand = model.item.onHand?.let { "${it.toDouble()}/" } ?: "-/"
            val ideal = model.item.ideal?.let { onHand + it } ?: (onHand + "-")
            binding.txtPrice.text =
                "${binding.root.context.getString(R.string.im_stock_info_type_on_hand_ideal)}: $ideal"

            // Same pattern for units, e.g. uoo "box" and uom null give "box/-".
            val uoo = model.item.uoo?.let { "$it/" } ?: "-/"
            val uom = model.item.uom?.let { uoo + it } ?: (uoo + "-")
            binding.txtUooUom.text =
                "${binding.root.context.getString(R.string.im_stock_info_type_uoo)}/${binding.root.context.getString(R.string.im_stock_info_type_uom)}: $uom"

            // A missing availability is shown as 0.0 rather than "-".
            binding.txtAvailability.text =
                "${binding.root.context.getString(R.string.im_stock_info_type_availability)}: ${model.item.availability?.toDouble() ?: 0.0}"
        }
    }

    /**
     * Hides the view when the text is empty. Otherwise it highlights when the lowercased text
     * contains the search phrase, which is already lowercased, so the match ignores case.
     */
    private fun setAndHighlightText(textView: TextView, txt: String?) {
        if (!CommonStringUtils.isEmpty(txt)) {
            textView.visibility = View.VISIBLE

            if (!CommonStringUtils.isEmpty(searchPhrase) && txt!!.lowercase()
                    .contains(searchPhrase!!)
            ) {
                textView.text =
                    CommonStringUtils.highlightSearchKey(
                        txt,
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
                textView.text = txt
            }
        } else {
            textView.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemNewInternalTransferListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return NewInternalTransferListHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only creates this one holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NewInternalTransferListHolder).bind(items[position])
    }

    override fun getItemCount() = items.size

    /**
     * items becomes the caller's own list, which filterData then sorts in place, while
     * originalItems is a separate copy so that replacing items during a search does not lose the
     * full set.
     */
    fun setData(accountMdl: AccountMdl?, items: ArrayList<NewInternalTransferItemWithDelegates>) {
        this.items = items
        this.accountMdl = accountMdl
        originalItems.clear()
        if (this.items.isNotEmpty()) {
            for (item in this.items) {
                originalItems.add(item)
            }
        }
        filterData()
    }

    /**
     * Appends to both lists and re-sorts. Errors are logged and recorded instead of thrown, and
     * accountMdl is not changed here.
     */
    fun addData(
        accountMdl: AccountMdl?,
        newItems: ArrayList<NewInternalTransferItemWithDelegates>
    ) {
        try {
            for (item in newItems) {
                this.items.add(item)
                originalItems.add(item)
            }
            filterData()
        } catch (ex: Exception) {
            ex.printStackTrace()
            CrashUtils.recordError(ex)
        }
    }

    /**
     * Clears whatever list items currently is, then wraps each non-null entry with the response's
     * location ids. A null response leaves both lists empty and accountMdl null.
     */
    fun setDataToEdit(
        response: EditInternalTransferItemsWithAccountAndDelegates?
    ) {
        items.clear()
        response?.items?.forEach {
            it?.let { item ->
                items.add(
                    NewInternalTransferItemWithDelegates(
                        item = item,
                        locationMdl = response.destinationLocationMdl,
                        sourceLocationMdl = response.sourceLocationMdl?.id,
                        destinationLocationMdl = response.destinationLocationMdl?.id
                    )
                )
            }
        }
        accountMdl = response?.accountMdl
        originalItems.clear()
        if (this.items.isNotEmpty()) {
            for (item in this.items) {
                originalItems.add(item)
            }
        }
        filterData()
    }

    /**
     * Wraps entries the same way as setDataToEdit but appends to both lists, adding the same
     * wrapper object to each; accountMdl keeps its earlier value.
     */
    fun addDataToEdit(
        response: EditInternalTransferItemsWithAccountAndDelegates?
    ) {
        try {
            response?.items?.forEach {
                it?.let { item ->
                    val delegates = NewInternalTransferItemWithDelegates(
                        item = item,
                        locationMdl = response.destinationLocationMdl,
                        sourceLocationMdl = response.sourceLocationMdl?.id,
                        destinationLocationMdl = response.destinationLocationMdl?.id
                    )
                    items.add(delegates)
                    originalItems.add(delegates)
                }
            }
            filterData()
        } catch (ex: Exception) {
            ex.printStackTrace()
            CrashUtils.recordError(ex)
        }
    }

    /**
     * Gives the fast-scroll bubble the name at that position: an empty string for an unnamed item,
     * and null when there are no rows.
     */
    override fun getSectionText(context: Context, position: Int): String? {
        return if (items.size > 0)
            items[position].item.name ?: ""
        else
            null
    }

    /**
     * The search is not run again here, so after setData or setDataToEdit items holds the whole
     * set even if a search phrase is still stored; the highlighting still uses that phrase.
     */
    fun filterData() {
        // sort both lists by the saved sort type
        items = applyFiltering(items)
        originalItems = applyFiltering(originalItems)

        notifyDataSetChanged()
    }

    private fun applyFiltering(items: ArrayList<NewInternalTransferItemWithDelegates>): ArrayList<NewInternalTransferItemWithDelegates> {
        // Read on every call, so a changed sort preference takes effect at the next load or
        // filterData call.
        val filterType = PreferencesUtil.getFilterType(2)
        // apply sorting: 1/2 name, 5/6 on hand, 7/8 ideal, 9/10 availability;
        // the odd type keeps the natural order, the even one reverses it
        items.sortWith { o1, o2 ->
            when (filterType) {
                // Compares names ignoring case, and named items come before unnamed ones. Type 2
                // negates the whole result, so "apple" vs "Banana" puts apple first for type 1 and
                // Banana first for type 2, and unnamed items move to the top.
                1, 2 -> {
                    val isItemSame =
                        if (o1.item.name != null && o2.item.name != null)
                            o1.item.name!!.compareTo(
                                o2.item.name!!,
                                true
                            )
                        else if (o1.item.name != null)
                            -1
                        else if (o2.item.name != null)
                            1
                        else
                            0
                    if (filterType == 1)
                        isItemSame
                    else
                        isItemSame * -1
                }
                // onHand values are compared as doubles; null handling and reversal work as in the
                // name case.
                5, 6 -> {
                    var isItemSame =
                        if (o1.item.onHand != null && o2.item.onHand != null)
                            o1.item.onHand!!.toDouble().compareTo(
                                o2.item.onHand!!.toDouble()
                            )
                        else if (o1.item.onHand != null)
                            -1
                        else if (o2.item.onHand != null)
                            1
                        else
                            0
                    if (filterType == 5)
                        isItemSame
                    else
                        isItemSame * -1
                }
                // ideal values are compared with their own compareTo, not converted to double as
                // onHand is.
                7, 8 -> {
                    var isItemSame =
                        if (o1.item.ideal != null && o2.item.ideal != null)
                            o1.item.ideal!!.compareTo(o2.item.ideal!!)
                        else if (o1.item.ideal != null)
                            -1
                        else if (o2.item.ideal != null)
                            1
                        else
                            0
                    if (filterType == 7)
                        isItemSame
                    else
                        isItemSame * -1
                }
                // availability is compared the same way as ideal; type 9 keeps this order and type
                // 10 reverses it.
                9, 10 -> {
                    var isItemSame =
                        if (o1.item.availability != null && o2.item.availability != null)
                            o1.item.availability!!.compareTo(o2.item.availability!!)
                        else if (o1.item.availability != null)
                            -1
                        else if (o2.item.availability != null)
                            1
                        else
                            0
                    if (filterType == 9)
                        isItemSame
                    else
                        isItemSame * -1
                }
                else -> -1
            }
        }

        // This is the same list instance that was passed in, now sorted in place, so the
        // reassignments in filterData keep the same references.
        return items
    }

    /**
     * Notifies only when rows were visible; originalItems is cleared either way, so a search after
     * this finds nothing.
     */
    fun clearAll() {
        var shouldNotify = false
        if (!items.isEmpty()) {
            items.clear()
            shouldNotify = true
        }
        originalItems.clear()
        if (shouldNotify) notifyDataSetChanged()
    }

    /**
     * Created once and reused, so every search runs through the same CustomFilter instance.
     */
    override fun getFilter(): Filter {
        if (filter == null) {
            filter = CustomFilter()
        }
        return filter!!
    }

    private inner class CustomFilter : Filter() {

        /**
         * Android runs this on a worker thread, so searchPhrase is written here and read by bind
         * on the main thread. "  Milk " becomes "milk" and matches "Skim milk". A blank constraint
         * trims to "", which is not null, so it keeps every named item but drops unnamed ones.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            searchPhrase = if (!constraint.isNullOrEmpty()) {
                constraint.toString().trim().lowercase()
            } else {
                null
            }

            val results = FilterResults()
            if (searchPhrase != null) {
                val filteredItems = arrayListOf<NewInternalTransferItemWithDelegates>()
                originalItems.forEach { item ->
                    item.item.name?.let { name ->
                        if (name.lowercase().contains(searchPhrase!!)) {
                            filteredItems.add(item)
                        }
                    }
                }

                results.values = filteredItems
                results.count = filteredItems.size
            } else {
                // With no phrase, a copy of the full set is returned, including unnamed items.
                val allItems = arrayListOf<NewInternalTransferItemWithDelegates>()
                originalItems.forEach { item ->
                    allItems.add(item)
                }
                results.values = allItems
                results.count = allItems.size
            }

            return results
        }

        /**
         * Runs on the main thread and replaces only items with the new list; the cast relies on
         * performFiltering always storing an ArrayList.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            items = results.values as ArrayList<NewInternalTransferItemWithDelegates>
            notifyDataSetChanged()
        }
    }
}
