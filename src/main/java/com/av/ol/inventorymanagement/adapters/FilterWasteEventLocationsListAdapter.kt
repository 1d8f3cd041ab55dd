/*
 * Backs a spinner or autocomplete dropdown of waste event locations that can be searched,
 * highlighted and checked. The constructor copies the full list into originalArray, and array
 * holds the list that is shown. BaseFilter builds a new list from originalArray, and
 * publishResults swaps it into array and stores the phrase. getCustomView then uses that phrase to
 * highlight matches. The checked row is not kept here: each bind compares the row's locationId
 * with listener.selectedId.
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
import com.av.ol.inventorymanagement.models.holders.WasteEventLocationFilter

import java.util.Locale

class FilterWasteEventLocationsListAdapter(
    context: Context,
    resourceId: Int,
    arrayList: ArrayList<WasteEventLocationFilter>,
    private val listener: FilterWasteEventLocationsListListener
) : ArrayAdapter<WasteEventLocationFilter>(context, resourceId, arrayList), Filterable {

    private var filter: BaseFilter? = null
    /**
     * Full, unfiltered list that every search starts from.
     */
    private val originalArray: ArrayList<WasteEventLocationFilter>?
    private var searchPhrase: String? = null

    /**
     * List currently displayed. The filter replaces it, and count, items and ids are all read from
     * it.
     */
    var array: List<WasteEventLocationFilter>?

    private val inflater: LayoutInflater

    init {
        originalArray = ArrayList()

        array = arrayList
        // originalArray is filled only once, so filtering always starts from the list given at
        // construction. Later changes to that list do not reach the filter results.
        if (array!!.isNotEmpty())
            originalArray.addAll(array!!)

        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * Counts the filtered list, so after a search only the matching rows are shown.
     */
    override fun getCount(): Int = array?.size ?: 0

    override fun getItem(position: Int): WasteEventLocationFilter = array!![position]

    /**
     * Row ids are the location ids, not positions, so an item keeps its id when filtering moves
     * it.
     */
    override fun getItemId(position: Int): Long = getItem(position).locationId.toLong()

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    /**
     * The dropdown and the selected view share this one layout, so both get the same highlighting
     * and check state.
     */
    private fun getCustomView(position: Int, cConvertView: View?, parent: ViewGroup): View {
        val item = array!![position]

        var convertView: View?
        var layout: View? = cConvertView
        // A recycled view is reused as it is; the layout is inflated only when there is none to
        // reuse.
        if (cConvertView == null) {
            convertView = inflater.inflate(R.layout.spinner_autocomplete_filter_dropdown_item, parent, false)
            layout = convertView
        }
        convertView = layout

        // Set [Name]
        convertView?.findViewById<TextView>(R.id.txtTitle)?.let { v -> setAndHighlightText(v, item.name) }

        // Set [Desc]
        convertView?.findViewById<TextView>(R.id.txtDesc)?.let { v ->
            val desc = item.getDesc(context)
            v.show()
            setAndHighlightText(v, desc)
        }

        // Selection is worked out again on each bind from the listener, so a change to selectedId
        // appears once the list is redrawn.
        val selected = isSelected(position)

        // Set/Remove bg selected
        convertView?.findViewById<View>(R.id.ltRoot)?.let { v -> v.isSelected = selected }

        // Set [Check] icon
        convertView?.findViewById<AppCompatImageView>(R.id.imgIcon)?.let { v ->
            val res = if (selected) R.drawable.ic_common_checkbox_checked else R.drawable.ic_common_checkbox_unchecked
            v.setImageResource(res)
        }

        // The delimiter is hidden on the last visible row only; for example, with three filtered
        // results, position 2 has no delimiter.
        convertView?.findViewById<View>(R.id.delimiterView)?.let { r ->
            r.visibility = if (position == count - 1) View.GONE else View.VISIBLE
        }

        return convertView!!
    }

    /**
     * Empty text hides the TextView completely, so a location without a description takes no
     * space.
     */
    private fun setAndHighlightText(textView: TextView, text: String?) {
        if (CommonStringUtils.isEmpty(text)) {
            textView.gone()
            return
        }

        textView.visible()

        // The match is checked on the lowercased text and does not remove accents as filtering
        // does. A row that matched only after accent removal is therefore shown without
        // highlighting.
        if (!CommonStringUtils.isEmpty(searchPhrase) && text!!.lowercase(Locale.ROOT).contains(searchPhrase!!)) {
            val highlightedName = CommonStringUtils.highlightSearchKey(
                text, searchPhrase!!, true, true, true,
                CommonFontUtils.getTypeface(textView.context, 35)
            )
            textView.text = highlightedName
            return
        }

        textView.text = text
    }

    /**
     * Compares the listener's selected id with this row's locationId, so at most one id counts as
     * selected at a time.
     */
    private fun isSelected(position: Int): Boolean = listener.selectedId == array!![position].locationId
    fun hasData(): Boolean = !array.isNullOrEmpty()

    /**
     * A single BaseFilter is created on first use and then reused.
     */
    override fun getFilter(): Filter {
        if (filter == null)
            filter = BaseFilter()

        return filter!!
    }

    private inner class BaseFilter : Filter() {

        /**
         * Runs on the Filter's worker thread and only reads originalArray; the shown list is
         * replaced later in publishResults.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val phrase = CommonStringUtils.normalizeSearchPhrase(constraint)

            val results = FilterResults()

            // An empty phrase returns originalArray itself, so after a search is cleared, array
            // and originalArray are the same list instance.
            if (CommonStringUtils.isEmpty(phrase) || phrase!!.isEmpty()) {
                results.values = originalArray
                results.count = originalArray?.size ?: 0
                return results
            }

            val tempList = ArrayList<WasteEventLocationFilter>()
            if (originalArray != null) {
                for (thisObject in originalArray) {
                    // Matching uses the item's toString() with accents removed and lowercased. If
                    // removeAccents returns null, the plain string is used instead.
                    val compareString = (CommonStringUtils.removeAccents(thisObject.toString()) ?: thisObject.toString()).lowercase(Locale.ROOT)
                    if (compareString.contains(phrase!!)) tempList.add(thisObject)
                }
            }

            results.values = tempList
            results.count = tempList.size
            return results
        }

        /**
         * Filter calls this on the main thread. The phrase is stored before the refresh so that
         * the redrawn rows highlight the new search.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            this@FilterWasteEventLocationsListAdapter.searchPhrase = CommonStringUtils.normalizeSearchPhrase(constraint)
            // This cast works because performFiltering always puts an ArrayList in values.
            this@FilterWasteEventLocationsListAdapter.array = results.values as ArrayList<WasteEventLocationFilter>
            notifyDataSetChanged()
        }
    }
}
