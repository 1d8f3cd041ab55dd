/*
 * Shows a searchable list of stock-take categories in a dropdown, with a checkbox icon on the row
 * whose category the listener reports as selected. The constructor points array at the list passed
 * in and keeps a separate copy as the unfiltered source. The count, item lookups and row binding
 * all read array, so they follow whatever the last filter run published. BaseFilter builds a
 * narrowed list from the copy, then publishResults swaps array and stores the normalized phrase,
 * so matching text is highlighted when rows are rebound.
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
import com.av.ol.inventorymanagement.models.holders.NewStockTakeItemCategoryFilter
import java.util.Locale

internal class FilterStockTakeCategoriesListAdapter(
    context: Context,
    resourceId: Int,
    arrayList: ArrayList<NewStockTakeItemCategoryFilter>,
    listener: FilterStockTakeCategoriesListListener
) :
    ArrayAdapter<NewStockTakeItemCategoryFilter>(context, resourceId, arrayList), Filterable {

    // Objects
    var array: List<NewStockTakeItemCategoryFilter>?
    private var filter: BaseFilter? = null
    private val originalArray: ArrayList<NewStockTakeItemCategoryFilter>?
    private val inflater: LayoutInflater
    private var searchPhrase: String? = null
    private val listener: FilterStockTakeCategoriesListListener?

    /**
     * FilterStockTakeCategoriesListAdapter constructor
     * @param context Context
     * @param resourceId Resource
     * @param arrayList Array of [NewStockTakeItemCategoryFilter]
     */
    init {
        this.array = arrayList
        // A copy taken at construction, so later changes to the caller's list never reach the
        // filter's source.
        this.originalArray = ArrayList(arrayList)
        this.listener = listener
        this.inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /** @return size of the array if available otherwise 0  */
    override fun getCount(): Int {
        return if (this.array != null) this.array!!.size else 0
    }

    /**
     * To get the item at a specific position
     * @param position Index
     * @return [NewStockTakeItemCategoryFilter] object
     */
    override fun getItem(position: Int): NewStockTakeItemCategoryFilter {
        return this.array!![position]
    }

    /**
     * To get item id.
     * @param position Index
     * @return [Long] value of [NewStockTakeItemCategoryFilter.categoryId]
     */
    override fun getItemId(position: Int): Long {
        val stockTakeSettingsFilter: NewStockTakeItemCategoryFilter = getItem(position)
        // Row ids are the category id widened to Long, so a category keeps the same id whatever
        // its filtered position.
        return stockTakeSettingsFilter.categoryId.toLong()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item: NewStockTakeItemCategoryFilter = array!![position]
        // Recycled rows are reused, so every view below is reset on each bind (title, hidden
        // description, selection state, icon, delimiter); skipping one would leak a previous row's
        // state.
        val rowView = convertView
            ?: inflater.inflate(R.layout.spinner_autocomplete_filter_dropdown_item, parent, false)
        val txtTitle = rowView.findViewById<TextView>(R.id.txtTitle)
        if (txtTitle != null) setAndHighlightText(txtTitle, item.toString())
        val txtDesc = rowView.findViewById<TextView>(R.id.txtDesc)
        if (txtDesc != null) txtDesc.gone()
        // Selection is read from the listener on every bind, so a changed selection shows only
        // after the rows are rebound, for example by notifyDataSetChanged.
        val isSelected = isSelected(position)
        val root = rowView.findViewById<View>(R.id.ltRoot)
        root?.isSelected = isSelected
        val imageView = rowView.findViewById<AppCompatImageView>(R.id.imgIcon)
        imageView?.setImageResource(if (isSelected) R.drawable.ic_common_checkbox_checked else R.drawable.ic_common_checkbox_unchecked)
        val delimiterView = rowView.findViewById<View>(R.id.delimiterView)
        // Hides the divider under the last visible row only; with count 5, position 4 gets GONE
        // and positions 0 to 3 stay VISIBLE.
        delimiterView?.visibility = if (position == count - 1) View.GONE else View.VISIBLE
        return rowView
    }

    /**
     * To set the text
     * @param textView TextView
     * @param text Text to check and display
     */
    private fun setAndHighlightText(textView: TextView, text: String) {
        // An empty title hides the TextView instead of showing a blank line.
        if (!CommonStringUtils.isEmpty(text)) {
            textView.visible()
            // Highlighting is applied only when the lowercased text contains the phrase from the
            // last publishResults; otherwise the plain text is set, which also clears a highlight
            // left on a recycled view.
            if (!CommonStringUtils.isEmpty(
                    searchPhrase
                ) && text.lowercase(Locale.ROOT).contains(searchPhrase!!)
            ) {
                val highlighted: CharSequence = CommonStringUtils.highlightSearchKey(
                    text,
                    searchPhrase!!,
                    true,
                    true,
                    true,
                    CommonFontUtils.getTypeface(textView.context, 35)
                )
                textView.text = highlighted
            } else {
                textView.text = text
            }
        } else textView.gone()
    }

    /**
     * To check if the item is selected
     * @param position Index
     * @return true if the item matches selected id otherwise false
     */
    private fun isSelected(position: Int): Boolean {
        return if (listener != null) {
            val selectedId: Int = listener.getSelectedId()
            selectedId == array!![position].categoryId
        } else {
            false
        }
    }

    /**
     * To check if array has data
     * @return true if data is not NULL and not empty.
     * Otherwise false
     */
    fun hasData(): Boolean {
        return !array.isNullOrEmpty()
    }

    /**
     * To get the custom filter
     * @return Filter
     */
    override fun getFilter(): Filter {
        // Created lazily and then reused, so every call returns the same filter instance.
        if (filter == null) filter = BaseFilter()
        return (filter)!!
    }

    /**
     * Base Filter
     */
    private inner class BaseFilter : Filter() {
        /**
         * Runs on the Filter's worker thread; it only reads originalArray and builds a new list,
         * leaving array untouched until publishResults.
         */
        protected override fun performFiltering(constraint: CharSequence?): FilterResults {
            val phrase = CommonStringUtils.normalizeSearchPhrase(constraint)
            val results = FilterResults()
            if (!CommonStringUtils.isEmpty(phrase) && phrase!!.isNotEmpty()) {
                val filteredArrayList: ArrayList<NewStockTakeItemCategoryFilter> = ArrayList()
                // Always filters from the full copy rather than the current results, so widening
                // the phrase after narrowing it brings items back.
                for (obj: NewStockTakeItemCategoryFilter in originalArray.orEmpty()) {
                    // An item matches when its toString, after removeAccents and lowercasing in
                    // Locale.ROOT, contains the normalized phrase as a substring.
                    if (CommonStringUtils.removeAccents(obj.toString()).orEmpty().lowercase(Locale.ROOT).contains(phrase!!)) {
                        filteredArrayList.add(obj)
                    }
                }

                results.values = filteredArrayList
                results.count = filteredArrayList.size
            } else {
                // No search phrase: restore the full list
                // publishResults then makes array and originalArray the same list instance.
                results.values = originalArray
                results.count = originalArray?.size ?: 0
            }
            return results
        }

        @Suppress("UNCHECKED_CAST")
        protected override fun publishResults(
            constraint: CharSequence?,
            results: FilterResults
        ) {
            // Stored together with the new list so the highlighting in setAndHighlightText uses
            // the same phrase that chose the rows.
            searchPhrase = CommonStringUtils.normalizeSearchPhrase(constraint)
            array = results.values as ArrayList<NewStockTakeItemCategoryFilter>
            // Redraws the list against the new array; getCount and getItem now reflect the
            // filtered size.
            notifyDataSetChanged()
        }
    }
}
