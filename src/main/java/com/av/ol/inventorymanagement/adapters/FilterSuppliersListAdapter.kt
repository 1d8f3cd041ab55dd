/*
 * Backs a searchable supplier list or dropdown. The given list is kept as the shown rows and also
 * copied in full. The inner filter searches that copy, and its results replace the shown rows.
 * Each row is then redrawn with the search text highlighted in its title. A row counts as selected
 * when its supplier id equals the id the supplier listener reports. A filter listener, set only
 * through the secondary constructor, is told the row count after each search.
 */
package com.av.ol.inventorymanagement.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.show
import com.av.ol.common.extensions.visible
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.models.holders.SupplierFilter

import java.util.Locale

class FilterSuppliersListAdapter(
    context: Context,
    resourceId: Int,
    arrayList: List<SupplierFilter>,
    listener: FilterSuppliersListListener?
) : ArrayAdapter<SupplierFilter>(context, resourceId, arrayList),
    Filterable {

    /**
     * These are the rows now shown, read by getCount, getItem and row drawing, and replaced by
     * publishResults; the private copy beside it stays the full list that the filter searches.
     */
    var array: List<SupplierFilter>?
    private val originalArray: ArrayList<SupplierFilter> = ArrayList()

    private val inflater: LayoutInflater

    private var filter: BaseFilter? = null
    private val listener: FilterSuppliersListListener?

    private var searchPhrase: String? = null

    init {
        array = arrayList
        this.listener = listener
        if (!arrayList.isNullOrEmpty()) {
            originalArray.addAll(arrayList)
        }
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    private var filterListener: FilterListener? = null

    /**
     * This passes a null supplier listener, so for an adapter built this way isSelected is always
     * false and every row shows the unchecked icon.
     */
    constructor(context: Context, textViewResourceId: Int, array: List<SupplierFilter>, listener: FilterListener) :
        this(context, textViewResourceId, array, null as FilterSuppliersListListener?) {
        filterListener = listener
    }

    override fun getCount(): Int {
        return array?.size ?: 0
    }

    override fun getItem(position: Int): SupplierFilter {
        return array!![position]
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).supplierId.toLong()
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return getCustomView(position, convertView, parent)
    }

    /**
     * The closed spinner view and the dropdown rows are both drawn here from the shown list; a
     * given view is reused and a new one is inflated only when none is passed in.
     */
    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        val model: SupplierFilter = array!![position]
        var view: View? = convertView

        if (view == null) {
            view =
                inflater.inflate(R.layout.spinner_autocomplete_filter_dropdown_item, parent, false)
        }

        view?.findViewById<TextView>(R.id.txtTitle)?.run {
            setAndHighlightText(this, model.toString())
        }

        view?.findViewById<TextView>(R.id.txtDesc)?.run {
            // The description line is hidden when the model gives no text, so a reused view never
            // keeps an earlier row's description.
            val descAsName: String? = model.getDescAsName(this@FilterSuppliersListAdapter.context)
            if (descAsName != null) {
                show()
                text = descAsName
            } else {
                gone()
            }
        }

        val selected = isSelected(position)

        view?.findViewById<View>(R.id.ltRoot)?.run {
            isSelected = selected
        }

        view?.findViewById<AppCompatImageView>(R.id.imgIcon)?.run {
            setImageResource(if (selected) R.drawable.ic_common_checkbox_checked else R.drawable.ic_common_checkbox_unchecked)
        }

        // The divider is hidden only under the last shown row: with 3 rows after filtering,
        // position 2 has none while positions 0 and 1 keep theirs.
        view?.findViewById<View>(R.id.delimiterView)?.run {
            visibility = if (position == count - 1) View.GONE else View.VISIBLE
        }
        return view!!
    }

    /**
     * An empty title hides the view; otherwise the title is highlighted only while a stored search
     * phrase occurs in the lowercased title, so clearing the search brings back plain text.
     */
    private fun setAndHighlightText(textView: TextView, text: String?) {
        if (!CommonStringUtils.isEmpty(text)) {
            textView.visible()
            // `searchPhrase` was lowercased with `Locale.ROOT` by the filter, so the title
            // is lowercased the same way before matching.
            if (!CommonStringUtils.isEmpty(searchPhrase) && text!!.lowercase(Locale.ROOT)
                    .contains(searchPhrase!!)
            ) {
                textView.text = CommonStringUtils.highlightSearchKey(
                    text!!, searchPhrase!!, true, true, true, CommonFontUtils.getTypeface(
                        textView.context, 35
                    )
                )
            } else {
                textView.text = text
            }
        } else {
            textView.gone()
        }
    }

    private fun isSelected(position: Int): Boolean {
        return if (listener != null) {
            val selectedId = listener.getSelectedId()
            val model: SupplierFilter = array!![position]
            selectedId == model.supplierId
        } else {
            false
        }
    }

    fun hasData(): Boolean {
        return array != null && !array!!.isEmpty()
    }

    override fun getFilter(): Filter {
        // The filter is created on the first call and reused, so every search runs through the
        // same instance.
        if (filter == null) filter = BaseFilter()
        return filter!!
    }

    private inner class BaseFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val phrase = CommonStringUtils.normalizeSearchPhrase(charSequence)
            val filterResults = FilterResults()

            // A blank phrase restores the full copy instead of filtering, so clearing the search
            // shows every supplier again.
            if (CommonStringUtils.isEmpty(phrase) || phrase!!.isEmpty()) {
                filterResults.values = originalArray
                filterResults.count = originalArray.size
                return filterResults
            }

            val tempList = ArrayList<SupplierFilter>()
            if (originalArray != null
            ) {
                for (importMapping in originalArray) {
                    // Accents are removed from each supplier's display text, falling back to the
                    // raw text when that gives null, and the result is lowercased; for example
                    // 'North Farms' becomes 'north farms' and is kept for the phrase 'farm'.
                    if ((CommonStringUtils.removeAccents(importMapping.toString()) ?: importMapping.toString()).lowercase(Locale.ROOT).contains(phrase!!)) {
                        tempList.add(importMapping)
                    }
                }
            }

            filterResults.values = tempList
            filterResults.count = tempList.size

            return filterResults
        }

        override fun publishResults(
            charSequence: CharSequence?,
            filterResults: FilterResults
        ) {
            // The phrase is stored before notifyDataSetChanged so that each redrawn row highlights
            // it.
            searchPhrase = CommonStringUtils.normalizeSearchPhrase(charSequence)
            array = filterResults.values as ArrayList<SupplierFilter>
            notifyDataSetChanged()
            filterListener?.onFilterResults(filterResults.count)
        }

    }

    /**
     * Told how many rows a search leaves.
     */
    interface FilterListener {
        fun onFilterResults(count: Int)
    }
}
