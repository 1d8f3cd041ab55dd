/*
 * Shows category rows, each with a title, a checkbox icon and a divider, and narrows them to the
 * rows that match a typed phrase. Each row's title, and the text searched, comes from the
 * category's toString(). The constructor keeps an unfiltered copy of the rows. BaseFilter matches
 * against that copy, and publishResults swaps in the result and stores the phrase for
 * highlighting. A row is checked when its categoryId equals the id the
 * FilterCategoriesListListener reports.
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
import com.av.ol.common.extensions.visible
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.models.holders.CategoryFilter

import java.util.ArrayList
import java.util.Locale

class FilterCategoriesListAdapter(
    context: Context,
    resourceId: Int,
    arrayList: List<CategoryFilter>,
    listener: FilterCategoriesListListener
) :
    ArrayAdapter<CategoryFilter>(context, resourceId, arrayList), Filterable {
    /**
     * Unfiltered rows that every search starts from; it stays empty when the given list is empty.
     */
    private val originalArray: ArrayList<CategoryFilter> = ArrayList<CategoryFilter>()
    private val listener: FilterCategoriesListListener?
    var array: List<CategoryFilter>?
    private val inflater: LayoutInflater
    /**
     * Created by the first getFilter call and reused afterwards.
     */
    private var filter: BaseFilter? = null
    /**
     * Phrase of the last published search, used only for highlighting; null until a search has
     * been published.
     */
    private var searchPhrase: String? = null

    init {
        if (!arrayList.isEmpty()) {
            originalArray.addAll(arrayList)
        }
        // The shown list starts as the caller's list itself; filtering later replaces it.
        this.array = arrayList
        this.listener = listener
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getCount(): Int {
        return array?.size ?: 0
    }

    override fun getItem(position: Int): CategoryFilter {
        return array!![position]
    }

    override fun getItemId(position: Int): Long {
        // Uses the row's own position value when present, otherwise the shown index: a row without
        // one, shown first, gets id 0.
        return (getItem(position).position ?: position).toLong()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        val categoryFilter: CategoryFilter = array!![position]

        // Reuses a recycled view when given; otherwise it inflates one that is not attached to
        // parent.
        val vItem = convertView?: inflater.inflate(
            R.layout.spinner_autocomplete_filter_dropdown_item, parent, false
        )

        // The title is the category's toString(), the same text BaseFilter searches.
        vItem?.findViewById<TextView?>(R.id.txtTitle)?.setAndHighlightText(categoryFilter.toString())
        vItem?.findViewById<TextView?>(R.id.txtDesc)?.gone()

        // The root's selected state and the checkbox icon both follow the categoryId match.
        val isSelected = isSelected(position)
        vItem?.findViewById<View?>(R.id.ltRoot)?.isSelected = isSelected
        vItem?.findViewById<AppCompatImageView?>(R.id.imgIcon)
            ?.setImageResource(
                if (isSelected) {
                    R.drawable.ic_common_checkbox_checked
                } else {
                    R.drawable.ic_common_checkbox_unchecked
                }
            )

        // Only the last shown row hides its divider: with 4 rows, position 3.
        vItem?.findViewById<View?>(R.id.delimiterView)?.visibility =
            if (position == count - 1) View.GONE else View.VISIBLE
        return vItem!!
    }

    /**
     * Hides the view for empty text; otherwise shows it, highlighting the stored phrase when the
     * lowercased text contains it.
     */
    private fun TextView.setAndHighlightText(text: String?) {
        if (!CommonStringUtils.isEmpty(text)) {
            this.visible()
            if (!CommonStringUtils.isEmpty(searchPhrase) && text!!.lowercase(Locale.ROOT).contains(searchPhrase!!)) {
                this.text = CommonStringUtils.highlightSearchKey(
                    text, searchPhrase!!, true, true, true, CommonFontUtils.getTypeface(this.context, 35)
                )
            } else {
                this.text = text
            }
        } else {
            this.gone()
        }
    }

    private fun isSelected(position: Int): Boolean =
        listener != null && listener.getSelectedId() == array!![position].categoryId

    /**
     * False for both an empty list and a null one.
     */
    fun hasData() = array?.isNotEmpty() ?: false

    override fun getFilter(): Filter {
        if (filter == null) filter = BaseFilter()
        return filter as BaseFilter
    }

    private inner class BaseFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val phrase = CommonStringUtils.normalizeSearchPhrase(constraint)
            val results = FilterResults()
            if (!CommonStringUtils.isEmpty(phrase) && phrase!!.isNotEmpty()) {

                val filteredValues: ArrayList<CategoryFilter> = ArrayList<CategoryFilter>()

                originalArray.apply {
                    forEach {
                        // Searches the accent-free, lowercased toString() of each row, falling
                        // back to the raw text when removeAccents returns null.
                        if ((CommonStringUtils.removeAccents(it.toString()) ?: it.toString()).lowercase(Locale.ROOT).contains(phrase!!)) filteredValues.add(it)
                    }
                }

                results.values = filteredValues
                results.count = filteredValues.size
            } else {
                // An empty or null phrase restores every row by handing back originalArray itself.
                results.values = originalArray
                results.count = originalArray.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            searchPhrase = CommonStringUtils.normalizeSearchPhrase(constraint)
            // Both branches of performFiltering store an ArrayList, so the cast holds; no listener
            // is told the count.
            array = results.values as ArrayList<CategoryFilter>
            notifyDataSetChanged()
        }
    }
}
