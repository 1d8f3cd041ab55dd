/*
 * Shows a searchable, multi-select list of per-user server setting holders in a RecyclerView.
 * setData fills both the visible list and a master copy with the same holder objects. The filter
 * rebuilds the visible list from the master copy by matching the directory user id, and
 * publishResults swaps that list in. Selection is stored on the holders, so toggling, select-all
 * and reading the selection all go through the master copy.
 */
package com.av.ol.common.modules.localsettings.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.R
import com.av.ol.common.databinding.CommonItemCustomizeLocalSettingsSelectUserBinding
import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.show
import com.av.ol.common.extensions.visible
import com.av.ol.common.modules.localsettings.models.SetForServerSettingHolder
import com.av.ol.common.utils.CommonAccountsSettingsUtils
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonStringUtils

class CustomizeLocalSettingsMultiselectUsersListAdapter(private val listener: CustomizeLocalSettingsMultiSelectUsersListListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    //ALL ITEMS
    var array = arrayListOf<SetForServerSettingHolder>()

    //INJECTED DATA SAVED FOR RE-SEARCH
    var originalArray = ArrayList<SetForServerSettingHolder>()

    /**
     * Read once at construction; only rows whose directory user id equals it get the logged-user
     * note.
     */
    private var loggedUserId: Int

    init {
        loggedUserId = CommonAccountsSettingsUtils.getUserId()
        setHasStableIds(false)
    }


    /**
     * A null or empty input leaves both lists empty. Both lists get the same holder references, so
     * a flag set through one is seen through the other. Any active search result is dropped until
     * filtering runs again.
     */
    fun setData(data: ArrayList<SetForServerSettingHolder>?) {
        this.array.clear()
        if (!data.isNullOrEmpty()) {
            for (item in data) {
                this.array.add(item)
            }
        }
        originalArray.clear()
        if (this.array.isNotEmpty()) {
            for (item in this.array) {
                originalArray.add(item)
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() =
            array.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CommonItemCustomizeLocalSettingsSelectUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemHolder).bind(array[position])
    }

    fun hasData(): Boolean =
            itemCount > 0

    /* FILTER */
    private var searchPhrase: String? = null
    private var baseFilter: BaseFilter? = null
    override fun getFilter(): Filter {
        if (baseFilter == null) {
            baseFilter = BaseFilter()
        }
        return baseFilter!!
    }

    private inner class BaseFilter : Filter() {

        /**
         * Runs off the main thread and stores the normalized phrase in the adapter field that bind
         * later reads for highlighting.
         */
        override fun performFiltering(c: CharSequence): FilterResults {
            searchPhrase = c.toString()
            if (!CommonStringUtils.isEmpty(searchPhrase)) {
                searchPhrase = CommonStringUtils.removeAccents(searchPhrase)
                searchPhrase = searchPhrase!!.lowercase()
            }
            val results = FilterResults()
            if (CommonStringUtils.isEmpty(searchPhrase) || searchPhrase!!.isEmpty()) {
                // copy, so that setData does not clear the source list through a shared reference
                val allItems = ArrayList(originalArray)
                results.values = allItems
                results.count = allItems.size
            } else {
                val filteredList = ArrayList<SetForServerSettingHolder>()

                //FILTER
                var userId: Int?
                for (item in originalArray) {
                    userId = item.userIdFromDirectory
                    // Only the decimal text of the directory user id is searched, so phrase 12
                    // matches ids 12, 312 and 1203. A holder with a null id never matches a
                    // non-empty phrase.
                    if (userId != null && userId.toString().lowercase().contains(searchPhrase!!)) {
                        filteredList.add(item)
                    }
                }
                results.values = filteredList
                results.count = filteredList.size
            }
            return results
        }

        override fun publishResults(cc: CharSequence, fr: FilterResults) {
            // The visible list becomes the filter's own list, which is no longer the same object
            // as the master copy.
            array = fr.values as ArrayList<SetForServerSettingHolder>
            notifyDataSetChanged()
        }
    }

    /* METHODS FOR OTHER */
    fun changeSelection() {
        // Works as a toggle over every holder, visible or hidden: if any holder is selected, all
        // are cleared; otherwise all are selected. With three holders and one selected, all three
        // end up unselected.
        val selected = hasSelected()
        for (item in array) {
            item.isSelected = !selected
        }
        for (item in originalArray) {
            item.isSelected = !selected
        }
        notifyDataSetChanged()
    }

    fun hasSelected(): Boolean {
        // Checks the master copy, so a selection hidden by the current search still counts.
        return originalArray.any { it.isSelected }
    }

    /**
     * Collected from the master copy in its order, including selected holders that the current
     * search hides.
     */
    fun getSelectedOptions(): ArrayList<SetForServerSettingHolder> {
        val result = arrayListOf<SetForServerSettingHolder>()
        for (item in originalArray) {
            if (item.isSelected) {
                result.add(item)
            }
        }
        return result
    }

    /* VIEW HOLDERS */
    inner class ItemHolder(private val binding: CommonItemCustomizeLocalSettingsSelectUserBinding) : RecyclerView.ViewHolder(binding.root) {
        private val context: Context
            get() = binding.root.context

        init {
            binding.ltRoot.setOnClickListener {
                // A position of -1 means the holder is not bound to an adapter position, so the
                // click is ignored.
                if (bindingAdapterPosition != -1) {
                    array[bindingAdapterPosition].switchChecked()
                    // The flipped flag is copied to the first master entry that isSameAs the
                    // clicked holder, which keeps the master copy in step with the visible row.
                    for (item in originalArray) {
                        if (item.isSameAs(array[bindingAdapterPosition])) {
                            item.isSelected = array[bindingAdapterPosition].isSelected
                            break
                        }
                    }
                    listener.onSelectionChanged()
                    notifyItemChanged(bindingAdapterPosition)
                }
            }
        }

        fun bind(row: SetForServerSettingHolder) {
            // Every branch sets the visibility of both the description and info views. Without
            // this, recycled holders would keep the state of an earlier row.
            if (row.isDefaultForEveryUserType()) {
                // The number is the adapter position plus one, so it follows the filtered order,
                // and the first visible row shows 1.
                setAndHighlightText(binding.txtName, "${1 + bindingAdapterPosition}. ${context.getString(R.string.setting_synchronization_global_settings_for_every_user)}")
                binding.txtDesc.text = "${context.getString(R.string.setting_synchronization_global_settings_for_every_user_desc)}. ${context.getString(R.string.setting_synchronization_global_settings_for_every_user_warning)}"
                binding.txtDesc.setTextColor(R.color.reef_content_black.getColor(context))
                binding.txtDesc.show()
                binding.txtInfo.gone()
            } else {
                setAndHighlightText(
                    binding.txtName,
                    "${1 + bindingAdapterPosition}. ${context.getString(R.string.setting_synchronization_user_id)}: ${
                        row.userIdFromDirectory
                    }${if (row.userEmailFromDirectory != null) " (${row.userEmailFromDirectory})" else ""}"
                )

                val currentUserId = row.userIdFromDirectory
                // The logged-user note appears only when the row's directory id equals the id read
                // at construction. A null id always hides it.
                if (currentUserId == null || currentUserId != loggedUserId) {
                    binding.txtDesc.gone()
                } else {
                    binding.txtDesc.text = context.getString(R.string.base_info_logged_user_server_id)
                    binding.txtDesc.setTextColor(R.color.reef_utility_info_pressed.getColor(context))
                    binding.txtDesc.show()
                }
                binding.txtInfo.text = row.getInfo(context)
                binding.txtInfo.show()
            }
            binding.imgCheck.setImageResource(if (row.isSelected) R.drawable.ic_common_check_checked else R.drawable.ic_common_check_unchecked)
        }

        /**
         * Empty text hides the view. Highlighting is applied only when the stored phrase occurs in
         * the lowercased whole line, which includes the row number prefix, so the phrase 1 can
         * match the "1. " prefix.
         */
        private fun setAndHighlightText(txtV: TextView, text: String) {
            if (!CommonStringUtils.isEmpty(text)) {
                txtV.visible()
                if (!CommonStringUtils.isEmpty(searchPhrase)) {
                    if (text.lowercase().contains(searchPhrase!!)) {
                        txtV.text = CommonStringUtils.highlightSearchKey(text,
                            searchPhrase!!,
                            true,
                            true,
                            true,
                            CommonFontUtils.getTypeface(txtV.context, 35)
                        )
                    } else {
                        txtV.text = text
                    }
                } else {
                    txtV.text = text
                }
            } else {
                txtV.gone()
            }
        }
    }
}
