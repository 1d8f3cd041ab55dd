/*
 * Shows stock-take status filters as searchable checkbox rows for a spinner or autocomplete
 * dropdown. The full set of items is kept in originalArray, and the rows on screen come from
 * array. BaseFilter searches originalArray, and publishResults then replaces array and refreshes
 * the view. While a row is drawn, it is checked when its key equals the listener's selectedId, and
 * the last search phrase is highlighted in its title. The secondary constructor takes a tap
 * listener in place of the selection listener, so with it no row is ever checked.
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

/**
 * The superclass gets arrayList, but getCount, getItem and getView read array, so the rows shown
 * always follow the latest filter result.
 */
class FilterStockTakeStatusesListAdapter(context: Context,
                                         layoutResource: Int,
                                         arrayList: ArrayList<StockTakeStatusFilter>,
                                         listener: FilterStockTakeStatusesListListener?)
    : ArrayAdapter<StockTakeStatusFilter>(context, layoutResource, arrayList), Filterable
{
    // Starts as the passed list and is swapped for each filter result, so every position used by
    // this adapter indexes the filtered rows.
    var array: List<StockTakeStatusFilter>? = arrayList
    // Copy of the starting items that filtering always searches, so items added to the passed list
    // later are never found by a search.
    private val originalArray: ArrayList<StockTakeStatusFilter>? = ArrayList()
    private val listener: FilterStockTakeStatusesListListener? = listener
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private var filter: BaseFilter? = null
    // Set only when a filter result is published, and stays null before that, so no highlighting
    // happens until the first search.
    private var searchPhrase: String? = null

    init {
        // With a null or empty starting list, originalArray stays empty and every later filter
        // result is empty too.
        if (!array.isNullOrEmpty()) originalArray?.addAll(array ?: listOf())
    }

    private var onItemClickListener: OnItemClickListener? = null

    // Passes a null selection listener, so isSelected is always false and every row shows the
    // unchecked icon; taps are reported instead.
    constructor(context: Context, layoutResource: Int, arrayList: ArrayList<StockTakeStatusFilter>, listener: OnItemClickListener) :
        this(context, layoutResource, arrayList, null as FilterStockTakeStatusesListListener?) {
        onItemClickListener = listener
    }

    override fun getCount(): Int = array?.size ?: 0
    override fun getItem(position: Int): StockTakeStatusFilter = array!![position]
    // Uses the item's own position when it has one and falls back to the row index, e.g. an item
    // with position 4 shown at row 0 gets id 4.
    override fun getItemId(pos: Int): Long = getItem(pos).position?.toLong() ?: pos.toLong()
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = getCustomView(position, convertView, parent)
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = getCustomView(position, convertView, parent)

    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View
    {
        val item = array!![position]
        val view = convertView ?: inflater.inflate(R.layout.spinner_autocomplete_filter_dropdown_item, parent, false)

        // The title is item.toString(), the same text that BaseFilter matches against.
        view?.findViewById<TextView?>(R.id.txtTitle)?.also { setAndHighlightText(it, item.toString()) }
        view?.findViewById<TextView?>(R.id.txtDesc)?.gone()

        val selected = isSelected(position)
        view?.findViewById<View?>(R.id.ltRoot)?.isSelected = selected
        view?.findViewById<AppCompatImageView?>(R.id.imgIcon)?.setImageResource(if (selected) R.drawable.ic_common_checkbox_checked else R.drawable.ic_common_checkbox_unchecked)
        // count is the filtered size, so the divider is hidden under whichever row is last after a
        // search.
        view?.findViewById<View?>(R.id.delimiterView)?.visibility = if (position == count - 1) View.GONE else View.VISIBLE
        // The reported position is the row index in the filtered list, not in the original one.
        onItemClickListener?.let { clickListener -> view?.setOnClickListener { clickListener.onItemClick(position) } }
        return view!!
    }


    private fun setAndHighlightText(textView: TextView, text: String)
    {
        if (!CommonStringUtils.isEmpty(text))
        {
            textView.visible()
            // Only the title is lowercased here, while filtering also strips accents, so a row
            // kept by an accent-free match may appear without a highlight.
            if (!CommonStringUtils.isEmpty(searchPhrase) && text.lowercase().contains(searchPhrase!!))
                textView.text = CommonStringUtils.highlightSearchKey(
                    text,
                    searchPhrase!!,
                    true,
                    true,
                    true,
                    CommonFontUtils.getTypeface(textView.context, 35),
                )
            else
                textView.text = text
        }
        else textView.gone()
    }

    private fun isSelected(position: Int): Boolean = listener != null && listener.selectedId == array!![position].key
    // Checks the filtered list, so it returns false after a search that matches nothing, even when
    // items exist.
    fun hasData(): Boolean = !(array.isNullOrEmpty())
    override fun getFilter(): Filter
    {
        // Created once and then reused for every search.
        if (filter == null) filter = BaseFilter()
        return filter!!
    }

    private inner class BaseFilter : Filter()
    {
        override fun performFiltering(constraint: CharSequence?): FilterResults
        {
            val phrase = CommonStringUtils.normalizeSearchPhrase(constraint)

            val results = FilterResults()
            if (CommonStringUtils.isEmpty(phrase) || phrase.isNullOrEmpty())
            {
                // Hands back originalArray itself, so after an empty search array and
                // originalArray are the same list.
                results.values = originalArray
                results.count = originalArray?.size ?: 0
                return results
            }
            else
            {
                val nPList = ArrayList<StockTakeStatusFilter>()
                // Substring test on the accent-stripped, lowercased title, e.g. phrase "open"
                // keeps a title "Reopened"; the phrase is not lowercased here.
                originalArray?.forEach { if (CommonStringUtils.removeAccents(it.toString())?.lowercase()?.contains(phrase!!) == true) nPList.add(it) }
                results.values = nPList
                results.count = nPList.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults)
        {
            searchPhrase = CommonStringUtils.normalizeSearchPhrase(constraint)
            // The cast holds because both branches of performFiltering store an ArrayList.
            array = results.values as ArrayList<StockTakeStatusFilter>
            notifyDataSetChanged()
        }
    }

    /**
     * Told the position (in the shown, possibly filtered rows) of a row the user taps.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
