/*
 * Hosts a searchable settings screen built from two RecyclerViews: one shows the trail of category
 * levels, the other shows the rows of the current category. The view is the listener for both
 * adapters and passes questions about rows, categories, menu options and the database file on to
 * the SettingListListener given to setList. setList must be called before any method that
 * dereferences the adapters with !!. Typing in the search box runs the row adapter's filter. A
 * background task builds a map from row id to an upper-cased category path, which the adapter
 * reads through getPathForRow. Blocked settings are loaded from preferences, toggled by row option
 * clicks and written back.
 */
package com.av.ol.common.views

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.collection.ArraySet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.av.ol.common.R
import com.av.ol.common.adapters.CommonSettingsLevelAdapter
import com.av.ol.common.adapters.CommonSettingsRowAdapter
import com.av.ol.common.databinding.CommonViewSettingListBinding
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.show
import com.av.ol.common.interfaces.CommonTextWatcher
import com.av.ol.common.interfaces.SettingListListener
import com.av.ol.common.interfaces.SettingsLevelViewListener
import com.av.ol.common.interfaces.SettingsRowViewListener
import com.av.ol.common.models.holders.settings.ModelSettingsLevel
import com.av.ol.common.models.holders.settings.ModelSettingsRow
import com.av.ol.common.models.holders.settings.ModelSettingsSimpleCategoryRow
import com.av.ol.common.popups.SettingsOptionsPopupGenerator
import com.av.ol.common.utils.CommonAsyncTaskUtils
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.common.utils.CommonIntentUtils
import com.av.ol.common.utils.CommonKeyboardUtils
import com.av.ol.common.utils.CommonPreferencesUtil
import com.av.ol.common.utils.CommonRecyclerViewUtils
import com.av.ol.common.utils.CommonViewUtils

import java.io.File

class SettingListView : LinearLayout, SettingsLevelViewListener, SettingsRowViewListener {

    /**
     * Stays null in edit mode because init returns before inflating, so the methods that use
     * binding!! would throw there.
     */
    private var binding: CommonViewSettingListBinding? = null
    private var listener: SettingListListener? = null
    private var adapterSettingsLevel: CommonSettingsLevelAdapter? = null
    private var adapterSettingsRow: CommonSettingsRowAdapter? = null
    /**
     * Kept so onDetachedFromWindow can hand the running task to CommonAsyncTaskUtils.closeTask.
     */
    private var generateCategoriesTask: AsyncTask<Void, Int, Void>? = null

    /**
     * Keyed by row id, with the row's category path as the value. generateCategories replaces it
     * with a new map and fills it off the main thread, and getPathForRow reads it.
     */
    private var arraySearch: LinkedHashMap<Int, String>? = null
    /**
     * Makes a drag hide the keyboard only once. It is reset when scrolling returns to idle.
     */
    private var isKeyboardDismissedByScroll = false

    /**
     * Flipped by switchServerSettings and reported to the row adapter through
     * isEditingModeEnabled.
     */
    var isServerSettingsOptionEnabled = false
        private set

    /**
     * Null until loaded from preferences or set by setListOfBlockedSettings. isSettingBlocked and
     * isServerSettingsRow both answer whether a row type is in it.
     */
    var blockedSettings: ArraySet<Int>? = null
        private set

    /**
     * Each edit of the search field re-filters the rows. clearFiltering detaches this watcher
     * while it empties the field.
     */
    var textWatcher: CommonTextWatcher = object : CommonTextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            filterByText(s.toString())
        }
    }

    constructor(context: Context) : super(context) { init() }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init() }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    /**
     * Runs from each constructor body. In Kotlin that body runs after the property initializers
     * and the init block, so textWatcher and onScrollListener are already assigned here.
     */
    private fun init() {
        if (isInEditMode) return

        binding = CommonViewSettingListBinding.inflate(LayoutInflater.from(context), this, true)
        blockedSettings = CommonPreferencesUtil.getBlockedSettings()

        applyFiltering()
        setListeners()

        registerHideKeyboardForRecyclerView(binding?.recyclerViewRow)
    }

    fun hideSearch() {
        binding?.ltSearch?.visibility = View.GONE
    }

    fun showSearch() {
        binding?.ltSearch?.visibility = View.VISIBLE
    }

    /**
     * The options icon shows only when a listener exists, that listener allows menu options, and
     * its option list is non-empty. In every other case the icon is gone.
     */
    fun applyDisplayMenuOptions() {
        val menuOptions = if (listener != null) listener!!.getListOfMenuOptions() else null

        if (listener != null && listener!!.canDisplayMenuOptions() && !menuOptions.isNullOrEmpty()) {
            binding?.imgOptions?.show()
        } else {
            binding?.imgOptions?.gone()
        }
    }

    /**
     * Blocked settings are re-read from preferences first, so the rows reloaded below reflect the
     * stored state.
     */
    fun reloadSettingsView() {
        blockedSettings = CommonPreferencesUtil.getBlockedSettings()
        applyDisplayMenuOptions()

        reloadAllRows()
    }

    fun show() {
        if (visibility != VISIBLE) visibility = VISIBLE
    }

    fun hide() {
        if (visibility != GONE) visibility = GONE
    }

    private fun setListeners() {
        binding?.imgSearchDelete?.setOnSafeClickListener {
            // Emptying the text fires textWatcher, so the filter also reruns with an empty query.
            binding?.editTxtSearch?.setText("")
            binding?.imgSearchDelete?.gone()

            CommonViewUtils.clearFocus(context, binding?.editTxtSearch)
        }

        // The popup receives the listener's option list, and a chosen option is routed back
        // through performMenuOption to the listener.
        binding?.imgOptions?.setOnSafeClickListener {
            SettingsOptionsPopupGenerator.displaySettingsOptions(
                    context,
                    binding?.imgOptions,
                    if (listener != null) listener?.getListOfMenuOptions() else null,
                    { option -> performMenuOption(option) })
        }
    }

    internal fun performMenuOption(option: Int) {
        listener?.performMenuOption(option)
    }

    /**
     * Reloads every row so each row can re-query isEditingModeEnabled. This throws if setList has
     * not created the row adapter yet.
     */
    internal fun switchServerSettings() {
        isServerSettingsOptionEnabled = !isServerSettingsOptionEnabled
        adapterSettingsRow!!.reloadAllRows(context)
    }

    private fun removeFiltering() {
        binding!!.editTxtSearch.removeTextChangedListener(textWatcher)
    }

    private fun applyFiltering() {
        binding!!.editTxtSearch.addTextChangedListener(textWatcher)
    }

    /**
     * Does nothing before setList. Afterwards it hands the query to the adapter's Filter, then
     * shows the delete icon only while the field holds text (a null text counts as empty).
     */
    private fun filterByText(query: String?) {
        if (adapterSettingsRow != null) {
            adapterSettingsRow!!.filter.filter(query)
            binding!!.recyclerViewRow.postInvalidate()

            binding?.imgSearchDelete?.visibility = if (binding!!.editTxtSearch.text?.isEmpty() ?: true) GONE else VISIBLE
        }
    }

    /**
     * The listener is stored first because the adapters receive this view, and its callbacks such
     * as getRow and getRootPrimaryRows forward to the listener.
     */
    fun setList(listener: SettingListListener?) {
        this.listener = listener

        adapterSettingsLevel = CommonSettingsLevelAdapter(context, this)
        binding!!.recyclerViewLevel.setHasFixedSize(true)
        (binding!!.recyclerViewLevel.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Turning off change animations and then removing the animator makes row rebinds redraw in
        // place without animating.
        binding!!.recyclerViewLevel.itemAnimator = null
        binding!!.recyclerViewLevel.adapter = adapterSettingsLevel

        adapterSettingsRow = CommonSettingsRowAdapter(context, this)
        binding!!.recyclerViewRow.setHasFixedSize(true)
        (binding!!.recyclerViewRow.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding!!.recyclerViewRow.itemAnimator = null
        binding!!.recyclerViewRow.addItemDecoration(CommonRecyclerViewUtils.getVerticalDecoration(context, R.drawable.common_list_divider_dark))
        binding!!.recyclerViewRow.adapter = adapterSettingsRow

        adapterSettingsRow!!.fillRoot(context, true)

        applyDisplayMenuOptions()

        // Started last, because the task resolves rows through adapterSettingsRow and needs the
        // listener's root lists.
        generateCategories()
    }

    /**
     * The anonymous task holds a reference to this view. onDetachedFromWindow closes it.
     */
    @SuppressLint("StaticFieldLeak")
    private fun generateCategories() {
        arraySearch = LinkedHashMap()
        generateCategoriesTask = object : AsyncTask<Void, Int, Void>() {

            @Deprecated("Deprecated in Java")
            override fun doInBackground(vararg p: Void): Void? {
                // Primary root rows are walked before secondary ones. An exception is printed and
                // swallowed, which leaves whatever paths were already stored.
                try {
                    if (listener != null) {
                        generateCategoriesForRows(listener!!.getRootPrimaryRows(), arrayListOf(), true)
                    }

                    if (listener != null) {
                        generateCategoriesForRows(listener!!.getRootSecondaryRows(), arrayListOf(), true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return null
            }

            // Maps each non-category row to its upper-cased category path ("A -> B") for search.
            fun generateCategoriesForRows(rows: ArrayList<Int>?, categories: ArrayList<String>?, isRoot: Boolean) {
                // Recursive walk. Category rows extend the path and descend into their own rows,
                // and the other rows record the path collected so far.
                if (rows.isNullOrEmpty()) return

                for (rowId in rows) {
                    // Stops the walk if the row adapter is missing.
                    if (adapterSettingsRow == null) return

                    val row = adapterSettingsRow!!.getRow(context, rowId)
                    val newCategories = arrayListOf<String>()
                    if (row is ModelSettingsSimpleCategoryRow) {
                        // The parent path is copied into a fresh list, so sibling categories do
                        // not share or grow each other's paths.
                        newCategories.addAll(categories!!)
                        newCategories.add(row.title.orEmpty())

                        generateCategoriesForRows(adapterSettingsRow!!.getCategoryRows(row.rowType), newCategories, false)

                        continue
                    }

                    // A non-category row directly at the root has no enclosing category and gets
                    // no path.
                    if (categories.isNullOrEmpty()) continue
                    val search = StringBuilder()
                    for (category in categories) {
                        if (search.isNotEmpty()) search.append(" -> ")

                        search.append(category)
                    }

                    if (arraySearch == null) return

                    // For a row inside category "Display" and then "Theme", categories is
                    // [Display, Theme] and the stored value is "DISPLAY -> THEME".
                    arraySearch!![rowId] = search.toString().uppercase()
                }

            }
        }
        // Runs on AsyncTask's shared thread pool rather than the default serial executor.
        generateCategoriesTask!!.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    /**
     * Replaces the set in memory only. Unlike onRowOptionClick, it does not write to preferences.
     */
    fun setListOfBlockedSettings(listOfBlockedSettings: ArraySet<Int>?) {
        blockedSettings = listOfBlockedSettings
    }

    fun isSettingBlocked(row: Int): Boolean {
        return if (blockedSettings != null) blockedSettings!!.contains(row) else false
    }

    /**
     * Requires setList, since the row adapter is dereferenced with !!.
     */
    fun clearFiltering() {
        CommonViewUtils.clearFocus(context, binding!!.editTxtSearch)

        adapterSettingsRow!!.clearSearchPhrase()

        // The watcher is detached around setText so that emptying the field does not re-run the
        // filter. It is attached again afterwards.
        removeFiltering()
        binding!!.editTxtSearch.setText("")
        binding!!.imgSearchDelete.gone()
        applyFiltering()
    }

    val appListIds: String?
        get() = adapterSettingsRow?.getAppListIds(context)

    private fun performRowEvent(type: Int) {
        listener?.performRowEvent(type)
    }

    private fun performAdditionalRowEvent(type: Int) {
        listener?.performAdditionalRowEvent(type)
    }

    /**
     * With a search phrase present, the rows are re-filtered so the reload keeps respecting the
     * query. Otherwise the adapter does a full reload.
     */
    fun reloadAllRows() {
        if (binding != null && binding!!.editTxtSearch.text!!.isNotEmpty()) {
            filterByText(binding!!.editTxtSearch.text.toString())
        } else if (adapterSettingsRow != null) {
            adapterSettingsRow!!.reloadAllRows(context)
        }
    }

    fun reloadRow(vararg rows: Int) {
        if (adapterSettingsRow != null) {
            adapterSettingsRow!!.reloadRow(context, *rows)
        }
    }

    /**
     * The search is cleared after the pin status changes. A null row throws once the adapter
     * exists.
     */
    fun changePinnedRow(row: ModelSettingsRow?) {
        if (adapterSettingsRow != null) {
            adapterSettingsRow!!.changePinRowStatus(context, row!!)
            clearFiltering()
        }
    }

    override fun jumpToRoot() {
        if (adapterSettingsRow != null) {
            clearFiltering()
            adapterSettingsRow!!.jumpToRoot(context)
            binding!!.recyclerViewRow.scrollToPosition(0)
        }
    }

    /**
     * The row shown is the clicked level's rowType, and the list scrolls back to the top.
     */
    override fun jumpToChild(item: ModelSettingsLevel?) {
        if (adapterSettingsRow != null) {
            clearFiltering()
            val row = item!!.rowType
            adapterSettingsRow!!.jumpToCategory(context, row, true)
            binding!!.recyclerViewRow.scrollToPosition(0)
        }
    }

    /**
     * Sets the level trail to the row that the listener returns for this id, then opens the same
     * category in the row list. The row adapter is assumed to exist whenever the level adapter
     * does, since setList creates both.
     */
    fun jumpToCategory(row: Int) {
        if (adapterSettingsLevel != null) {
            clearFiltering()
            adapterSettingsLevel!!.setCategory(context, getRow(row))
            adapterSettingsRow!!.jumpToCategory(context, row, true)
            binding!!.recyclerViewRow.scrollToPosition(0)
        }
    }

    override fun getCategories(levels: ArrayList<ModelSettingsLevel>, row: ModelSettingsRow?): ArrayList<ModelSettingsRow>? {
        return if (listener != null) listener!!.getCategories(levels, row) else null
    }

    override fun onCategoryClick(row: ModelSettingsRow?) {
        if (adapterSettingsLevel != null) {
            clearFiltering()
            // A rowType of 0 resets both adapters to their root.
            when (val rowType = row!!.rowType) {
                0 -> {
                    adapterSettingsLevel!!.jumpToRoot()
                    adapterSettingsRow!!.jumpToRoot(context)
                }

                else -> {
                    if (listener != null) {
                        // Data usage opens the system settings screen instead of a category
                        if (row.rowType == 18) {
                            val dataUsageIntent = Intent()
                            dataUsageIntent.component = ComponentName("com.android.settings", "com.android.settings.Settings\$DataUsageSummaryActivity")

                            CommonIntentUtils.openIntent(context, dataUsageIntent)

                            return
                        }

                        adapterSettingsLevel!!.setCategory(context, row)
                        // Scrolls the level list to the position equal to its item count, which is
                        // its end.
                        binding!!.recyclerViewLevel.scrollToPosition(adapterSettingsLevel!!.itemCount)
                        adapterSettingsRow!!.jumpToCategory(context, rowType, true)
                    }
                }
            }
            // Reached for the root case and for ordinary categories, but not for the branch that
            // returns early.
            binding!!.recyclerViewRow.scrollToPosition(0)
        }
    }

    fun isPinned(row: ModelSettingsRow?): Boolean {
        return if (adapterSettingsRow != null) {
            adapterSettingsRow!!.isPinned(row!!)
        } else false
    }

    fun isDisplayed(type: Int): Boolean {
        return if (adapterSettingsRow != null) {
            adapterSettingsRow!!.isDisplayed(type)
        } else false
    }

    /**
     * Each listed row type notifies performAdditionalRowEvent and may open a page, a store entry
     * or a dialog. Any other type goes to performRowEvent.
     */
    override fun onRowClick(row: ModelSettingsRow?) {
        when (row!!.rowType) {
            1901 -> {
                performAdditionalRowEvent(row.rowType)

                // If openWebsite reports failure, the same address is shown in a full-screen web
                // view instead.
                if (!CommonIntentUtils.openWebsite(context, "https://play.google.com/store/apps/developer?id=Sample+Studio")) {
                    CommonDialogUtils.displayFullScreenWebView(if (listener != null) listener!!.getSupportFragmentManager() else null, "https://play.google.com/store/apps/developer?id=Sample+Studio")
                }
            }

            1902 -> {
                performAdditionalRowEvent(row.rowType)
                CommonIntentUtils.openPackageAppStore(context)
            }

            1904 -> performAdditionalRowEvent(row.rowType)
            3102 -> {
                // Flips the stored flag, redraws only this row, and then notifies the listener.
                CommonPreferencesUtil.setSwitchAppDisplayOnlyIcons(!CommonPreferencesUtil.hasSwitchAppDisplayOnlyIcons())
                reloadRow(row.rowType)
                performAdditionalRowEvent(row.rowType)
            }

            1903 -> {
                performAdditionalRowEvent(row.rowType)
                CommonDialogUtils.displayFullScreenWebView(if (listener != null) listener!!.getSupportFragmentManager() else null, "https://www.vendor.example/")
            }

            1908 -> {
                performAdditionalRowEvent(row.rowType)
                CommonDialogUtils.displayFullScreenWebView(if (listener != null) listener!!.getSupportFragmentManager() else null, "https://app.vendor.example/tos")
            }

            1909 -> {
                performAdditionalRowEvent(row.rowType)
                CommonDialogUtils.displayFullScreenWebView(if (listener != null) listener!!.getSupportFragmentManager() else null, "https://app.vendor.example/dpa")
            }

            else -> performRowEvent(row.rowType)
        }
    }

    override fun onRowLongClick(row: ModelSettingsRow?, pinned: Boolean) {
        listener?.onRowLongClick(row, pinned)
    }

    /**
     * Toggles the row type in the blocked set, creating the set if it is null. The result is
     * persisted to preferences and every row is reloaded.
     */
    override fun onRowOptionClick(row: ModelSettingsRow?) {
        if (blockedSettings == null) {
            blockedSettings = ArraySet()
        }

        if (blockedSettings!!.contains(row!!.rowType)) {
            blockedSettings!!.remove(row.rowType)
        } else {
            blockedSettings!!.add(row.rowType)
        }

        CommonPreferencesUtil.setBlockedSettingsList(blockedSettings)
        reloadAllRows()
    }

    override fun isRowEnabled(row: ModelSettingsRow?): Boolean {
        // Rows count as enabled when no listener is attached.
        return listener?.isRowEnabled(row!!.rowType)
                ?: true
    }

    override fun isEditingModeEnabled(): Boolean {
        return isServerSettingsOptionEnabled
    }

    override fun isServerSettingsRow(row: ModelSettingsRow?): Boolean {
        return if (blockedSettings != null) {
            blockedSettings!!.contains(row!!.rowType)
        } else false
    }

    override fun getRow(row: Int, vararg p: Any?): ModelSettingsRow? {
        return listener?.getRow(row, *p)
    }

    /**
     * With no listener, this returns an empty set, so no types are searched.
     */
    override fun getTypesToSearch(): HashSet<Int> {
        return listener?.getTypesToSearch()
                ?: hashSetOf()
    }

    override fun getRootPrimaryRows(): ArrayList<Int>? {
        return listener?.getRootPrimaryRows()
    }

    override fun getRootSecondaryRows(): ArrayList<Int>? {
        return listener?.getRootSecondaryRows()
    }

    override fun getCategoryRows(row: Int): ArrayList<Int>? {
        return listener?.getCategoryRows(row)
    }

    /**
     * Returns null before the background task has stored this row, and for rows that have no
     * category path.
     */
    override fun getPathForRow(row: ModelSettingsRow?): String? {
        return if (arraySearch != null && row != null) arraySearch!![row.rowType] else null
    }

    override fun getDatabaseFile(): File? {
        return if (listener != null) listener!!.getDatabaseFile() else null
    }

    fun hasNewVersion(): Boolean {
        return adapterSettingsRow!!.hasNewVersion(context)
    }

    /**
     * Assigned in the init block below, which runs before the constructor bodies call init and
     * register this listener.
     */
    private lateinit var onScrollListener: RecyclerView.OnScrollListener

    init {
        onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> isKeyboardDismissedByScroll = false
                    // Only the first DRAGGING state after going idle hides the keyboard. The flag
                    // then stays true until SCROLL_STATE_IDLE clears it.
                    RecyclerView.SCROLL_STATE_DRAGGING ->
                        if (!isKeyboardDismissedByScroll) {
                            CommonKeyboardUtils.hideKeyboard(context, binding?.editTxtSearch)

                            isKeyboardDismissedByScroll = !isKeyboardDismissedByScroll
                        }
                }

                super.onScrollStateChanged(recyclerView, newState)
            }
        }
    }

    /**
     * Attached to the row list in init, so scrolling the settings rows hides the search keyboard.
     */
    protected fun registerHideKeyboardForRecyclerView(recyclerView: RecyclerView?) {
        recyclerView?.addOnScrollListener(onScrollListener)
    }

    /**
     * This getter and textSizeType throw if read before setList.
     */
    val version: String?
        get() = adapterSettingsRow!!.getVersion(context)

    val textSizeType: String?
        get() = adapterSettingsRow!!.getTextSizeType(context)

    fun hasAttachedListener(): Boolean {
        return listener != null
    }

    fun hasValidListener(): Boolean {
        return listener != null
    }

    override fun onDetachedFromWindow() {
        // Closes the category task before the view detaches, so the background walk does not go on
        // for a view that is leaving the window.
        CommonAsyncTaskUtils.closeTask(generateCategoriesTask)

        super.onDetachedFromWindow()
    }
}
