/*
 * Shows a searchable list of wastage items in a spinner or dropdown, with a name, an optional
 * description, a checkbox icon and a divider per row. The constructor list is copied once into
 * originalArray. BaseFilter normalises the typed phrase and keeps items whose name or description
 * contains it. publishResults then stores the phrase and swaps the result into array.
 * getCustomView draws every row from array, highlighting the phrase in name and description and
 * ticking the row whose position equals the listener's selectedId, while clearAll empties both
 * lists together.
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
import com.av.ol.inventorymanagement.models.holders.WastageItemFilter
import java.util.ArrayList
import java.util.Locale

class FilterWastageItemsListAdapter(context: Context, resourceId: Int, arrayList: ArrayList<WastageItemFilter>, listener: FilterWastageItemsListListener) : ArrayAdapter<WastageItemFilter>(context, resourceId, arrayList), Filterable {

    /**
     * Rows currently shown, held mutable so clearAll can empty it. init sets it to the constructor
     * list, so until a filter pass it is the caller's own list object.
     */
    var array: ArrayList<WastageItemFilter>? = null
    /**
     * Snapshot copied in init that every filter pass searches.
     */
    private val originalArray = ArrayList<WastageItemFilter>()
    private val listener: FilterWastageItemsListListener?
    private var filter: BaseFilter? = null
    /**
     * Normalised phrase of the last published pass. It is null before the first pass, which turns
     * highlighting off.
     */
    private var searchPhrase: String? = null
    private val inflater: LayoutInflater

    override fun getCount(): Int {
        return array?.size ?: 0
    }

    override fun getItem(position: Int): WastageItemFilter {
        return array!![position]
    }

    override fun getItemId(position: Int): Long {
        // Uses the item's own position field as the id, so a row keeps its id when filtering
        // shifts it in the list.
        return getItem(position).position.toLong()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        // This local name shadows the filter field within this method only.
        val filter = array!![position]
        val view = convertView
                ?: inflater.inflate(R.layout.spinner_autocomplete_filter_dropdown_item, parent, false)
        val txtTitle = view.findViewById<TextView>(R.id.txtTitle)
        txtTitle?.let { setAndHighlightText(it, filter.getName()) }
        val txtDesc = view.findViewById<TextView>(R.id.txtDesc)
        txtDesc?.run {

            // A null description hides the view. A non-null but empty one is shown here and then
            // hidden again by setAndHighlightText.
            if (filter.getDesc() != null) {
                show()
                setAndHighlightText(this, filter.getDesc())
            } else {
                gone()
            }

        }
        val isSelected = isSelected(position)
        val ltRoot = view.findViewById<View>(R.id.ltRoot)
        ltRoot?.run {
            this.isSelected = isSelected
        }
        val imgIcon = view.findViewById<AppCompatImageView>(R.id.imgIcon)
        imgIcon?.let { img -> img.setImageResource(if (isSelected) R.drawable.ic_common_checkbox_checked else R.drawable.ic_common_checkbox_unchecked) }
        val delimiterView = view.findViewById<View>(R.id.delimiterView)
        // The divider is hidden only under the last row. With 4 rows, position 3 gets GONE.
        delimiterView?.visibility = if (position == count - 1) View.GONE else View.VISIBLE
        return view
    }

    private fun setAndHighlightText(textView: TextView, text: String?) {
        if (!CommonStringUtils.isEmpty(text)) {
            textView.visible()
            // The text is accent-stripped before lowercasing, the same way performFiltering
            // compared it. A row kept by the filter is therefore highlighted in whichever of name
            // or description matched.
            if (!CommonStringUtils.isEmpty(searchPhrase) && CommonStringUtils.removeAccents(text)?.lowercase(Locale.ROOT)?.contains(searchPhrase!!) == true) {
                textView.text = CommonStringUtils.highlightSearchKey(
                        text,
                        searchPhrase!!,
                        true,
                        true,
                        true,
                        CommonFontUtils.getTypeface(textView.context, 35)
                )
            } else {
                textView.text = text
            }
        } else {
            textView.gone()
        }
    }

    private fun isSelected(position: Int): Boolean {
        // With a null listener the left side is null, which never equals an Int, so no row is
        // selected.
        return listener?.selectedId == array!![position].position
    }

    fun hasData(): Boolean {
        return null != array && !array!!.isEmpty()
    }

    override fun getFilter(): Filter {
        // Created on first use and reused for every later search.
        if (filter == null) {
            filter = BaseFilter()
        }
        return filter!!
    }

    fun clearAll() {
        // Clears whatever list array refers to. That may be the caller's constructor list or,
        // after an empty search, originalArray itself. No notifyDataSetChanged is called here, so
        // the rows on screen refresh only when the adapter is next notified.
        array?.clear()
        originalArray?.clear()
    }

    private inner class BaseFilter : Filter() {
        /**
         * Null or empty input is returned unchanged. Otherwise accents are stripped and the text
         * is lowercased with Locale.ROOT, so the phrase is compared with item text prepared the
         * same way.
         */
        private fun normalisePhrase(constraint: CharSequence?): String? {
            var phrase: String? = constraint?.toString()
            if (!CommonStringUtils.isEmpty(phrase)) {
                phrase = CommonStringUtils.removeAccents(phrase)
                phrase = phrase!!.lowercase(Locale.ROOT)
            }
            return phrase
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // The phrase is stored in publishResults so that getCustomView can highlight it in
            // both the name and the description.
            val phrase = normalisePhrase(constraint)

            // Create a FilterResults object
            val results = FilterResults()

            // If the search phrase is empty, we just set the
            // `values` property to the original list
            // which contains all of them
            if (CommonStringUtils.isEmpty(phrase) || phrase!!.isEmpty()) {
                // Returns originalArray itself, so array and originalArray become one list object.
                results.values = originalArray
                results.count = originalArray.size
            } else {
                // Some search constraint has been passed
                // so let's filter accordingly
                val filteredList = ArrayList<WastageItemFilter>()

                // We'll go through all the items and see
                // if their name or description contains the supplied string
                originalArray.forEach { contact ->
                    if (CommonStringUtils.removeAccents(contact.getName())?.lowercase(Locale.ROOT)?.contains(phrase!!) == true) {
                        filteredList.add(contact)
                    } else if (contact.getDesc() != null && CommonStringUtils.removeAccents(contact.getDesc())?.lowercase(Locale.ROOT)?.contains(phrase!!) == true) {
                        filteredList.add(contact)
                    }
                }

                // Finally set the filtered values and size/count
                results.values = filteredList
                results.count = filteredList.size
            }

            // Return our FilterResults object
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Normalised again from the same constraint, so searchPhrase holds the same form the
            // matching used.
            searchPhrase = normalisePhrase(constraint)
            // Unchecked cast; both branches of performFiltering put an ArrayList here.
            array = results.values as ArrayList<WastageItemFilter>
            notifyDataSetChanged()
        }
    }

    init {
        this.array = arrayList
        // An empty constructor list leaves originalArray empty, so every search then yields zero
        // rows.
        if(null != this.array && !this.array!!.isEmpty()){
            originalArray.addAll(this.array!!)
        }
        this.listener = listener
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
}
