/*
 * Feeds CreatorFilter rows to a list or dropdown view and lets a typed phrase narrow them. The
 * constructor keeps a fixed copy of the starting rows in originalArray. BaseFilter searches that
 * copy off the main thread, and publishResults swaps the shown array, stores the phrase for
 * highlighting and tells filterListener the row count. getView and getDropDownView both build rows
 * through getCustomView, which reads the shown array, so positions refer to the filtered rows. A
 * row is drawn checked when its creatorId equals the selectedId of the FilterCreatorsListListener
 * given to the primary constructor.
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
import com.av.ol.inventorymanagement.models.holders.CreatorFilter

class FilterCreatorsListAdapter(context: Context,
                                resourceId: Int,
                                arrayList: List<CreatorFilter>,
                                listener: FilterCreatorsListListener?)
    : ArrayAdapter<CreatorFilter>(context, resourceId, arrayList), Filterable {

    /**
     * The rows shown now: the passed list until a filter publishes, then that filter's result
     * list; every position-based method reads it.
     */
    var array: List<CreatorFilter>?
    private val originalArray: ArrayList<CreatorFilter> = ArrayList()
    private val inflater: LayoutInflater
    private val listener: FilterCreatorsListListener?
    private var filter: BaseFilter? = null
    /**
     * Phrase of the last published filter, null before any filter runs; it is used only to
     * highlight titles.
     */
    private var searchPhrase: String?

    private var filterListener: FilterListener? = null

    /**
     * Count-only constructor: with no FilterCreatorsListListener, no row is ever drawn selected;
     * filterListener is assigned after the primary constructor's init has run.
     */
    constructor(context: Context, textViewResourceId: Int, array: List<CreatorFilter>, listener: FilterListener) :
        this(context, textViewResourceId, array, null as FilterCreatorsListListener?) {
        filterListener = listener
    }

    /**
     * Returns zero while array is null, so the widget shows no rows instead of failing.
     */
    override fun getCount(): Int {
        var size = 0
        if (array != null) {
            size = array!!.size
        }
        return size
    }

    override fun getItem(position: Int): CreatorFilter {
        return array!![position]
    }

    /**
     * Ids come from creatorId, so two rows for the same creator share an id.
     */
    override fun getItemId(position: Int): Long {
        val obj = getItem(position)
        return obj.creatorId.toLong()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    /**
     * Reuses convertView when the widget hands one back and inflates the shared row layout
     * otherwise; the description line is always hidden for creators.
     */
    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        val filterCreator = array!![position]
        var view = convertView
        if (view == null) {
            view = inflater.inflate(R.layout.spinner_autocomplete_filter_dropdown_item, parent, false)
        }
        view?.findViewById<TextView>(R.id.txtTitle)?.let { setAndHighlightText(it, filterCreator.toString()) }
        view?.findViewById<TextView>(R.id.txtDesc)?.let { it.gone() } // no description
        val isSelected: Boolean = isSelected(position)
        view?.findViewById<View>(R.id.ltRoot)?.let { it.isSelected = isSelected }
        view?.findViewById<AppCompatImageView>(R.id.imgIcon)?.let {
            it.setImageResource(
                if (isSelected) {
                    R.drawable.ic_common_checkbox_checked
                } else {
                    R.drawable.ic_common_checkbox_unchecked
                }
            )
        }
        // The separator is hidden only under the last shown row: with 5 rows, position 4 equals
        // count - 1 and gets GONE.
        view?.findViewById<View>(R.id.delimiterView)?.let {
            it.setVisibility(if (position == count - 1) View.GONE else View.VISIBLE)
        }
        return view!!
    }

    /**
     * Hides the view for empty text. The title is only lowercased, not accent-stripped, before the
     * check for the phrase, so a match that needs accent removal is shown without highlight.
     */
    private fun setAndHighlightText(textView: TextView, text: String) {
        if (!CommonStringUtils.isEmpty(text)) {
            textView.visible()
            if (!CommonStringUtils.isEmpty(searchPhrase) && text.lowercase()
                    .contains(searchPhrase!!)
            ) {
                textView.text = CommonStringUtils.highlightSearchKey(
                    text, searchPhrase!!, true, true, true, CommonFontUtils.getTypeface(textView.context, 35)
                )
            } else {
                textView.text = text
            }
        } else {
            textView.gone()
        }
    }

    /**
     * False whenever no listener was given; otherwise it reads the listener's current selectedId,
     * so a changed selection shows on the next redraw.
     */
    private fun isSelected(position: Int): Boolean {
        return listener != null && listener.selectedId == array!![position].creatorId
    }

    /**
     * True only while shown rows exist, so it turns false after a search that matches nothing.
     */
    fun hasData(): Boolean {
        return array != null && !array!!.isEmpty()
    }

    /**
     * Creates the filter on first request and returns that same instance on every later call.
     */
    override fun getFilter(): Filter {
        if (filter == null) {
            filter = BaseFilter()
        }
        return filter!!
    }

    /**
     * Runs after the property initializers above it, so originalArray exists when it is filled;
     * the rows are copied once and later changes to the passed list are not seen by searches.
     */
    init {
        array = arrayList
        this.listener = listener
        searchPhrase = null
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        if (!array!!.isEmpty()) {
            originalArray.addAll(array!!)
        }
    }

    private inner class BaseFilter: Filter() {
        /**
         * Android runs this on a worker thread. An empty phrase returns originalArray itself, so
         * after clearing the search array and originalArray are the same list; otherwise matches
         * keep their original order.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Accents are stripped and the input is lowercased before it is compared with the
            // item text, which is treated the same way.
            val phrase = CommonStringUtils.normalizeSearchPhrase(constraint)
            val result = FilterResults()
            if (CommonStringUtils.isEmpty(phrase) || phrase!!.isEmpty()) {
                result.values = originalArray
                result.count = originalArray.size
            } else {
                val tempArray = ArrayList<CreatorFilter>()
                if (originalArray != null) for (item in originalArray) {
                    if (CommonStringUtils.removeAccents(item.toString())?.lowercase()?.contains(phrase!!) == true) tempArray.add(item)
                }
                result.values = tempArray
                result.count = tempArray.size
            }
            return result
        }

        /**
         * Runs on the main thread with the worker's results; the phrase is normalized the same way
         * again so highlighting uses what was searched, and the count is reported after
         * notifyDataSetChanged.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            searchPhrase = CommonStringUtils.normalizeSearchPhrase(constraint)
            array = results.values as ArrayList<CreatorFilter>
            notifyDataSetChanged()
            filterListener?.onFilterResults(results.count)
        }
    }

    /**
     * Told how many rows a search leaves.
     */
    interface FilterListener {
        fun onFilterResults(count: Int)
    }
}
