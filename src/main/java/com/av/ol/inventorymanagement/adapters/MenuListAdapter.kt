/*
 * Builds and shows a navigation menu in a RecyclerView: an account header, feature rows gated by
 * account permissions, debug-only rows, Settings, a delimiter, and Report problem and Logout rows.
 * initList builds a fresh list, picks the first selected menu type through
 * getDefaultAppStateAfterLogin, then either diffs it against the current rows with DiffCallback or
 * swaps it in silently. Selection lives in selectedState as a menu type string. Row clicks update
 * it, pass the app state to the listener, and redraw every row with PAYLOAD_SELECTED_ROW_CHANGED
 * so that only selection styling is refreshed. View types come from each item's menuRowType: 0
 * header, 2 small row, 3 delimiter, and anything else a normal row.
 */
package com.av.ol.inventorymanagement.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.extensions.hide
import com.av.ol.common.extensions.invisible
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.show
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.ItemMenuBinding
import com.av.ol.inventorymanagement.databinding.ItemMenuDelimiterBinding
import com.av.ol.inventorymanagement.databinding.ItemMenuHeaderBinding
import com.av.ol.inventorymanagement.databinding.ItemMenuSmallBinding
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.database.AccountPermissionMdl
import com.av.ol.inventorymanagement.utils.AccountsSettingsUtils
import com.av.ol.inventorymanagement.utils.AppBuildUtils
import com.av.ol.inventorymanagement.utils.FragmentUtils
import com.av.ol.inventorymanagement.utils.PreferencesUtil

/**
 * The context is used once, at construction, to resolve the two row colours. The listener receives
 * navigation, logout and report-problem clicks from the holders.
 */
internal class MenuListAdapter(val context: Context, val listener: ItemMenuClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Marker passed through notifyItemRangeChanged and matched by equality in the payload overload
     * of onBindViewHolder, so a selection change restyles rows without a full bind.
     */
    private val PAYLOAD_SELECTED_ROW_CHANGED = "PAYLOAD_SELECTED_ROW_CHANGED"
    /**
     * Rows currently shown. initList clears and refills this same list instance rather than
     * reassigning it.
     */
    private var data = arrayListOf<BaseMenuItem>()
    private val colorNormal = ContextCompat.getColor(context, R.color.reef_content_white)
    private val colorDebug = ContextCompat.getColor(context, R.color.reef_utility_success)
    /**
     * Holds a menu type, not an app state, because isSelected compares it with menuType. It stays
     * "PurchaseOrders" until setSelectedItem, initList or a click changes it.
     */
    private var selectedState = "PurchaseOrders"

    fun setSelectedItem(appState: String?) {
        // If the app state maps to no menu type, the selection is kept and nothing is redrawn.
        FragmentUtils.convertAppStateToMenuType(appState)?.let {menuType ->
            selectedState = menuType
            // Full rebind of every row, with no payload, so each holder restyles through bind.
            notifyItemRangeChanged(0, data.size)
        }
    }

    fun getSelectedState() = selectedState

    /**
     * Makes two passes over the rows and returns the first match. The first pass runs only when
     * asked and when a last screen is saved that is not "Settings". It looks for a normal
     * non-debug row or a small row whose appState equals that saved screen. The second pass
     * returns the first normal non-debug row or small row. For example, with no feature
     * permissions and the saved screen "WasteEvents", the first pass finds nothing, debug rows are
     * skipped, and "Settings" is returned. Empty rows give null.
     */
    fun getDefaultAppStateAfterLogin(
        rows: ArrayList<BaseMenuItem> = data,
        checkLastAppStateScreenSetting: Boolean = true
    ) : String? {
        if (rows.isNotEmpty()) {
            if (checkLastAppStateScreenSetting) {
                //Check if there was saved some last state
                val lastAppStateScreen = PreferencesUtil.lastAppStateScreen
                // A saved "Settings" screen is ignored, so the default falls through to the first
                // eligible row.
                if (lastAppStateScreen != null && lastAppStateScreen != "Settings") {
                    rows.forEach { model ->
                        if (model is MenuItemRow && !model.isDebug && lastAppStateScreen == model.appState) {
                            return model.appState
                        }
                        if (model is MenuItemSmallRow && lastAppStateScreen == model.appState) return model.appState
                    }
                }
            }
            rows.forEach { model ->
                if (model is MenuItemRow && !model.isDebug) return model.appState
                if (model is MenuItemSmallRow) return model.appState
            }
        }
        return null
    }

    /**
     * When notify is false, the rows are replaced with no notify call, so views already on screen
     * are not refreshed by this method.
     */
    fun initList(
        notify: Boolean = true,
        model: AccountMdl?,
        accountPermissions: List<AccountPermissionMdl>?
    ) {

        //Prepare new data
        val newData = arrayListOf<BaseMenuItem>().apply {
            // The header is always at position 0. A null account gives a null name, which the
            // header handles by showing the email alone.
            add(MenuItemHeader(model?.name, AccountsSettingsUtils.userEmail))
            

            // PrepSheet
            if (canDisplaySection("make_screen", accountPermissions)) {
                add(MenuItemRow(
                    menuType = "PrepSheet",
                    titleResId = R.string.im_make_screen_info_preparation_sheet,
                    imgIconCode = R.drawable.ic_common_kitchen_receipt_outline,
                    appState = "PrepSheet"
                ))
            }

            // Purchase Orders
            if (canDisplaySection("purchase_orders", accountPermissions)) {
                add(MenuItemRow(
                    menuType = "PurchaseOrders",
                    titleResId = R.string.menu_type_im_purchase_order,
                    imgIconCode = R.drawable.ic_common_dollar,
                    appState = "PurchaseOrders"
                ))
            }

            // Internal Transfers
            if (canDisplaySection("internal_transfers", accountPermissions)) {
                add(MenuItemRow(
                    menuType = "InternalTransfers",
                    titleResId = R.string.menu_type_im_internal_transfers,
                    appState = "InternalTransfers",
                    imgIconCode = R.drawable.ic_common_swap,
                ))
            }

            // Stock take
            if (canDisplaySection("stock_takes", accountPermissions)) {
                // Here the menu type and app state differ. Selection still works only if
                // convertAppStateToMenuType maps "StockTakeProcedure" back to "StockTake".
                add(MenuItemRow(
                    menuType = "StockTake",
                    titleResId = R.string.menu_type_im_stock_take,
                    appState = "StockTakeProcedure",
                    imgIconCode = R.drawable.ic_common_box,
                ))
            }

            // Waste Events
            if (canDisplaySection("waste_events", accountPermissions)) {
                add(MenuItemRow(
                    menuType = "WasteEvents",
                    titleResId = R.string.menu_type_im_waste_events,
                    appState = "WasteEvents",
                    imgIconCode = R.drawable.ic_common_delete_variant,
                ))
            }

            // Debugger
            if (AppBuildUtils.isAppBuildTypeApiSwitchOrDebug() && PreferencesUtil.displayDebuggerInMenu) {
                add(
                    MenuItemRow(
                    menuType = "Debugger",
                    titleResId = R.string.menu_item_driver_debugger,
                    appState = "Debugger",
                    imgIconCode = R.drawable.ic_common_authentication_security,
                    isDebug = true,
                )
                )
            }
            // Helpdesk
            if (AppBuildUtils.isAppBuildTypeApiSwitchOrDebug() && PreferencesUtil.displayHelpdeskInMenu) {
                add(
                    MenuItemRow(
                        menuType = "Helpdesk",
                        titleResId = R.string.helpdesk_title,
                        appState = "Helpdesk",
                        imgIconCode = R.drawable.ic_common_messaging_chat_box,
                        isDebug = true,
                    )
                )
            }

            // Settings
            add(MenuItemRow(
                menuType = "Settings",
                titleResId = R.string.menu_type_settings,
                appState = "Settings",
                imgIconCode = R.drawable.ic_common_settings,
            ))

            //Delimiter
            add(MenuItemDelimiter())

            // Report issue
            add(MenuItemRow(
                menuType = "ReportProblem",
                titleResId = R.string.menu_type_report,
                appState = null,
                imgIconCode = R.drawable.ic_common_messaging_paperplane,
            ))


            //Logout
            add(MenuItemRow(
                menuType = "Logout",
                titleResId = R.string.menu_type_logout,
                appState = null,
                imgIconCode = R.drawable.ic_common_menu_logout,
            ))

            //Select default item if exists
            val appState = getDefaultAppStateAfterLogin(rows = this, checkLastAppStateScreenSetting = true)
            FragmentUtils.convertAppStateToMenuType(appState)?.let {
                selectedState = it
            }
        }

        //Refresh data
        if (notify) {
            // The diff must be calculated before data is cleared, because DiffCallback holds this
            // same list instance as its old list. Clearing first would diff against an empty list.
            val diff = DiffUtil.calculateDiff(DiffCallback(data, newData))
            data.clear()
            data.addAll(newData)
            diff.dispatchUpdatesTo(this)
        } else {
            data.clear()
            data.addAll(newData)
        }
    }

    /**
     * Returns false for a null or empty list. Otherwise it returns true as soon as a permission
     * has the given section and reports it available.
     */
    private fun canDisplaySection(
        section: String,
        accountPermissions: List<AccountPermissionMdl>?
    ): Boolean {
        accountPermissions?.let { list ->
            if (list.isEmpty()) return false
            for (item in list) {
                if (item.section!! == section && item.isSectionAvailable()) {
                    return true
                }
            }
        }
        return false
    }

    private fun getItem(pos: Int) = data[pos]

    override fun getItemCount() = data.size

    /**
     * Maps menuRowType values to holders. Any value other than 0, 2 or 3 inflates a normal row.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> { //Header row
                val binding: ItemMenuHeaderBinding = ItemMenuHeaderBinding.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), viewGroup, false
                )
                HeaderHolder(binding)
            }
            3 -> { //Delimiter row
                val binding: ItemMenuDelimiterBinding = ItemMenuDelimiterBinding.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), viewGroup, false
                )
                DelimiterHolder(binding)
            }
            2 -> { //Small row
                val binding: ItemMenuSmallBinding = ItemMenuSmallBinding.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), viewGroup, false
                )
                MenuSmallHolder(binding)
            }
            else -> { //Normal row
                val binding: ItemMenuBinding = ItemMenuBinding.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), viewGroup, false
                )
                MenuHolder(binding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).menuRowType
    }

    /**
     * Each cast relies on an item's class matching its menuRowType. Delimiter rows (type 3) have
     * nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 1) {
            (holder as MenuHolder).bind(data[position] as MenuItemRow)
        } else if (getItemViewType(position) == 2) {
            (holder as MenuSmallHolder).bind(data[position] as MenuItemSmallRow)
        } else if (getItemViewType(position) == 0) {
            (holder as HeaderHolder).bind(data[position] as MenuItemHeader)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // With no payload, the super call goes on to the two-argument onBindViewHolder for a full
        // bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (item in payloads) {
                // Only selection styling is reapplied. Header and delimiter holders ignore this
                // payload.
                if (item == PAYLOAD_SELECTED_ROW_CHANGED) { //change current selected item
                    val model = getItem(position)

                    if (holder is MenuHolder && model is MenuItemRow) {
                        holder.setSelection(model)
                    } else if (holder is MenuSmallHolder && model is MenuItemSmallRow) {
                        holder.setSelection(model)
                    }
                }
            }
        }
    }

    private fun isSelected(model: MenuItemRow): Boolean {
        return model.menuType == selectedState
    }

    private fun isSelected(model: MenuItemSmallRow): Boolean {
        return model.menuType == selectedState
    }

    /**
     * Items are matched by menuType. Contents are then compared as follows: delimiters are always
     * equal, headers compare email case-insensitively, normal rows compare titleResId, and
     * anything else counts as equal. The casts assume two items with the same menuType share a
     * class. Because of this, a changed account name with the same email leaves the header
     * unchanged and not rebound.
     */
    internal open class DiffCallback(private val mOldList: ArrayList<BaseMenuItem>, private val mNewList: ArrayList<BaseMenuItem>) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return mOldList.size
        }

        override fun getNewListSize(): Int {
            return mNewList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return mOldList[oldItemPosition].menuType == mNewList[newItemPosition].menuType
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = mOldList[oldItemPosition]
            val newItem = mNewList[newItemPosition]
            if (oldItem.isDelimiter) return true
            return if (oldItem.isHeaderRow) {
                val oldModel = oldItem as MenuItemHeader
                val newModel = newItem as MenuItemHeader
                oldModel.accountEmail.equals(newModel.accountEmail, true) //compare value
            } else if (oldItem.isRow) { //display row
                val oldModel = oldItem as MenuItemRow
                val newModel = newItem as MenuItemRow
                oldModel.titleResId == newModel.titleResId
            } else true
        }

    }

    inner class HeaderHolder(private var binding: ItemMenuHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.ltRoot.setOnSafeClickListener {
                // A position of -1 means the holder is not bound to an adapter position, for
                // example during a layout change, so the click is dropped.
                if (bindingAdapterPosition == -1) return@setOnSafeClickListener
                // Clicking the header jumps to the default row of the current data and ignores the
                // saved last screen.
                val appState = getDefaultAppStateAfterLogin(checkLastAppStateScreenSetting = false)
                val menuType = FragmentUtils.convertAppStateToMenuType(appState)
                if (appState != null && menuType != null) {
                    listener.onItemClick(appState)
                    selectedState = menuType
                    // Restyles every row through the payload path, so the old and the new
                    // selection both update.
                    notifyItemRangeChanged(0, data.size, PAYLOAD_SELECTED_ROW_CHANGED)
                }
            }
        }
        fun bind(model: MenuItemHeader) {
            // With a name, the name and email show on two lines. With only an email, the email
            // takes the name line. With neither, both lines are hidden.
            if (model.accountName != null) { //display identification of user
                binding.txtProfileName.show()
                binding.txtProfileName.text = model.accountName
                if (model.accountEmail != null) {
                    binding.txtProfileDesc.show()
                    binding.txtProfileDesc.text = model.accountEmail
                } else {
                    binding.txtProfileDesc.hide()
                }
            } else if (model.accountEmail != null) {
                binding.txtProfileName.show()
                binding.txtProfileName.text = model.accountEmail
                binding.txtProfileDesc.hide()
                //its missing name now - handle case where name is missing in account. Some accounts have just name, other only email
            } else {
                //hide top info about account name/email
                binding.txtProfileName.hide()
                binding.txtProfileDesc.hide()
            }
        }
    }

    inner class DelimiterHolder(binding: ItemMenuDelimiterBinding) : RecyclerView.ViewHolder(binding.root)

    inner class MenuHolder(private var binding: ItemMenuBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.ltRoot.setOnSafeClickListener {
                if (bindingAdapterPosition == -1) return@setOnSafeClickListener
                // The cast holds while MenuHolder is created only for items whose menuRowType
                // falls outside 0, 2 and 3.
                val model = getItem(bindingAdapterPosition) as MenuItemRow
                if ("Logout" == model.menuType) {
                    listener.logout()
                } else if ("ReportProblem" == model.menuType) {
                    listener.reportProblem()
                } else {
                    // The selection is stored before the listener runs. The appState!! is reached
                    // only by rows other than Logout and ReportProblem, and each of those rows
                    // built in initList has a non-null app state.
                    selectedState = model.menuType
                    listener.onItemClick(model.appState!!)
                    notifyItemRangeChanged(0, data.size, PAYLOAD_SELECTED_ROW_CHANGED)
                }
            }
        }

        fun bind(model: MenuItemRow) {
            // A missing icon uses invisible rather than hide, which presumably keeps the text
            // aligned with rows that have icons.
            if (model.imgIconCode != null) {
                binding.imgMenuIcon.show()
                binding.imgMenuIcon.setImageDrawable(
                    ContextCompat.getDrawable(itemView.context, model.imgIconCode)
                )
            } else binding.imgMenuIcon.invisible()
            binding.txtMenuName.setText(model.titleResId)
            setSelection(model)
        }

        fun setSelection(model: MenuItemRow) {
            // Logout is never highlighted and always uses the normal colour. Other rows get the
            // selection state, and debug rows get the debug colour whether or not they are
            // selected.
            if ("Logout" == model.menuType) { //logout (special case)
                binding.viewCnt.isSelected = false
                binding.imgMenuIcon.setColorFilter(colorNormal)
                binding.txtMenuName.setTextColor(colorNormal)
            } else {
                binding.viewCnt.isSelected = isSelected(model)
                if (model.isDebug) {
                    binding.imgMenuIcon.setColorFilter(colorDebug)
                    binding.txtMenuName.setTextColor(colorDebug)
                } else {
                    binding.imgMenuIcon.setColorFilter(colorNormal)
                    binding.txtMenuName.setTextColor(colorNormal)
                }
            }
        }
    }

    inner class MenuSmallHolder(private var binding: ItemMenuSmallBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Mirrors MenuHolder's click handling for small rows: logout and report problem go to
            // their own callbacks, and other rows update selectedState and then redraw all rows
            // with the selection payload.
            binding.ltRoot.setOnSafeClickListener {
                if (bindingAdapterPosition == -1) return@setOnSafeClickListener
                val menuItem = getItem(bindingAdapterPosition) as MenuItemSmallRow
                if ("Logout" == menuItem.menuType) {
                    listener.logout()
                } else if ("ReportProblem" == menuItem.menuType) {
                    listener.reportProblem()
                } else  {
                    selectedState = menuItem.menuType
                    listener.onItemClick(menuItem.appState!!)
                    notifyItemRangeChanged(0, data.size, PAYLOAD_SELECTED_ROW_CHANGED)
                }
            }
        }

        fun bind(model: MenuItemSmallRow) {
            binding.txtMenuText.setText(model.titleResId)
            setSelection(model)
        }

        /**
         * A selected small row always uses the normal text colour. An unselected debug small row
         * uses the debug colour, and non-debug rows use the normal colour either way.
         */
        internal fun setSelection(model: MenuItemSmallRow) {
            if ("Logout" == model.menuType) { //logout (special case)
                binding.ltContent.isSelected = false
                binding.txtMenuText.setTextColor(colorNormal)
            } else {
                binding.ltContent.isSelected = isSelected(model)
                if (model.isDebug) {
                    if (isSelected(model)) {
                        binding.txtMenuText.setTextColor(colorNormal)
                    } else {
                        binding.txtMenuText.setTextColor(colorDebug)
                    }
                } else {
                    if (isSelected(model)) {
                        binding.txtMenuText.setTextColor(colorNormal)
                    } else {
                        binding.txtMenuText.setTextColor(colorNormal)
                    }
                }
            }
        }
    }
}
