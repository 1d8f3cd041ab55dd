/*
 * Feeds LocationFilter rows to a list or dropdown view, lets a typed phrase narrow them, and
 * reports taps by position. A fixed copy of the starting rows in originalArray is what BaseFilter
 * searches, and publishResults replaces the shown array and tells filterListener the count.
 * getCustomView builds each row from the shown array: a highlighted title, a coloured location
 * type line with a deactivated note, a checkbox driven by FilterLocationsListListener, and a click
 * handler when an OnItemClickListener was given. Each constructor sets at most one of the three
 * callbacks, so selection, filter counts and clicks never come from the same adapter instance.
 */
package com.av.ol.inventorymanagement.adapters

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.show
import com.av.ol.common.extensions.visible
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.models.holders.LocationFilter

class FilterLocationsListAdapter(context: Context,
                                 resourceId: Int,
                                 arrayList: List<LocationFilter>,
                                 listener: FilterLocationsListListener?)
    : ArrayAdapter<LocationFilter>(context, resourceId, arrayList), Filterable {

    /**
     * The rows shown now: the passed list until a filter publishes, then its result; all position
     * lookups, clicks included, use it.
     */
    var array: List<LocationFilter>?
    private val originalArray: ArrayList<LocationFilter> = ArrayList()
    private val inflater: LayoutInflater
    private val listener: FilterLocationsListListener?
    private var filter: BaseFilter? = null
    /**
     * Phrase of the last published filter, kept only for highlighting; null before any filter
     * runs.
     */
    private var searchPhrase: String?

    private var filterListener: FilterListener? = null
    /**
     * Set only by the click constructor; when present, every bound row gets a click handler.
     */
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Count-only constructor: with no selection listener, every checkbox stays unchecked.
     */
    constructor(context: Context, textViewResourceId: Int, array: List<LocationFilter>, listener: FilterListener) :
        this(context, textViewResourceId, array, null as FilterLocationsListListener?) {
        filterListener = listener
    }

    /**
     * Click constructor: with no selection listener, rows are never drawn as selected.
     */
    constructor(context: Context, resourceId: Int, arrayList: List<LocationFilter>, listener: OnItemClickListener) :
        this(context, resourceId, arrayList, null as FilterLocationsListListener?) {
        onItemClickListener = listener
    }

    /**
     * Returns 0 while array is null.
     */
    override fun getCount(): Int {
        var size = 0
        if (array != null) {
            size = array!!.size
        }
        return size
    }

    override fun getItem(position: Int): LocationFilter {
        return array!![position]
    }

    /**
     * Ids come from locationId, so rows for the same location share an id.
     */
    override fun getItemId(position: Int): Long {
        val obj = getItem(position)
        return obj.locationId.toLong()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    /**
     * Reuses convertView or inflates the shared row layout; each element below is set again on
     * every bind so a recycled row does not show its previous position's state.
     */
    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        val filterLocation = array!![position]
        val view = if (convertView == null) {
            inflater.inflate(R.layout.spinner_autocomplete_filter_dropdown_item, parent, false)
        } else convertView
        view?.findViewById<TextView>(R.id.txtTitle)?.let {
            setAndHighlightText(it, filterLocation.toString())
        }
        // The description line shows only when getLocationTypeAsName returns a name; otherwise it
        // is hidden.
        view?.findViewById<TextView>(R.id.txtDesc)?.let {
            val locationType = filterLocation.getLocationTypeAsName(context)
            if (locationType != null) {
                // Only deactivated locations get the bracketed suffix, which begins with a space.
                val deactivatedText = if (filterLocation.isDeactivatedLocation())
                    " (${this.context.getString(R.string.im_info_deactivated_location)})" else ""
                val desc = SpannableStringBuilder("$locationType$deactivatedText")

                // The type always starts the text, so indexOf finds it at 0: for a 5-character
                // type the dark colour covers 0 to 5.
                desc.setSpan(
                    ForegroundColorSpan(R.color.reef_content_dark.getColor(context)),
                    desc.indexOf(locationType), desc.indexOf(locationType) + locationType.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // The error colour runs from where the suffix begins to the end of the text, so in
                // that example from 5 onward.
                if (filterLocation.isDeactivatedLocation()) {
                    desc.setSpan(
                        ForegroundColorSpan(R.color.reef_utility_error.getColor(context)),
                        desc.indexOf(deactivatedText), desc.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                it.text = desc
                it.show()
            } else {
                it.gone()
            }
        }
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
        // The separator is hidden only under the last shown row, e.g. position 4 of 5.
        view?.findViewById<View>(R.id.delimiterView)?.let {
            it.setVisibility(if (position == count - 1) View.GONE else View.VISIBLE)
        }
        // The handler is replaced on every bind, so a recycled view reports its current position,
        // not the one it was first built for.
        onItemClickListener?.let { clickListener -> view?.setOnClickListener { clickListener.onItemClick(position) } }
        return view!!
    }

    /**
     * Hides the view for empty text; the title is lowercased but not accent-stripped before the
     * phrase check, so a match that needs accent removal is shown without highlight.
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
     * Calls getSelectedId on each bind, so a changed selection shows on the next redraw; false
     * when no listener was given.
     */
    private fun isSelected(position: Int): Boolean {
        return listener != null && listener.getSelectedId() == array!![position].locationId
    }

    /**
     * True only while shown rows exist, so false after a search that matches nothing.
     */
    fun hasData(): Boolean {
        return array != null && !array!!.isEmpty()
    }

    /**
     * Built on first request and reused afterwards.
     */
    override fun getFilter(): Filter {
        if (filter == null) {
            filter = BaseFilter()
        }
        return filter!!
    }

    /**
     * Copies the passed rows once into originalArray; searches never see later changes to that
     * list.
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
         * Runs on a worker thread. An empty phrase returns originalArray itself; otherwise items
         * whose text, normalized the same way, contains the phrase are kept in their original
         * order.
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
                val tempArray = ArrayList<LocationFilter>()
                if (originalArray != null) for (item in originalArray) {
                    if (CommonStringUtils.removeAccents(item.toString())?.lowercase()?.contains(phrase!!) == true) tempArray.add(item)
                }
                result.values = tempArray
                result.count = tempArray.size
            }
            return result
        }

        /**
         * On the main thread: stores the normalized phrase for highlighting, shows the result
         * list, then reports the count to filterListener if one is set.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            searchPhrase = CommonStringUtils.normalizeSearchPhrase(constraint)
            array = results.values as ArrayList<LocationFilter>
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

    /**
     * Told the position (in the shown, possibly filtered rows) of a row the user taps.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
