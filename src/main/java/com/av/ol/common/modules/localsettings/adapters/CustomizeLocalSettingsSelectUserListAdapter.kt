/*
 * Shows a single-choice list of per-user setting targets in a RecyclerView, with search over user
 * ids. setData fills the shown list and a master copy with the same holder objects, so a selection
 * flag set through either list shows in both. BaseFilter builds a subset of the master copy.
 * publishResults swaps that subset in as the shown list and stores the phrase that bind
 * highlights. Selection queries read the master copy, so rows hidden by the current filter still
 * count.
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

import java.util.ArrayList
import java.util.Locale

class CustomizeLocalSettingsSelectUserListAdapter(
    private val listener: CustomizeLocalSettingsSelectUserListListener
): RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Read once when the adapter is created; bind compares each row's directory user id against
     * it.
     */
    private var loggedUserId = CommonAccountsSettingsUtils.getUserId()

    /**
     * Set only in publishResults, so highlighting follows the last applied filter result.
     */
    private var searchPhrase: String? = null
    private var filter: BaseFilter? = null

    /**
     * Rows currently displayed; replaced by a new list each time a filter result is published.
     */
    var array = ArrayList<SetForServerSettingHolder>()

    var originalArray = ArrayList<SetForServerSettingHolder>() // COPY OF ORIGINAL ARRAY NEEDED FOR FILTER

    init {
        setHasStableIds(false)
    }

    /**
     * Copies the given holders into both lists, dropping any filtered subset; null or empty input
     * leaves both lists empty. searchPhrase is kept, so earlier highlighting still applies.
     */
    fun setData(data: java.util.ArrayList<SetForServerSettingHolder>?) {
        array.clear()
        if(!data.isNullOrEmpty()) {
            for(o in data) {
                array.add(o)
            }
        }

        originalArray.clear()
        if(array.isNotEmpty()) {
            for(o in array) {
                originalArray.add(o)
            }
        }

        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int = array.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val binding = CommonItemCustomizeLocalSettingsSelectUserBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return ItemHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemHolder
        val item = array[position]

        itemHolder.bind(item)
    }

    /**
     * Counts only the filtered list, so it returns false when a search matches nothing even if the
     * master copy has rows.
     */
    fun hasData(): Boolean {
        return itemCount > 0
    }

    /**
     * One filter instance is created lazily and reused for every search.
     */
    override fun getFilter(): Filter {
        if(filter == null) {
            filter = BaseFilter()
        }

        return filter!!
    }

    /**
     * Acts as a toggle: if any row is selected, every flag is cleared; otherwise every row is
     * selected, which leaves several rows selected at once. The listener is not notified here.
     */
    fun changeSelection() {
        val hasSelected = hasSelected()

        for(o in array) {
            o.isSelected = !hasSelected
        }

        for(o in originalArray) {
            o.isSelected = !hasSelected
        }

        notifyDataSetChanged()
    }

    fun hasSelected(): Boolean {
        for(o in originalArray) {
            if(o.isSelected) {
                return true
            }
        }

        return false
    }

    /**
     * Returns the first selected holder in master-copy order, or null; after changeSelection
     * selects all rows, this is simply the first row.
     */
    fun getSelectedUser(): SetForServerSettingHolder? {
        for(o in originalArray) {
            if(o.isSelected) {
                return o
            }
        }

        return null
    }


    // ==============================================================================================================================================
    // VIEW HOLDER
    // ==============================================================================================================================================

    inner class ItemHolder(
        private val binding: CommonItemCustomizeLocalSettingsSelectUserBinding
    ): RecyclerView.ViewHolder(binding.root) {

        private val context: Context get() = binding.root.context

        init {
            // Registered once per holder, so it reads bindingAdapterPosition at click time instead
            // of capturing the bound item.
            binding.ltRoot.setOnClickListener {
                // -1 means the holder has no current adapter position, for example while its row
                // is being removed, so the click is ignored.
                if(bindingAdapterPosition != -1) {
                    // Tapping an already selected row does nothing, so a row cannot be deselected
                    // this way.
                    if (!array[bindingAdapterPosition].isSelected) {
                        // 1. RESET
                        for(o in array) {
                            o.isSelected = false
                        }

                        for(o in originalArray) {
                            o.isSelected = false
                        }

                        // 2. MARK SELECTED
                        array[bindingAdapterPosition].isSelected = true

                        // Finds the master-copy entry matching the clicked row through isSameAs
                        // and gives it the same flag.
                        var found: SetForServerSettingHolder? = null
                        for(o in originalArray) {
                            if(o.isSameAs(array[bindingAdapterPosition])) {
                                found = o
                                break
                            }
                        }

                        found?.isSelected = array[bindingAdapterPosition].isSelected

                        // Called before the redraw, with flags already updated, so the listener
                        // can read the new choice through getSelectedUser.
                        listener.onSelectionChanged()

                        this@CustomizeLocalSettingsSelectUserListAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

        /**
         * Numbers rows from the adapter position, so position 0 shows as "1. " and numbering
         * restarts after filtering. The global row always shows its warning and hides the info
         * line.
         */
        fun bind(holder: SetForServerSettingHolder) {
            if(holder.isDefaultForEveryUserType()) {
                setAndHighlightText(binding.txtName, "${(bindingAdapterPosition + 1)}. ${context.getString(R.string.setting_synchronization_global_settings_for_every_user)}")
                binding.txtDesc.text = "${context.getString(R.string.setting_synchronization_global_settings_for_every_user_desc)}. ${context.getString(R.string.setting_synchronization_global_settings_for_every_user_warning)}"
                binding.txtDesc.setTextColor(R.color.reef_content_black.getColor(context))
                binding.txtDesc.show()

                binding.txtInfo.gone()
            } else {
                val email = if (holder.userEmailFromDirectory != null) " (${holder.userEmailFromDirectory})" else ""
                setAndHighlightText(binding.txtName, "${(bindingAdapterPosition + 1)}. ${context.getString(R.string.setting_synchronization_user_id)}: ${holder.userIdFromDirectory}$email")

                // The null check keeps a row without a directory id from matching when
                // loggedUserId is also null.
                if (holder.userIdFromDirectory != null && holder.userIdFromDirectory == loggedUserId) {
                    binding.txtDesc.text = context.getString(R.string.base_info_logged_user_server_id)
                    binding.txtDesc.setTextColor(R.color.reef_utility_info_pressed.getColor(context))
                    binding.txtDesc.show()
                } else {
                    binding.txtDesc.gone()
                }

                binding.txtInfo.text = holder.getInfo(context)
                binding.txtInfo.show()
            }

            binding.imgCheck.setImageResource(if (holder.isSelected) R.drawable.ic_common_checkbox_checked else R.drawable.ic_common_checkbox_unchecked)
            // Disabled rows ignore clicks and are drawn semi-transparent.
            binding.ltRoot.isEnabled = holder.isEnabled
            binding.ltRoot.alpha = (if (holder.isEnabled) 1.0f else 0.6f)
        }

        private fun setAndHighlightText(textView: TextView, text: String?) {
            if (!CommonStringUtils.isEmpty(text)) {
                textView.visible()

                // The phrase is matched against the whole lowercased line, including number and
                // email, although filtering only looks at the user id.
                if (!CommonStringUtils.isEmpty(searchPhrase) && text!!.lowercase(Locale.ROOT).contains(searchPhrase!!)) {
                    textView.text = CommonStringUtils.highlightSearchKey(text, searchPhrase!!, true, true, true, CommonFontUtils.getTypeface(textView.context, 35))
                } else {
                    textView.text = text
                }
            } else {
                textView.gone()
            }
        }

    }

    private inner class BaseFilter: Filter() {

        /**
         * Runs on the Filter's worker thread and returns a new list; neither adapter list is
         * changed here.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val searchPhrase = CommonStringUtils.normalizeSearchPhrase(constraint.toString())

            val filterResults = FilterResults()

            // A blank phrase yields a fresh copy of the whole master list.
            if (CommonStringUtils.isEmpty(searchPhrase) || searchPhrase!!.isEmpty()) {
                val array = ArrayList(originalArray)

                filterResults.values = array
                filterResults.count = array.size
            } else {
                // CHECK VALUES BY FILTER
                val filteredAccounts = java.util.ArrayList<SetForServerSettingHolder>()

                for (o in originalArray) {
                    // Only the user id is searched, as text: phrase "12" matches id 4123 but not
                    // 56, and rows with no id never match.
                    if (o.userIdFromDirectory?.toString()?.lowercase(Locale.ROOT)?.contains(searchPhrase!!) == true) {
                        filteredAccounts.add(o)
                    }
                }

                filterResults.values = filteredAccounts
                filterResults.count = filteredAccounts.size
            }

            return filterResults
        }

        /**
         * Runs on the main thread, replacing the shown list and the highlight phrase together
         * before redrawing.
         */
        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults) {
            searchPhrase = CommonStringUtils.normalizeSearchPhrase(constraint.toString())
            array = filterResults.values as java.util.ArrayList<SetForServerSettingHolder>
            this@CustomizeLocalSettingsSelectUserListAdapter.notifyDataSetChanged()
        }

    }

}
