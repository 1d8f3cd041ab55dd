/*
 * Backs a dropdown of StockTakeConfigTypeFilter rows with search-as-you-type filtering, a checkbox
 * on the row whose key matches the listener's selected id, and highlighting of the typed phrase in
 * titles. The constructor's rows are copied once into originalArray. BaseFilter always searches
 * that copy, and publishResults swaps the shown rows in array, which getCount, getItem and
 * getCustomView read. The primary constructor sets only the selection listener and the secondary
 * only the click listener, so an instance never has both.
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

class FilterStockTakeConfigTypeListAdapter(
    context: Context,
    resourceId: Int,
    arrayList: List<StockTakeConfigTypeFilter>,
    listener: FilterStockTakeConfigTypeListListener?
) : ArrayAdapter<StockTakeConfigTypeFilter>(context, resourceId, arrayList), Filterable {
    /**
     * Full, unfiltered rows, filled only in init; every search scans this copy, so narrowing a
     * query and then widening it brings dropped rows back.
     */
    private val originalArray: ArrayList<StockTakeConfigTypeFilter> = ArrayList()
    /**
     * The rows currently shown. Replaced by publishResults.
     */
    var array: List<StockTakeConfigTypeFilter>? = arrayList
    private val listener: FilterStockTakeConfigTypeListListener? = listener
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater

    /**
     * An empty starting list leaves originalArray empty, so every later filter result, with or
     * without a phrase, is empty too.
     */
    init {
        if (!array!!.isEmpty())
            originalArray.addAll(array!!)
    }

    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Click mode: delegates with no selection listener, so isSelected is false for every row and
     * all checkboxes show unchecked, then keeps the click listener that getCustomView attaches.
     */
    constructor(context: Context, resourceId: Int, arrayList: List<StockTakeConfigTypeFilter>, listener: OnItemClickListener) :
        this(context, resourceId, arrayList, null as FilterStockTakeConfigTypeListListener?) {
        onItemClickListener = listener
    }

    override fun getCount(): Int = array?.size ?: 0

    override fun getItem(position: Int): StockTakeConfigTypeFilter = array!![position]

    /**
     * Uses the item's own position when set, else the row index; a row at index 2 whose item has a
     * null position gets id 2, while one whose position is 7 keeps id 7 even after filtering moves
     * it.
     */
    override fun getItemId(position: Int): Long = (getItem(position).position ?: position).toLong()

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        getCustomView(position, convertView, parent)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        getCustomView(position, convertView, parent)

    /**
     * Reuses convertView and inflates only when it is null; a recycled view keeps its old state,
     * so each field below is set again on every bind.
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
        // Hides the separator under the last shown row; with 5 rows, position 4 gets GONE and
        // positions 0 to 3 stay VISIBLE.
        myView?.findViewById<View>(R.id.delimiterView)?.also { view ->
            view.visibility = if (position == count - 1) View.GONE else View.VISIBLE
        }
        // Bound on each bind with the filtered position captured now, so a recycled view is
        // re-pointed at its new row.
        onItemClickListener?.let { clickListener -> myView?.setOnClickListener { clickListener.onItemClick(position) } }
        return myView!!
    }

    private fun TextView.setAndHighlightText(text: String) {
        // An empty title hides the TextView instead of leaving a blank line.
        if (!CommonStringUtils.isEmpty(text)) {
            this.visible()
            if (!CommonStringUtils.isEmpty(searchPhrase)) {
                // searchPhrase was already lowercased by the filter, so only the title is
                // lowered here. For example, the query "Ab" becomes "ab" and highlights inside
                // "Cable".
                if (text.lowercase().contains(searchPhrase!!)) {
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
        // Without a selection listener no row is ever selected; otherwise the row whose key equals
        // the listener's id is checked.
        return if (listener != null) listener.getSelectedId() == array!![position].key else false
    }

    fun hasData(): Boolean {
        return array != null  && !array!!.isEmpty()
    }

    private var searchPhrase: String? = null
    override fun getFilter(): Filter {
        // Created lazily and reused, so repeated getFilter calls share one filter.
        if (filter == null)
            filter = BaseFilter()
        return filter as BaseFilter
    }

    private var filter: BaseFilter? = null
    private inner class BaseFilter : Filter() {
        /**
         * Android runs this on a worker thread, so it only reads originalArray and builds a new
         * list, leaving array to publishResults.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val phrase = CommonStringUtils.normalizeSearchPhrase(constraint)

            val filterResults = FilterResults()
            // A null or empty phrase skips matching and hands back originalArray itself, restoring
            // every row.
            if (!CommonStringUtils.isEmpty(phrase) &&
                phrase!!.isNotEmpty()
            ) {
                val searchResults = ArrayList<StockTakeConfigTypeFilter>()
                this@FilterStockTakeConfigTypeListAdapter
                    .originalArray.let { arrays ->
                        for (i in arrays)
                            // Substring match on the lowercased, accent-stripped toString, which is
                            // the text shown in txtTitle.
                            if ((phrase in (CommonStringUtils.removeAccents(i.toString()) ?: i.toString()).lowercase())
                            )
                                searchResults.add(i)
                    }
                filterResults.values = searchResults
                filterResults.count = searchResults.size
            } else {
                filterResults.values = this@FilterStockTakeConfigTypeListAdapter.originalArray
                filterResults.count = this@FilterStockTakeConfigTypeListAdapter.originalArray.size
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Runs on the UI thread; the phrase is normalized the same way as in performFiltering
            // and stored before the redraw, so highlighting uses the phrase that chose the rows.
            this@FilterStockTakeConfigTypeListAdapter.searchPhrase = CommonStringUtils.normalizeSearchPhrase(constraint)
            this@FilterStockTakeConfigTypeListAdapter.array =
                results.values as ArrayList<StockTakeConfigTypeFilter>
            this@FilterStockTakeConfigTypeListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Told the position (in the shown, possibly filtered rows) of a row the user taps.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
