/*
 * Backs a dropdown of active-day filters that can be narrowed by typed text. originalArray keeps
 * every item given at construction, and array holds what is currently shown. BaseFilter matches
 * accent-stripped, lowercased names against the normalized phrase, then publishResults swaps array
 * and stores searchPhrase. getCustomView uses searchPhrase to highlight the match and asks the
 * listener for the selected id to set the checkbox.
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
import com.av.ol.inventorymanagement.models.holders.ActiveDayFilter
import java.util.Locale

/**
 * Dropdown adapter for active-day filters with its own text search. Matches are highlighted, and
 * the checkbox reflects listener.getSelectedId().
 */
class FilterActiveDaysListAdapter (
    context: Context,
    resourceId: Int,
    arrayList: List<ActiveDayFilter>,
    private val listener: FilterActiveDaysListListener
): ArrayAdapter<ActiveDayFilter>(context, resourceId, arrayList), Filterable {
    private val inflater: LayoutInflater
    var array: List<ActiveDayFilter>? = arrayList
    /**
     * Filled once in init and searched on every filter pass, so narrowing never loses items.
     */
    private val originalArray: ArrayList<ActiveDayFilter> = ArrayList()
    private var filter: BaseFilter? = null
    private var searchPhrase: String? = null

    init {
        if (array!!.isNotEmpty()) {
            originalArray.addAll(array!!)
        }
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getCount(): Int {
        return array?.size ?: 0
    }

    override fun getItem(position: Int): ActiveDayFilter {
        return array!![position]
    }

    override fun getItemId(position: Int): Long {
        val id = getItem(position).position
        // Uses the item's own position field when set and falls back to the row index. An item
        // with position 5 at index 0 gets id 5; with a null position it gets 0.
        return id?.toLong() ?: position.toLong()
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    private fun getCustomView(
        position: Int,
        convertViewArg: View?,
        parent: ViewGroup
    ): View {
        val rowItem = array!![position]
        var convertView = convertViewArg
        // A recycled row view is reused, so every child is set again below rather than only on
        // first inflate.
        if (convertView == null) {
            convertView = inflater.inflate(
                R.layout.spinner_autocomplete_filter_dropdown_item,
                parent,
                false
            )
        }
        convertView?.findViewById<TextView>(R.id.txtTitle)?.apply {
            setAndHighlightText(this, rowItem.name)
        }
        convertView?.findViewById<TextView>(R.id.txtDesc)?.gone()
        // A row is selected when its id equals the listener's getSelectedId(). Both the root's
        // selected state and the checkbox image follow it.
        val selected = isSelected(position)
        convertView?.findViewById<View>(R.id.ltRoot)?.isSelected = selected
        convertView?.findViewById<AppCompatImageView>(R.id.imgIcon)?.apply {
            setImageResource(
                if (selected) R.drawable.ic_common_checkbox_checked
                else R.drawable.ic_common_checkbox_unchecked
            )
        }
        convertView?.findViewById<View>(R.id.delimiterView)?.apply {
            // Hides the divider under the last row only. With a count of 3, row 2 has none.
            visibility = if (position == count - 1) View.GONE else View.VISIBLE
        }
        return convertView!!
    }

    private fun setAndHighlightText(textView: TextView, text: String) {
        if (!CommonStringUtils.isEmpty(text)) {
            textView.visible()
            // The phrase was already accent-stripped and lowercased by the filter. Here only
            // the row text is lowercased with Locale.ROOT before the comparison.
            if (!CommonStringUtils.isEmpty(searchPhrase) && text.lowercase(
                    Locale.ROOT
                ).contains(searchPhrase!!)
            ) {
                // Passes the full original-case text and the phrase to highlightSearchKey, with a
                // typeface from CommonFontUtils for the styled match.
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
            // Rows with an empty name hide their title view.
            textView.gone()
        }
    }

    private fun isSelected(position: Int): Boolean {
        return if (listener != null) {
            listener.getSelectedId() == this.array!![position].id
        } else false
    }

    fun hasData(): Boolean {
        return array?.isNotEmpty() ?: false
    }

    override fun getFilter(): Filter {
        // Created once and reused for every filter call.
        if (filter == null) {
            filter = BaseFilter()
        }
        return filter!!
    }

    private inner class BaseFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            // Uses the same normalizer as publishResults, so the phrase that drives matching is
            // the one later used for highlighting.
            val phrase = CommonStringUtils.normalizeSearchPhrase(charSequence)
            val filterResults = FilterResults()
            if (!CommonStringUtils.isEmpty(phrase) && phrase!!.isNotEmpty()) {
                val filterList = arrayListOf<ActiveDayFilter>()
                for (thisConstruction in originalArray) {
                    // Falls back to the raw name when removeAccents returns null, then lowercases
                    // it. For example, the phrase "mon" matches "Monday".
                    val name = CommonStringUtils.removeAccents(thisConstruction.name) ?: thisConstruction.name
                    if (name.lowercase(Locale.ROOT).contains(phrase!!)) {
                        filterList.add(thisConstruction)
                    }
                }

                filterResults.values = filterList
                filterResults.count = filterList.size
            } else {
                // Hands back the whole original list; publishResults assigns it to array.
                filterResults.values = originalArray
                filterResults.count = originalArray.size
            }
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
            searchPhrase = CommonStringUtils.normalizeSearchPhrase(charSequence)
            // On an empty phrase this assigns originalArray itself, so array and originalArray
            // become the same list.
            array = filterResults.values as ArrayList<ActiveDayFilter>
            notifyDataSetChanged()
        }
    }
}
