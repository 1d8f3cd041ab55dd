/*
 * Shows purchase-order item rows in a RecyclerView, with sorting, text search and a fast-scroll
 * section label taken from each row's base item name. Two lists are kept: originalItems holds
 * every loaded row and is the source for searching, while items holds the rows on screen. setData
 * and addData fill both lists and then sort them with filterData. CustomFilter rebuilds items from
 * originalItems and stores the search phrase that bind later uses to highlight matching text.
 * Add-button clicks go to the listener together with the current accountMdl.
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
import com.av.ol.inventorymanagement.databinding.ItemNewPurchaseOrderListBinding
import com.av.ol.inventorymanagement.models.api.NewPurchaseOrderItemHolder
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.utils.ApplicationHelperUtils
import com.av.ol.inventorymanagement.utils.CrashUtils
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import java.util.Locale

/**
 * The adapter declares a single view type, and every row is bound through
 * NewPurchaseOrderListHolder.
 */
class NewPurchaseOrderListAdapter(
    var items: ArrayList<NewPurchaseOrderItemHolder>,
    val listener: NewPurchaseOrderListListener,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ViewFastScrollSectionIndexListener, Filterable {

    /**
     * bind passes this account to the currency formatter, and add clicks send it to the listener,
     * so setData must run before rows are bound for prices to use it.
     */
    var accountMdl: AccountMdl? = null
    /**
     * This is the full, unsearched set that CustomFilter reads from, so it has to get every row
     * that items gets.
     */
    var originalItems: ArrayList<NewPurchaseOrderItemHolder> = ArrayList()
    /**
     * getFilter creates this filter on first use and returns the same instance after that.
     */
    private var filter: CustomFilter? = null
    /**
     * performFiltering writes this value and setAndHighlightText reads it. It is null when there
     * is no search, and holds a trimmed, lower-cased phrase otherwise.
     */
    private var searchPhrase: String? = null
    /**
     * The preference is read once, when the adapter is built, so a later change only shows up in a
     * new adapter.
     */
    private val displayImages = PreferencesUtil.displayImages

    /**
     * The fast scroller passes an index into items, the on-screen list. A null base name gives an
     * empty label, and an empty list gives null.
     */
    override fun getSectionText(context: Context, position: Int): String? {
        return if (items.size > 0)
            items[position].baseItemName ?: ""
        else null
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * items now points to the caller's list itself, and filterData sorts that list in place.
     * originalItems gets its own copy of the references. Any active search is not reapplied, so
     * all new rows show until the filter runs again.
     */
    fun setData(accountMdl:AccountMdl?, newItems: ArrayList<NewPurchaseOrderItemHolder>) {
        this.accountMdl  = accountMdl
        this.items = newItems
        originalItems.clear()
        newItems.forEach { originalItems.add(it) }
        filterData()
    }

    /**
     * Each new row is appended to both lists before one sort and one full refresh. An exception is
     * recorded and the lists keep whatever was added before it.
     */
    fun addData(newItems: ArrayList<NewPurchaseOrderItemHolder>) {
        try {
            newItems.forEach {
                items.add(it)
                originalItems.add(it)
            }
            filterData()
        } catch (ex: Exception) {
            ex.printStackTrace()
            CrashUtils.recordError(ex)
        }
    }

    /**
     * Both lists are sorted by the same preference, so a later search result keeps the order
     * chosen by the user.
     */
    fun filterData() {
        items = applyFiltering(items)
        originalItems = applyFiltering(originalItems)
        notifyDataSetChanged()
    }

    /**
     * sortWith sorts the list passed in and returns that same instance, so callers just reassign
     * their own reference.
     */
    private fun applyFiltering(items: ArrayList<NewPurchaseOrderItemHolder>): ArrayList<NewPurchaseOrderItemHolder> {
        // The stored sort choice decides which field the rows are compared on; 3 is the value used
        // when none is stored.
        val filterType = PreferencesUtil.getFilterType(3)

        // odd filter types sort ascending, even ones descending
        val sortFun = fun (model1: NewPurchaseOrderItemHolder, model2: NewPurchaseOrderItemHolder): Int {
            when (filterType) {
                1,
                2 -> {
                    // A non-null value is placed before a null one, and two nulls compare equal.
                    // Ascending puts nulls last; the descending negation puts them first.
                    val compare = if (model1.baseItemName != null && model2.baseItemName != null)
                        // Unlike the other fields, this comparison is case-sensitive. For type 1,
                        // "Banana" sorts before "apple" because upper-case letters have lower code
                        // points.
                        model1.baseItemName!!.compareTo(model2.baseItemName!!)
                    else if (model1.baseItemName != null || model2.baseItemName == null)
                        if (model1.baseItemName == null) 0 else -1
                    else
                        1
                    return if (filterType == 1) compare else compare * -1
                }
                11,
                12 -> {
                    val compare = if (model1.skuExternal != null && model2.skuExternal != null)
                        // This comparison and the others that use true ignore case, so "abc" and
                        // "ABC" compare equal and keep their order, because Kotlin's list sort is
                        // stable.
                        model1.skuExternal!!.compareTo(model2.skuExternal!!, true)
                    else if (model1.skuExternal != null || model2.skuExternal == null)
                        if (model1.skuExternal == null) 0 else -1
                    else
                        1
                    return if (filterType == 11) compare else compare * -1
                }
                13,
                14-> {
                    val compare = if (model1.barcode != null && model2.barcode != null)
                        model1.barcode!!.compareTo(model2.barcode!!, true)
                    else if (model1.barcode != null || model2.barcode == null)
                        if (model1.barcode == null) 0 else -1
                    else
                        1
                    return if (filterType == 13) compare else compare * -1
                }
                15,
                16 -> {
                    val compare = if (model1.uoo != null && model2.uoo != null)
                        model1.uoo!!.compareTo(model2.uoo!!, true)
                    else if (model1.uoo != null || model2.uoo == null)
                        if (model1.uoo == null) 0 else -1
                    else
                        1
                    return if (filterType == 15) compare else compare * -1
                }
                17,
                18 -> {
                    val compare = if (model1.uom != null && model2.uom != null)
                        model1.uom!!.compareTo(model2.uom!!, true)
                    else if (model1.uom != null || model2.uom == null)
                        if (model1.uom == null) 0 else -1
                    else
                        1
                    return if (filterType == 17) compare else compare * -1
                }
                19,
                20 -> {
                    val compare = if (model1.uooPrice != null && model2.uooPrice != null)
                        model1.uooPrice!!.compareTo(model2.uooPrice!!)
                    else if (model1.uooPrice != null || model2.uooPrice == null)
                        if (model1.uooPrice == null) 0 else -1
                    else
                        1
                    return if (filterType == 19) compare else compare * -1
                }
                21,
                22 -> {
                    val compare = if (model1.uomPrice != null && model2.uomPrice != null)
                        model1.uomPrice!!.compareTo(model2.uomPrice!!)
                    else if (model1.uomPrice != null || model2.uomPrice == null)
                        if (model1.uomPrice == null) 0 else -1
                    else
                        1
                    return if (filterType == 21) compare else compare * -1
                }
            }

            // Any filter type not listed here, including the default 3 passed to getFilterType,
            // gets 0 for every pair, keeping the current order.
            return 0
        }

        // Each comparison calls sortFun, which reads filterType once per sort rather than once per
        // pair.
        items.sortWith { model1, model2 -> sortFun(model1, model2) }
        return items
    }

    /**
     * A refresh is sent only when visible rows were removed. originalItems is still cleared either
     * way, so later searches find nothing.
     */
    fun clearAll() {
        var needsNotifyDataSetChanged = true
        if (items.isNotEmpty()) {
            items.clear()
        } else
            needsNotifyDataSetChanged = false
        originalItems.clear()
        if (needsNotifyDataSetChanged)
            notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        if (filter == null) {
            filter = CustomFilter()
        }
        return filter!!
    }

    inner class CustomFilter : Filter() {
        /**
         * Android's Filter runs this step on a worker thread and hands the result to
         * publishResults on the UI thread.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // An empty constraint is handled like null, which shows the full list.
            var newSearchPhrase = if (!constraint.isNullOrEmpty()) constraint.toString() else null
            if (newSearchPhrase != null) {
                // The two indices close in from both ends and skip characters with codes up to 32.
                // For example, "  Milk\n" is trimmed to index range 2..5, which gives "milk".
                var startIndex = 0
                var endIndex = newSearchPhrase.length - 1
                var backward = false
                while (startIndex <= endIndex) {
                    val index = if (backward) endIndex else startIndex
                    val match = newSearchPhrase[index].code <= 32
                    if (!backward) {
                        if (match)
                            startIndex++
                        else
                            backward = true
                    } else {
                        if (match)
                            endIndex--
                        else
                            break
                    }
                }

                // If the phrase is all whitespace, such as "   ", startIndex ends at 3 and
                // endIndex at 2, so the phrase becomes empty rather than null. That empty phrase
                // matches every row that has at least one non-null searched field.
                newSearchPhrase = newSearchPhrase.subSequence(startIndex, endIndex + 1).toString().lowercase(Locale.ROOT)
            }
            // The phrase is stored before the results are published so that bind highlights
            // against the phrase that produced the rows.
            searchPhrase = newSearchPhrase
            val result = FilterResults()
            val searchPhrase = searchPhrase
            if (searchPhrase != null) {
                val newItems = ArrayList<NewPurchaseOrderItemHolder>()
                // The checks run in the order name, base name, SKU and barcode. Because each is an
                // else-if, a row that matches several fields is still added only once.
                originalItems.forEach {
                    if (it.name != null && it.name!!.lowercase(Locale.ROOT).contains(searchPhrase)) {
                        newItems.add(it)
                    } else if (it.baseItemName != null && it.baseItemName!!.lowercase(Locale.ROOT).contains(searchPhrase)) {
                        newItems.add(it)
                    } else if (it.skuExternal != null && it.skuExternal!!.lowercase(Locale.ROOT).contains(searchPhrase)) {
                        newItems.add(it)
                    } else if (it.barcode != null && it.barcode!!.lowercase(Locale.ROOT).contains(searchPhrase)) {
                        newItems.add(it)
                    }
                }
                result.values = newItems
                result.count = newItems.size
            } else {
                // Copies originalItems into a new list and returns that copy as the result.
                val newItems = ArrayList(originalItems)
                result.values = newItems
                result.count = newItems.size
            }
            return result
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // The on-screen list is replaced by the new result list; originalItems is left
            // unchanged.
            items = results.values as ArrayList<NewPurchaseOrderItemHolder>
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemNewPurchaseOrderListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return NewPurchaseOrderListHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NewPurchaseOrderListHolder).bind(items[position])
    }

    /**
     * Being an inner class, the holder reads the adapter's items, accountMdl and searchPhrase at
     * the moment each is needed.
     */
    inner class NewPurchaseOrderListHolder(
        private val binding: ItemNewPurchaseOrderListBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.imgLogo.visibility = if (displayImages) View.VISIBLE else View.GONE
            binding.imgLogo.isEnabled = false
            // The click looks up the row by its current position instead of holding onto the bound
            // model, so it always sends whatever row is at that position now.
            binding.imgAdd.setOnSafeClickListener {
                // The position is NO_POSITION while the row is being removed or waits for layout,
                // and indexing items with it would throw.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener.onIncreaseItem(accountMdl, items[bindingAdapterPosition])
                }
            }
        }

        fun bind(model: NewPurchaseOrderItemHolder) {
            if (model.hasBaseItemName()) {
                binding.txtBaseItemName.visible()
                binding.txtBaseItemName.setAndHighlightText("${model.baseItemName}")
            } else
                binding.txtBaseItemName.gone()

            // The supplier name is hidden when it matches the base name, so the same text does not
            // appear twice.
            if (model.hasSameBaseItemNameAndName())
                binding.txtName.gone()
            else {
                binding.txtName.visible()
                binding.txtName.setAndHighlightText("${binding.root.context.getString(R.string.im_stock_info_type_supplier_item_name)}: ${model.name}")
            }

            if (model.hasSkuExternal()) {
                binding.txtSupplierSku.visible()
                binding.txtSupplierSku.setAndHighlightText("${binding.root.context.getString(R.string.im_stock_info_type_sku)}: ${model.skuExternal}")
            } else
                binding.txtSupplierSku.gone()

            if (model.hasBarcode()) {
                binding.txtSupplierBarcode.visible()
                binding.txtSupplierBarcode.setAndHighlightText("${binding.root.context.getString(R.string.im_stock_info_type_barcode)}: ${model.barcode}")
            } else
                binding.txtSupplierBarcode.gone()

            // When missingConversion is true, the add button is disabled and the warning is shown.
            // When it is false or null, the button is enabled and the warning is hidden.
            if (model.missingConversion != null) {
                binding.imgAdd.isEnabled = model.missingConversion != true
                binding.txtMissingConversion.visibility = if (model.missingConversion == true) View.VISIBLE else View.GONE
            } else {
                binding.imgAdd.isEnabled = true
                binding.txtMissingConversion.gone()
            }

            // With uooPrice set and uomPrice null, the text is the formatted order price, then
            // "/", then "-". With neither set, it is "-/-". The else branch evaluates to "-/".
            var price = if (model.uooPrice != null) ApplicationHelperUtils.customNumberToCurrency(model.uooPrice!!, accountMdl) + "/" else "" + "-/"
            price += if (model.uomPrice != null) ApplicationHelperUtils.customNumberToCurrency(model.uomPrice!!, accountMdl, 4) else "-"
            binding.txtPrice.text = "${binding.root.context.getString(R.string.im_stock_info_type_uoo_price_unit_price)}: $price"

            // With uoo "box" and uom "pcs", the result is "box/pcs"; when a value is missing it is
            // replaced by "-".
            var uooUom = if (model.hasUoo()) model.uoo + "/" else "-/"
            uooUom += if (model.hasUom()) model.uom else "-"
            binding.txtUooUom.text = "${binding.root.context.getString(R.string.im_stock_info_type_uoo)}/${binding.root.context.getString(R.string.im_stock_info_type_uom)}: $uooUom"
        }

        /**
         * Inside this extension, text means the parameter, not the TextView's current text,
         * because the parameter shadows the property.
         */
        private fun TextView.setAndHighlightText(text: String) {
            if (CommonStringUtils.isEmpty(text))
                visibility = View.GONE
            else {
                visibility = View.VISIBLE
                val searchPhrase = this@NewPurchaseOrderListAdapter.searchPhrase
                // Highlighting happens only when a search is active and the lower-cased text,
                // including any label prefix, contains the phrase. Otherwise the plain text is
                // set.
                if (!CommonStringUtils.isEmpty(searchPhrase) && text.lowercase(Locale.ROOT).contains(searchPhrase!!))
                    CommonStringUtils.highlightSearchKey(
                        text,
                        this@NewPurchaseOrderListAdapter.searchPhrase,
                        true,
                        true,
                        true,
                        CommonFontUtils.getTypeface(
                            context,
                            35
                        )
                    ).let {
                        setText(it)
                    }
                else
                    setText(text)
            }
        }
    }
}
