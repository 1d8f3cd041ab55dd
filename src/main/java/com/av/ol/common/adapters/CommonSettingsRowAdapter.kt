package com.av.ol.common.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.R
import com.av.ol.common.databinding.CommonItemSettingsAlertBinding
import com.av.ol.common.databinding.CommonItemSettingsSimpleBinding
import com.av.ol.common.databinding.CommonItemSettingsSimpleCategoryBinding
import com.av.ol.common.databinding.CommonItemSettingsSimpleRightCheckboxBinding
import com.av.ol.common.databinding.CommonItemSettingsSimpleRightColorBinding
import com.av.ol.common.databinding.CommonItemSettingsSimpleRightEventBinding
import com.av.ol.common.databinding.CommonItemSettingsSimpleRightInfoBinding
import com.av.ol.common.databinding.CommonItemSettingsUpdateBinding
import com.av.ol.common.interfaces.SettingsRowItemViewListener
import com.av.ol.common.interfaces.SettingsRowViewListener
import com.av.ol.common.models.holders.settings.ModelSettingsRow
import com.av.ol.common.models.holders.settings.ModelSettingsSimpleAlertRow
import com.av.ol.common.models.holders.settings.ModelSettingsSimpleCategoryRow
import com.av.ol.common.models.holders.settings.ModelSettingsSimpleRightCheckboxRow
import com.av.ol.common.models.holders.settings.ModelSettingsSimpleRightColorRow
import com.av.ol.common.models.holders.settings.ModelSettingsSimpleRightEventRow
import com.av.ol.common.models.holders.settings.ModelSettingsSimpleRightInfoRow
import com.av.ol.common.models.holders.settings.ModelSettingsSimpleRow
import com.av.ol.common.models.holders.settings.ModelSettingsSimpleWarningRow
import com.av.ol.common.models.holders.settings.ModelSettingsUpdateRow
import com.av.ol.common.models.holders.versioncheck.ModelVersionChecker
import com.av.ol.common.models.viewholders.settings.row.CommonSettingsRowAlertHolder
import com.av.ol.common.models.viewholders.settings.row.CommonSettingsRowSimpleCategoryHolder
import com.av.ol.common.models.viewholders.settings.row.CommonSettingsRowSimpleHolder
import com.av.ol.common.models.viewholders.settings.row.CommonSettingsRowSimpleRightCheckboxHolder
import com.av.ol.common.models.viewholders.settings.row.CommonSettingsRowSimpleRightColorHolder
import com.av.ol.common.models.viewholders.settings.row.CommonSettingsRowSimpleRightEventHolder
import com.av.ol.common.models.viewholders.settings.row.CommonSettingsRowSimpleRightInfoHolder
import com.av.ol.common.models.viewholders.settings.row.CommonSettingsRowUpdateHolder
import com.av.ol.common.models.viewholders.settings.row.CommonSettingsRowWarningHolder
import com.av.ol.common.utils.CommonAnnotationUtils
import com.av.ol.common.utils.CommonAppUtils
import com.av.ol.common.utils.CommonBuildUtils
import com.av.ol.common.utils.CommonDateTimeUtils
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonPreferencesUtil
import com.av.ol.common.utils.CommonSettingsRowUtils
import com.av.ol.common.utils.CommonStringUtils
import org.json.JSONArray
import org.json.JSONException
import java.io.File
import java.util.Locale

class CommonSettingsRowAdapter(
    val context: Context,
    val listener: SettingsRowViewListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), SettingsRowItemViewListener, Filterable {

    private var rootRowType = 0
    private var currentRowType = 0
    var data: ArrayList<ModelSettingsRow>? = null
    /**
     * LinkedHashSet keeps pin order for the root list and drops duplicate row types.
     */
    private var pinnedSettingRows: LinkedHashSet<Int>? = null
    private var searchPhrase: String? = null
    private var filter: CustomFilter? = null

    var selectedItem: Int = -1

    init {
        selectedItem = -1
        reinitPinnedSettings()
        // Stable ids are the row types (see getItemId), so a list should hold each row type only
        // once. Two rows with the same type would share one id.
        setHasStableIds(true)
    }

    /**
     * The steps run in this order: change the set, persist it, re-read it from preferences so
     * memory matches what was stored, then rebuild the visible list so pinned rows move at once.
     */
    private fun addPinnedSettings(context: Context, model: ModelSettingsRow) {
        pinnedSettingRows!!.add(model.rowType)
        savePinnedSettings()
        reinitPinnedSettings()
        reloadAllRows(context)
    }

    private fun removePinnedSettings(context: Context, model: ModelSettingsRow) {
        pinnedSettingRows!!.remove(model.rowType)
        savePinnedSettings()
        reinitPinnedSettings()
        reloadAllRows(context)
    }

    private fun savePinnedSettings() {
        val array = JSONArray()
        for (id in pinnedSettingRows!!) {
            array.put(id)
        }
        CommonPreferencesUtil.setPinnedSettingRows(array.toString())
    }

    /**
     * The set is rebuilt from the stored JSON array on every call. An empty string or unparsable
     * JSON leaves it empty; the parse error is only printed. optInt turns a non-numeric entry into
     * 0.
     */
    private fun reinitPinnedSettings() {
        val pinnedRowsString = CommonPreferencesUtil.getPinnedSettingRows()
        if (pinnedSettingRows == null) {
            pinnedSettingRows = LinkedHashSet()
        } else {
            pinnedSettingRows!!.clear()
        }
        if (!CommonStringUtils.isEmpty(pinnedRowsString)) {
            try {
                val array = JSONArray(pinnedRowsString)
                for (i in 0 until array.length()) {
                    pinnedSettingRows!!.add(array.optInt(i))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The same ArrayList instance is cleared and refilled rather than replaced. A list returned
     * earlier by fillRoot or jumpToCategory therefore changes under its holder on the next fill.
     */
    private fun fillList() {
        if (data == null) {
            data = ArrayList()
        } else {
            data!!.clear()
        }
    }

    /**
     * Get string by resources with parameter support
     * @param context application context
     * @param textId string id in translations
     * @param params format arguments
     * @return string with application language or null
     */
    fun getString(context: Context?, @StringRes textId: Int, vararg params: Any?): String? {
        // A null context gives null instead of throwing.
        return context?.getString(textId, *params)
    }

    /**
     * Get string by resources with parameter support and all letter uppercase
     * @param context application context
     * @param textId string id in translations
     * @param params format arguments
     * @return string with application language  in uppercase or null
     */
    fun getStringUpperCase(
        context: Context?,
        @StringRes textId: Int,
        vararg params: Any?,
    ): String? {
        // Locale.ROOT keeps uppercasing independent of the device language.
        return context?.getString(textId, *params)?.uppercase(Locale.ROOT)
    }

    /**
     * Get layout type of row at given position
     *
     * @param position view position in list
     * @return relative settings view type
     */
    override fun getItemViewType(position: Int): Int {
        // An out-of-range position or a missing row falls back to type 1, the simple row layout.
        return if (isItemValid(position)) {
            getItem(position)?.layoutType ?: 1
        } else 1
    }

    private fun isItemValid(position: Int): Boolean {
        return hasData() && (position in 0 until data!!.size)
    }


    /**
     * Create view for settings row
     *
     * @param parent the parent layout
     * @param viewType type of view to show
     * @return correct ViewHolder instance
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // View types 0 to 8 must match the layoutType values of the models. 5 and 6 share the
        // update layout with different holders, and an unknown type falls back to the simple row.
        when (viewType) {
            0 -> {
                val binding =
                    CommonItemSettingsSimpleCategoryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return CommonSettingsRowSimpleCategoryHolder(binding, this)
            }
            1 -> {
                val binding =
                    CommonItemSettingsSimpleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return CommonSettingsRowSimpleHolder(binding, this)
            }
            2 -> {
                val binding =
                    CommonItemSettingsSimpleRightInfoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return CommonSettingsRowSimpleRightInfoHolder(binding, this)
            }
            3 -> {
                val binding =
                    CommonItemSettingsSimpleRightCheckboxBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return CommonSettingsRowSimpleRightCheckboxHolder(binding, this)
            }
            4 -> {
                val binding =
                    CommonItemSettingsSimpleRightEventBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return CommonSettingsRowSimpleRightEventHolder(binding, this)
            }
            5 -> {
                val binding =
                    CommonItemSettingsUpdateBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return CommonSettingsRowUpdateHolder(binding, this)
            }
            6 -> {
                val binding =
                    CommonItemSettingsUpdateBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return CommonSettingsRowWarningHolder(binding, this)
            }
            7 -> {
                val binding =
                    CommonItemSettingsAlertBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return CommonSettingsRowAlertHolder(binding, this)
            }
            8 -> {
                val binding =
                    CommonItemSettingsSimpleRightColorBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return CommonSettingsRowSimpleRightColorHolder(binding, this)
            }
            else -> {
                val binding =
                    CommonItemSettingsSimpleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return CommonSettingsRowSimpleHolder(binding, this)
            }
        }
    }

    /**
     * Bind row data to view holder
     *
     * @param holder instance of correct viewHolder
     * @param position position of view holder
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Binding is chosen by the model's flags, not by the view type, and the first flag that
        // matches wins. Each cast assumes the row's layoutType created the matching holder in
        // onCreateViewHolder; if a flag and its layoutType disagree, the cast throws
        // ClassCastException. A row that matches no flag is left unbound.
        val model = getItem(position)
        if (model != null) {
            if (model.isSimpleRow) {
                (holder as CommonSettingsRowSimpleHolder).onBind(
                    holder.itemView.context, model as ModelSettingsSimpleRow,
                    searchPhrase
                )
            } else if (model.isCategoryRow) {
                (holder as CommonSettingsRowSimpleCategoryHolder).onBind(
                    holder.itemView.context, model as ModelSettingsSimpleCategoryRow,
                    searchPhrase
                )
            } else if (model.isSimpleRightCheckboxRow) {
                (holder as CommonSettingsRowSimpleRightCheckboxHolder).onBind(
                    holder.itemView.context,
                    model as ModelSettingsSimpleRightCheckboxRow, searchPhrase
                )
            } else if (model.isSimpleRightColorRow) {
                (holder as CommonSettingsRowSimpleRightColorHolder).onBind(
                    holder.itemView.context,
                    model as ModelSettingsSimpleRightColorRow, searchPhrase
                )
            } else if (model.isSimpleRightEventRow) {
                (holder as CommonSettingsRowSimpleRightEventHolder).onBind(
                    holder.itemView.context,
                    model as ModelSettingsSimpleRightEventRow, searchPhrase
                )
            } else if (model.isUpdateRow) {
                (holder as CommonSettingsRowUpdateHolder).onBind(
                    holder.itemView.context,
                    model as ModelSettingsUpdateRow, searchPhrase
                )
            } else if (model.isSimpleWarning) {
                (holder as CommonSettingsRowWarningHolder).onBind(
                    holder.itemView.context,
                    model as ModelSettingsSimpleWarningRow, searchPhrase
                )
            } else if (model.isSimpleAlert) {
                (holder as CommonSettingsRowAlertHolder).onBind(
                    holder.itemView.context,
                    model as ModelSettingsSimpleAlertRow, searchPhrase
                )
            } else if (model.isSimpleRightInfoRow) {
                (holder as CommonSettingsRowSimpleRightInfoHolder).onBind(
                    holder.itemView.context,
                    model as ModelSettingsSimpleRightInfoRow, searchPhrase
                )
            }
        }
    }

    /**
     * Check position against list size
     *
     * @param position position in list
     * @return true if position is at or past the end of list
     */
    fun hasNext(position: Int): Boolean {
        // Throws if data is null. A position equal to the size already counts as past the end.
        return position >= data!!.size
    }

    /**
     * Get info holder from list
     *
     * @param position position in list
     * @return null or instance of info holder
     */
    override fun getItem(position: Int): ModelSettingsRow? {
        // Throws if data is null. Callers reach it only after a fill or when itemCount is above
        // zero.
        return if (position < 0 || position >= data!!.size) {
            null
        } else data!![position]
    }

    /**
     * Check if category is tapped and delegate handling to listener
     *
     * @param model model of settings row
     */
    override fun onCategoryClick(model: ModelSettingsRow) {
        listener.onCategoryClick(model)
    }

    /**
     * Check if row is tapped and delegate handling to listener
     *
     * @param model model of settings row
     */
    override fun onRowClick(model: ModelSettingsRow) {
        listener.onRowClick(model)
    }

    override fun onRowOptionClick(model: ModelSettingsRow) {
        listener.onRowOptionClick(model)
    }

    /**
     * Check if row is longer tapped and delegate handling to listener
     *
     * @param model model of settings row
     */
    override fun onRowLongClick(model: ModelSettingsRow) {
        // Root rows never forward a long click, so they cannot be offered for pinning this way.
        if (!model.isRoot) {
            listener.onRowLongClick(
                model,
                isPinned(model)
            )
        }
    }

    /**
     * Check pin status for model
     *
     * @param model model of settings row
     * @return true/false
     */
    override fun isPinned(model: ModelSettingsRow): Boolean {
        // Pinning is keyed by row type, so every row of one type shares one pin state.
        return pinnedSettingRows != null && pinnedSettingRows!!.contains(model.rowType)
    }

    /**
     * Check if row enabled by global status
     *
     * @param model model of settings row
     * @return true/false
     */
    override fun isRowEnabled(model: ModelSettingsRow): Boolean {
        return listener.isRowEnabled(model)
    }

    /**
     * Check if global editing option is enabled.
     *
     * @return true/false
     */
    override fun isEditingModeEnabled(): Boolean {
        return listener.isEditingModeEnabled()
    }

    /**
     * Check if its is a row that has some server stored settings
     *
     * @param model model of settings row
     * @return true/false
     */
    override fun isServerSettingsRow(model: ModelSettingsRow): Boolean {
        return listener.isServerSettingsRow(model)
    }

    /**
     * Get path assigned to row
     *
     * @param model model of settings row
     * @return path or null
     */
    override fun getPathForRow(model: ModelSettingsRow): String? {
        return listener.getPathForRow(model)
    }

    /**
     * Checks if any visible row has assigned `row type`
     * @param rowType row type to search
     * @return true if row with type is displayed
     */
    fun isDisplayed(rowType: Int): Boolean {
        if (hasData()) {
            for (row in data!!) {
                if (row.rowType == rowType) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Get data list size
     * @return data list size or zero
     */
    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    /**
     * Get item row type as id
     * @param position position in list
     * @return row type if row exists in given position or -1
     */
    override fun getItemId(position: Int): Long {
        // The row type is the id; -1 means no row at this position.
        return getItem(position)?.rowType?.toLong() ?: -1L
    }

    /**
     * Check data list
     * @return true if list has items
     */
    fun hasData(): Boolean {
        // Goes through itemCount, so a null list counts as empty instead of throwing.
        return itemCount > 0
    }

    /**
     * Reload list and set root items as current data list
     * @param context application context
     * @return list of root items rows
     */
    fun jumpToRoot(context: Context?): ArrayList<ModelSettingsRow>? {
        return jumpToRoot(context, true)
    }

    /**
     * Reload list and set root items as current data list
     * @param context application context
     * @param notify notify recycler view after list is filled
     * @return list of root items rows
     */
    fun jumpToRoot(context: Context?, notify: Boolean): ArrayList<ModelSettingsRow>? {
        return fillRoot(context, notify)
    }

    /**
     * Fill root rows list
     * @param context application context
     * @param notify notify recycler view after list is filled
     * @return list of root items rows
     */
    fun fillRoot(context: Context?, notify: Boolean): ArrayList<ModelSettingsRow>? {
        // Root order is primary rows, then pinned rows in the order they were pinned, then
        // secondary rows. Each getRow result is force-unwrapped, so a type with no row throws
        // here.
        fillList()
        // Resetting to the root type makes later reloadAllRows calls return to the root list.
        currentRowType = rootRowType
        listener.getRootPrimaryRows()?.forEach { rowType ->
            data!!.add(getRow(context, rowType)!!)
        }
        pinnedSettingRows?.let { rows ->
            if (!rows.isEmpty()) {
                rows.forEach { rowType ->
                    data!!.add(getRow(context, rowType)!!)
                }
            }
        }
        listener.getRootSecondaryRows()?.forEach { rowType ->
            data!!.add(getRow(context, rowType)!!)
        }
        if (notify) {
            redrawNotify()
        }
        return data
    }

    private fun redrawNotify() {
        notifyDataSetChanged()
    }

    /**
     * Update recycler view list with secondary rows with provided type
     * @param context application context
     * @param rowType type from category list
     * @param notify notify recycler view after list is filled
     */
    fun jumpToCategory(
        context: Context?,
        rowType: Int,
        notify: Boolean,
    ): ArrayList<ModelSettingsRow>? {
        // currentRowType is set before filling so that reloadAllRows and pin changes rebuild this
        // category and not the root.
        currentRowType = rowType
        fillList()
        val rowTypes = getCategoryRows(rowType)
        if (!rowTypes.isEmpty()) {
            rowTypes.forEach { rw ->
                data!!.add(getRow(context, rw)!!)
            }
        }
        if (notify) {
            redrawNotify()
        }
        return data
    }

    /**
     * Get rows for secondary category
     * @param rowType user row type selected
     * @return list of rows
     */
    fun getCategoryRows(rowType: Int): ArrayList<Int> {
        // These are built-in categories with their row types in display order, and some rows
        // depend on runtime checks. Type 18 yields an empty list. 62 appears both as a row under
        // 11 and as a category of its own. Any other type is delegated to the listener, and a null
        // answer from it gives an empty list.
        val rows = ArrayList<Int>()
        when (rowType) {
            23 -> rows.addAll(
                listOf(
                    1900, 1906, 1905, 1908, 1909, 1901, 1902,
                )
            )
            47 -> {
                rows.add(3100)
                if (CommonPreferencesUtil.hasSwitchAppEnabled()) {
                    rows.addAll(
                        listOf(
                            3101, 3102,
                        )
                    )
                }
            }
            62 -> {
                rows.addAll(
                    listOf(
                        3700, 3701, 3702,
                    )
                )
                if (CommonBuildUtils.equalOrHigherThan21()) {
                    rows.addAll(
                        listOf(
                            3703, 3704, 3705,
                        )
                    )
                }
            }
            11 -> {
                rows.addAll(
                    listOf(
                        12, 13, 21, 20, 62, 14, 15, 16, 17, 18, 19,
                    )
                )
            }
            12 ->
                rows.addAll(
                    listOf(
                        800, 801, 802, 803, 804,
                    )
                )
            13 -> rows.addAll(
                listOf(
                    900, 901,
                )
            )
            14 -> rows.addAll(
                listOf(
                    1400, 1401, 1402, 1403, 1404, 1405, 1406,
                )
            )
            15 -> rows.addAll(
                listOf(
                    1000, 1001, 1002,
                )
            )
            16 -> rows.addAll(
                listOf(
                    1100, 1101,
                )
            )
            17 -> rows.addAll(
                listOf(
                    1200, 1201,
                )
            )
            18 -> {
            }
            19 -> rows.addAll(
                listOf(
                    1600, 1601, 1602, 1603, 1604, 1605, 1606, 1607, 1608, 1609,
                    1610, 1611, 1612, 1613, 1614, 1615, 1616, 1617, 1618, 1619,
                    1620, 1621, 1622, 1623, 1624, 1625, 1626, 1627, 1628, 1629,
                    1630, 1631, 1632, 1633, 1634, 1635, 1636, 1637, 1638, 1639,
                    1640, 1641, 1642, 1643, 1644, 1645, 1647, 1648, 1649,
                    1650, 1651, 1652, 1653, 1654, 1655, 1656, 1657, 1658, 1659,
                    1660, 1661, 1662, 1663, 1664, 1665, 1666, 1667, 1668, 1669,
                    1670, 1671, 1672, 1673, 1674, 1675, 1676, 1677, 1678, 1679,
                    1680, 1681, 1682, 1683, 1684, 1685, 1686, 1687, 1688, 1689,
                    1690, 1691, 1692, 1693, 1694, 1695, 1696, 1697, 1698, 1699,
                    1700, 1701, 1702, 1703, 1704, 1705, 1706, 1707, 1708, 1709,
                    1710, 1711, 1712, 1713, 1714, 1715, 1716, 1717, 1718, 1719,
                    1720, 1721, 1722,
                )
            )
            20 -> rows.addAll(
                listOf(
                    17000, 17001,
                )
            )
            21 -> rows.addAll(
                listOf(
                    18000, 18001, 18002, 18003, 18004,
                )
            )
            else -> listener.getCategoryRows(rowType)?.let {
                return it
            }
        }
        return rows
    }

    /**
     * Get current app version and check for update if exists
     *
     * @param context application context
     * @return string with version to show in quick menu
     */
    fun getVersion(context: Context?): String? {
        // A null context returns null before the cached result is parsed.
        if (context == null) return null
        val model = ModelVersionChecker()
            .parseStringToModel(CommonPreferencesUtil.getCheckAppVersionResult())
        // The update text is shown only when the cached check result is valid and its code is
        // strictly greater than the installed code. An unknown installed code falls back to the
        // version and build text. hasNewVersion uses the same condition, so keep the two in step.
        return if (model != null && model.hasValidData() &&
            CommonAppUtils.getVersionCode(context) != null &&
            model.versionCode > CommonAppUtils.getVersionCode(context)!!
        ) {
            getString(
                context, R.string.quick_menu_update_available,
                model.getVersionNameOrEmpty(), CommonAppUtils.getVersionName(context)
            )
        } else {
            getString(
                context, R.string.quick_menu_app_version_build,
                CommonAppUtils.getVersionName(context), CommonAppUtils.getVersionCodeAsDate(context)
            )
        }
    }

    /**
     * Check version code, and is newer from current
     *
     * @param context application context
     * @return true if new version exists
     */
    fun hasNewVersion(context: Context?): Boolean {
        val model = ModelVersionChecker()
            .parseStringToModel(CommonPreferencesUtil.getCheckAppVersionResult())
        return model != null && model.hasValidData() &&
            CommonAppUtils.getVersionCode(context) != null &&
            model.versionCode > CommonAppUtils.getVersionCode(context)!!
    }

    fun clearSearchPhrase() {
        searchPhrase = null
    }

    /**
     * Reload displayed rows
     * @param context application context
     */
    fun reloadAllRows(
        context: Context?,
        notify: Boolean = true,
    ): ArrayList<ModelSettingsRow>? {
        // Type 0 means the root list; any other value is treated as a category type.
        return if (isRootType(currentRowType)) {
            jumpToRoot(context, notify)
        } else {
            jumpToCategory(context, currentRowType, notify)
        }
    }

    /**
     * Reload single row and notify adapter for change
     * @param context application context
     * @param rows list of types to reload
     */
    fun reloadRow(
        context: Context?,
        vararg rows: Int,
    ) {
        // Only the first row with each type is replaced and redrawn; types not in the current list
        // are ignored.
        if (hasData()) {
            for (type in rows) {
                val index = data!!.indexOfFirst { it.rowType == type }
                if (index != -1) {
                    data!![index] = getRow(context, type)!!
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Get row for given `row type`
     * @param context application context
     * @param type row type to show
     * @param params some values to replace inside row
     * @return row by type or null or dummy if context param is null (no options)
     */
    fun getRow(
        context: Context?,
        type: Int,
        vararg params: Any?,
    ): ModelSettingsRow? {
        // Without a context, a placeholder simple row is returned that still carries the requested
        // type, so its item id and pin lookup keep working.
        if (context == null) {
            return ModelSettingsSimpleRow(
                R.string.icon_settings, R.color.common_main_settings_icon,
                CommonFontUtils.getRegularTypeface(), type, "Test"
            )
        }
        return CommonSettingsRowUtils.getRow(
            context, type,
            listener, params
        )
    }

    private val databaseFile: File?
        get() = listener.getDatabaseFile()

    /**
     * Get names of apps used to switch apps
     * @param context application context
     * @return string with app names or null
     */
    fun getAppListIds(context: Context): String? {
        val appList = CommonPreferencesUtil.getSwitchAppList()
        // A null or empty list gives null rather than an empty string.
        if (appList == null || appList.isEmpty()) {
            return null
        }
        val ret = StringBuilder()
        for (pid in appList) {
            // The separator is added before each entry after the first, before its name is
            // resolved. An id whose name resource is not positive adds no text.
            if (ret.length > 0) ret.append(", ")
            val res = CommonAnnotationUtils.getOrderlordAppName(pid)
            if (res > 0) ret.append(context.getString(res))
        }
        return ret.toString()
    }

    /**
     * Convert any string to uppercase but support null value
     * @param value any string to change
     * @return null or value with all letters in uppercase
     */
    fun toUpperCase(value: String?): String? {
        // Null and empty values come back unchanged. Locale.ROOT keeps case mapping independent of
        // the device language.
        var out: String? = value
        if (!CommonStringUtils.isEmpty(value)) {
            out = value!!.uppercase(Locale.ROOT)
        }
        return out
    }

    /**
     * Create string shown for text size preferences
     * @param context application context
     * @return value for text size as multiplier, e.g. 1.0x
     */
    fun getTextSizeType(context: Context?): String {
        // Text size is stored as a percentage, e.g. 100 gives "1.0x" and 150 gives "1.5x".
        return (CommonPreferencesUtil.getAppTextSize() / 100.0f).toString() + "x"
    }

    /**
     * Create string shown displayed as last time updated
     * @param context application context
     * @param lastUpdate time in millis of last update
     * @return last update description or null if no update detected
     */
    fun getLastUpdateInfo(context: Context?, lastUpdate: Long): String? {
        // Zero or negative times mean no update has happened and give null.
        return if (lastUpdate < 1) {
            null
        } else getString(
            context, R.string.info_last_updated,
            CommonDateTimeUtils.getDateTimeWithSecondsFromLong(lastUpdate)
        )
    }

    private val typesToSearch: HashSet<Int>
        get() {
            // Default types are added to the set the listener returns; a new set is used when the
            // listener returns null. Being a set, a type listed by both sources is searched only
            // once.
            var toSearch = listener.getTypesToSearch()
            if (toSearch == null) toSearch = HashSet()
            toSearch.addAll(CommonSettingsRowUtils.getListOfDefaultSettingRowTypes(context))
            return toSearch
        }

    override fun getFilter(): Filter {
        // Created once and reused for every filtering request.
        if (filter == null) {
            filter = CustomFilter()
        }
        return filter!!
    }

    /**
     * Filter that searches rows by title or description
     */
    private inner class CustomFilter : Filter() {
        /**
         * Filter runs this method on a worker thread. The phrase is trimmed, stripped of accents
         * and lowercased with Locale.ROOT, and that normalized value is also what every holder
         * receives in onBind.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            searchPhrase = constraint.toString()
            if (searchPhrase != null && searchPhrase!!.isNotEmpty()) {
                // Trims all characters up to and including space, the same rule as Java's
                // String.trim.
                val value = searchPhrase!!.trim { it <= ' ' }
                searchPhrase = CommonStringUtils.removeAccents(value)
                searchPhrase = searchPhrase!!.lowercase(Locale.ROOT)
            }
            val context = this@CommonSettingsRowAdapter.context
            // With an empty phrase, no list is built here. publishResults then rebuilds the
            // current screen (root or category) on the main thread and notifies once.
            if (CommonStringUtils.isEmpty(searchPhrase)) {
                filterResults.values = null
                filterResults.count = 0
            } else {
                val value = ArrayList<ModelSettingsRow>()
                // A search covers every type in typesToSearch, not only the current category. A
                // row is added at most once: a title match wins, and the description is checked
                // only when the title misses. Result order follows HashSet iteration, not display
                // order.
                for (type in typesToSearch) {
                    val row = getRow(context, type)
                    if (row != null) {
                        if (row.hasTitle() && row.getTitleAsLowerCase()!!.contains(
                                searchPhrase!!,
                                true
                            )
                        ) {
                            value.add(row)
                        } else if (row.hasDesc() && row.getDescAsLowerCase()!!.contains(
                                searchPhrase!!,
                                true
                            )
                        ) {
                            value.add(row)
                        }
                    }
                }
                filterResults.values = value
                filterResults.count = value.size
            }
            return filterResults
        }

        override fun publishResults(
            constraint: CharSequence?,
            results: FilterResults,
        ) {
            // The whole list is replaced by the filter result and redrawn. This runs on the main
            // thread, as Filter guarantees for publishResults.
            data = results.values as? ArrayList<ModelSettingsRow> ?: reloadAllRows(context, false)
            redrawNotify()
        }
    }


    /**
     * Change current pin status
     * @param context application context
     * @param model row data change status
     */
    fun changePinRowStatus(context: Context, model: ModelSettingsRow) {
        // Toggles the pin; both branches persist the set and rebuild the visible list.
        if (isPinned(model)) {
            removePinnedSettings(context, model)
        } else {
            addPinnedSettings(context, model)
        }
    }

    /**
     * Check if `row type` is root one
     * @param rowType row type to check
     * @return true if `row type` is root one
     */
    private fun isRootType(rowType: Int): Boolean {
        // Must stay equal to rootRowType, which fillRoot assigns to currentRowType.
        return rowType == 0
    }
}
