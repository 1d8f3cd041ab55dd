/*
 * Shows StockTakeItemCategoryFilter rows in a dropdown that narrows as the user types, checks the
 * row whose categoryId matches the listener's selected id, and highlights the typed phrase in
 * titles. The starting rows are copied once into originalArray, which BaseFilter searches on every
 * query. publishResults then replaces array and the stored searchPhrase together, and
 * getCustomView reads both when it redraws each row. Rows either report selection through the
 * selection listener or report taps through the click listener from the secondary constructor,
 * never both.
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

import java.util.ArrayList

class FilterStockTakeItemCategoriesListAdapter(
    context: Context,
    resourceId: Int,
    arrayList: ArrayList<StockTakeItemCategoryFilter>,
    listener: FilterStockTakeItemCategoriesListListener?
) : ArrayAdapter<StockTakeItemCategoryFilter>(context, resourceId, arrayList), Filterable {
    /**
     * Snapshot of every category, written only in init; filtering always starts here, so a shorter
     * query can bring back rows a longer one dropped.
     */
    private val originalArray: ArrayList<StockTakeItemCategoryFilter> = ArrayList()
    /**
     * The rows currently shown. Replaced by publishResults, including after an empty query.
     */
    var array: List<StockTakeItemCategoryFilter>? = arrayList
    private val listener: FilterStockTakeItemCategoriesListListener? = listener
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater

    /**
     * With an empty starting list nothing is copied, and every search, including an empty one,
     * then yields no rows.
     */
    init {
        if (!array!!.isEmpty())
            originalArray.addAll(array!!)
    }

    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Tap mode: passes a null selection listener, so no checkbox is ever checked, and stores the
     * listener that getCustomView wires to each row.
     */
    constructor(context: Context, resourceId: Int, arrayList: ArrayList<StockTakeItemCategoryFilter>, listener: OnItemClickListener) :
        this(context, resourceId, arrayList, null as FilterStockTakeItemCategoriesListListener?) {
        onItemClickListener = listener
    }

    override fun getCount(): Int = array?.size ?: 0

    override fun getItem(position: Int): StockTakeItemCategoryFilter = array!![position]

    /**
     * Prefers the item's position over the row index; an item with a null position shown at index
     * 3 gets id 3, while one with position 9 keeps id 9 wherever filtering places it.
     */
    override fun getItemId(position: Int): Long = (getItem(position).position ?: position).toLong()

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        getCustomView(position, convertView, parent)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        getCustomView(position, convertView, parent)

    /**
     * A recycled convertView carries the previous row's state, so title, description, selection,
     * icon and separator are all set again before it is returned.
     */
    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        val currentItem = array!![position]
        var myView = convertView
        if (myView == null)
            myView = inflater.inflate(R.layout.spinner_autocomplete_filter_dropdown_item, parent, false)
        myView?.findViewById<TextView>(R.id.txtTitle)?.also { textView ->
            textView.setAndHighlightText(currentItem.toString())
        }
        myView?.findViewById<TextView>(R.id.txtDesc)?.also { textView ->
            textView.gone()
        }
        val isCurrentItemSelected = isSelected(position)
        myView?.findViewById<View>(R.id.ltRoot)?.also { view ->
            view.isSelected = isCurrentItemSelected
        }
        myView?.findViewById<AppCompatImageView>(R.id.imgIcon)?.also { imageView ->
            imageView.setImageResource(
                if (isCurrentItemSelected)
                    R.drawable.ic_common_checkbox_checked
                else
                    R.drawable.ic_common_checkbox_unchecked
            )
        }
        // The last shown row drops its separator; with 3 rows only position 2 is GONE.
        myView?.findViewById<View>(R.id.delimiterView)?.also { view ->
            view.visibility = if (position == count - 1) View.GONE else View.VISIBLE
        }
        // The captured position indexes the filtered rows, so callers must map it through getItem
        // rather than through their own full list.
        onItemClickListener?.let { clickListener -> myView?.setOnClickListener { clickListener.onItemClick(position) } }
        return myView!!
    }

    private fun TextView.setAndHighlightText(text: String) {
        // An empty title is hidden rather than shown blank.
        if (!CommonStringUtils.isEmpty(text)) {
            this.visible()
            if (!CommonStringUtils.isEmpty(searchPhrase)) {
                // searchPhrase was already lowercased by the filter, so only the title is
                // stripped of accents and lowered here. For example, the query "Fr" becomes "fr"
                // and highlights inside "Fresh".
                if ((CommonStringUtils.removeAccents(text) ?: text).lowercase().contains(searchPhrase!!)) {
                    this.text = CommonStringUtils.highlightSearchKey(
                        text,
                        searchPhrase!!,
                        true,
                        true,
                        true,
                        CommonFontUtils.getTypeface(context, 35)
                    )
                } else {
                    this.text = text
                }
            } else {
                this.text = text
            }
        } else {
            this.gone()
        }
    }

    private fun isSelected(position: Int): Boolean {
        // Matches on categoryId; with no selection listener this is false for every row.
        return if (listener != null) listener.getSelectedId() == array!![position].categoryId else false
    }

    fun hasData(): Boolean {
        return array != null  && !array!!.isEmpty()
    }

    private var searchPhrase: String? = null
    override fun getFilter(): Filter {
        // Built on first use and then reused for every later call.
        if (filter == null)
            filter = BaseFilter()
        return filter as BaseFilter
    }

    private var filter: BaseFilter? = null
    private inner class BaseFilter : Filter() {
        /**
         * Called off the UI thread by Android's Filter, so it reads only originalArray and returns
         * a fresh list instead of changing array.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val phrase = CommonStringUtils.normalizeSearchPhrase(constraint)

            val filterResults = FilterResults()
            // A null or empty phrase returns the whole of originalArray, so clearing the query
            // shows every category again.
            if (!CommonStringUtils.isEmpty(phrase) &&
                phrase!!.isNotEmpty()
            ) {
                val searchResults = ArrayList<StockTakeItemCategoryFilter>()
                this@FilterStockTakeItemCategoriesListAdapter
                    .originalArray.let { arrays ->
                        for (i in arrays)
                            // Substring match on the accent-free, lowercased toString, which is
                            // the same text shown in txtTitle.
                            if ((phrase in (CommonStringUtils.removeAccents(i.toString()) ?: i.toString()).lowercase())
                            )
                                searchResults.add(i)
                    }
                filterResults.values = searchResults
                filterResults.count = searchResults.size
            } else {
                val fullList =
                    this@FilterStockTakeItemCategoriesListAdapter.originalArray
                filterResults.values = fullList
                filterResults.count = fullList.size
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Stores the phrase normalized the same way as in performFiltering before
            // notifyDataSetChanged, so redrawn rows highlight the phrase that selected them.
            this@FilterStockTakeItemCategoriesListAdapter.searchPhrase = CommonStringUtils.normalizeSearchPhrase(constraint)
            this@FilterStockTakeItemCategoriesListAdapter.array =
                results.values as ArrayList<StockTakeItemCategoryFilter>
            this@FilterStockTakeItemCategoriesListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Told the position (in the shown, possibly filtered rows) of a row the user taps.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
