/*
 * Shows a full-screen dialog for viewing and editing local settings and the blocked state of
 * setting options, using data loaded from the server through SettingsViewModel. onCreateView
 * registers the view-model observers and click handlers, builds a two-page pager whose pages
 * create the two list adapters, and then starts the server load. The server user ids observer
 * fills serverObjects, selectedUserIdOptions and lastSelectedReloadedHolder, then pushes the
 * settings and options into both adapters. Adapter callbacks come back to this fragment to keep
 * the two lists' block states and the subtitle counts in step. overwriteCurrentLocalSettings
 * writes the edited values into shared preferences. The binding is only valid between onCreateView
 * and onDestroyView.
 */
package com.av.ol.inventorymanagement.modules.localsettings.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.av.ol.common.databinding.CommonDialogCustomizeLocalSettingsBinding
import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.show
import com.av.ol.common.modules.localsettings.adapters.CustomizeLocalSettingsListAdapter
import com.av.ol.common.modules.localsettings.adapters.CustomizeLocalSettingsListListener
import com.av.ol.common.modules.localsettings.adapters.CustomizeLocalSettingsOptionsListAdapter
import com.av.ol.common.modules.localsettings.adapters.CustomizeLocalSettingsOptionsListListener
import com.av.ol.common.modules.localsettings.models.SetForServerSettingFile
import com.av.ol.common.modules.localsettings.models.SetForServerSettingHolder
import com.av.ol.common.modules.localsettings.models.SettingHolder
import com.av.ol.common.modules.localsettings.models.SettingOptionHolder
import com.av.ol.common.utils.CommonAccountsSettingsUtils
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.common.utils.CommonKeyboardUtils
import com.av.ol.common.utils.CommonObjectUtils
import com.av.ol.common.utils.CommonPreferencesUtil
import com.av.ol.common.utils.CommonRecyclerViewUtils
import com.av.ol.common.utils.CommonScreenUtils
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.common.views.CommonTextView
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.dialogs.BaseDialogFragment
import com.av.ol.inventorymanagement.utils.AccountsSettingsUtils
import com.av.ol.inventorymanagement.viewmodels.SettingsViewModel
import java.lang.ref.WeakReference
import java.util.ArrayList
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Implements both list listener interfaces itself, so the settings list and the options list both
 * report their changes here.
 */
class CustomizeLocalSettingsDialogFragment : BaseDialogFragment(), CustomizeLocalSettingsListListener, CustomizeLocalSettingsOptionsListListener {
    private var _binding: CommonDialogCustomizeLocalSettingsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, which is why the observers and
     * updateSettingsStatus check _binding first.
     */
    private val binding get() = _binding!!
    /**
     * Obtained through Koin's viewModel delegate, so it is tied to this fragment and outlives
     * configuration changes.
     */
    internal val settingsViewModel: SettingsViewModel by viewModel()
    /**
     * Null until the first server user ids result arrives and non-null after it, because both
     * branches of that observer assign it. While it is null, option 3 is left out of the options
     * menu.
     */
    private var lastSelectedReloadedHolder: SetForServerSettingHolder? = null

    // -----------------------------------------------------------------------------------------------------------------------------------------------------------
    // Member variables
    // -----------------------------------------------------------------------------------------------------------------------------------------------------------
    internal var serverObjects: ArrayList<S3ObjectSummaryHolder>? = null
    /**
     * Assigned only in newInstance and called only by the cancel button, null-safely.
     */
    private var listener: CustomizeLocalSettingsDialogListener? = null

    /**
     * The upload targets. The list is rebuilt on every server user ids load. updateApplyInfo reads
     * it for the "set for" text and the upload button, and the set-for click reads it to decide
     * which entries start enabled.
     */
    internal val selectedUserIdOptions: ArrayList<SetForServerSettingsUserId> = ArrayList()

    /**
     * Created in CustomPagerAdapter.instantiateItem. Every use goes through ?., so calls made
     * before the page exists do nothing.
     */
    internal var adapterSettings: CustomizeLocalSettingsListAdapter? = null
    /**
     * Created for the second pager page. It follows the same null-safe access rule as
     * adapterSettings.
     */
    internal var adapterSettingOptions: CustomizeLocalSettingsOptionsListAdapter? = null


    // -----------------------------------------------------------------------------------------------------------------------------------------------------------
    // Base methods
    // -----------------------------------------------------------------------------------------------------------------------------------------------------------
    override fun onStart() {
        // DialogFragment shows its dialog in super.onStart(), so the size and background below
        // apply to the dialog once it is on screen.
        super.onStart()
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        // Makes the dialog fill the screen in both directions.
        dialog?.window?.setLayout(width, height)
        // A transparent window background leaves only the layout's own drawing visible, with no
        // default dialog frame behind it.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent. It uses LayoutInflater.from(context) instead of the supplied
        // inflater.
        _binding = CommonDialogCustomizeLocalSettingsBinding.inflate(LayoutInflater.from(context))

        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        // Window features must be requested before the dialog's content view is set, and
        // DialogFragment sets that content only after onCreateView returns.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        binding.groupCnt.show()

        // Observers and handlers are attached first, the pager then creates its pages, and the
        // load is started last.
        setListeners()
        setList()
        loadData()
        return binding.root
    }

    private fun loadData() {
        // Posted so the network check, the progress display and a possible dismiss run after
        // onCreateView has returned the view.
        binding.root.post {
            if (isNetworkAvailable(true)) {
                displayProgress(R.string.setting_synchronization_loading_settings_progress)
                settingsViewModel.loadAllServerUserIds()
            } else {
                // With no network, the dialog closes instead of showing empty lists.
                dismiss()
            }
        }
    }

    // -----------------------------------------------------------------------------------------------------------------------------------------------------------
    // Set the tabs
    // -----------------------------------------------------------------------------------------------------------------------------------------------------------
    private fun setList() {
        // Both listener arguments are this fragment, so the callbacks of both adapters arrive in
        // the overrides below.
        binding.viewPager.adapter = CustomPagerAdapter(context = requireContext(), listenerSettings = this, listenerSettingOptions = this)
        // The pager has only two pages, so both stay instantiated. That lets search filtering and
        // the status counts reach both adapters whichever tab is visible.
        binding.viewPager.offscreenPageLimit = 2
        // The tab labels come from CustomPagerAdapter.getPageTitle.
        binding.ltTab.setupWithViewPager(binding.viewPager)
    }

    private fun setListeners() {
        // Observed with viewLifecycleOwner, so delivery stops when the view is destroyed.
        settingsViewModel.serverUserIdsData.observe(viewLifecycleOwner) { model ->
            if (_binding != null) {
                hideProgress()
                // Cleared first so that a repeated load replaces the selection instead of adding
                // to it.
                selectedUserIdOptions.clear()

                serverObjects = model.serverUserIdsModel?.serverObjects
                // The logged-in user's server entry, if present, is preselected with type = 0.
                // Otherwise the entry with userId -999 is used with type = 1. That fallback is
                // added even when no such entry exists, leaving its holder null.
                if (CommonAccountsSettingsUtils.hasUserId()) {
                    model.serverUserIdsModel?.serverObjects?.find { s3ObjectSummaryHolder -> s3ObjectSummaryHolder.userId == AccountsSettingsUtils.userId }
                        ?.let { s3ObjectSummaryHolder ->
                            selectedUserIdOptions.add(SetForServerSettingsUserId(s3ObjectSummaryHolder, type = 0))
                        }
                }
                if (selectedUserIdOptions.isEmpty()) {
                    selectedUserIdOptions.add(SetForServerSettingsUserId(model.serverUserIdsModel?.serverObjects?.find { it.userId == -999 }, type = 1))
                }

                // Because of the fallback above, the selection is never empty here. If the
                // logged-in user's entry was found, for example user 42, the holder gets
                // userDirectory "42" and type 0. Otherwise it gets type 1.
                val findLastSelected = selectedUserIdOptions.find { it.isCurrentlyLoggedUser() }
                lastSelectedReloadedHolder = if (findLastSelected != null) {
                    SetForServerSettingHolder(userDirectory = AccountsSettingsUtils.userId.toString(), type = 0, isEnabled = true)
                } else {
                    SetForServerSettingHolder(type = 1, isEnabled = true)
                }

                binding.groupCnt.show()
                // Runs after the selection is rebuilt, so the "set for" text and the upload button
                // reflect the new selection.
                updateApplyInfo()
                adapterSettings?.setData(model.serverUserIdsModel?.localSettings)
                adapterSettingOptions?.setData(model.serverUserIdsModel?.localSettingOptions)
            }
        }

        // The result is checked with == true, so a null success value shows the error message.
        settingsViewModel.deleteServerSettingsData.observe(viewLifecycleOwner) { model ->
            hideProgress()
            if (model.success == true) {
                displayLLMSuccess(message = R.string.setting_synchronization_deleting_settings_success)
            } else {
                displayLLMError(message = R.string.setting_synchronization_deleting_settings_error)

            }
        }

        // A reload only refreshes the two lists. serverObjects, the selection and
        // lastSelectedReloadedHolder keep their values.
        settingsViewModel.reloadSettingsForUserIdData.observe(viewLifecycleOwner) { model ->
            hideProgress()

            // Checking the property for null lets the next lines use it without a safe call.
            if (model.serverUserIdsModel != null) {
                displayLLMSuccess(message = R.string.setting_synchronization_loading_settings_success)
                adapterSettings?.setData(model.serverUserIdsModel.localSettings)
                adapterSettingOptions?.setData(model.serverUserIdsModel.localSettingOptions)
            } else {
                displayLLMError(message = R.string.setting_synchronization_loading_settings_error)

            }
        }

        // As with delete, a null success value counts as failure.
        settingsViewModel.uploadSettingsForListOfUsersData.observe(viewLifecycleOwner) { model ->
            hideProgress()

            if (model.success == true) {
                displayLLMSuccess(message = R.string.setting_synchronization_uploading_settings_success)
            } else {
                displayLLMError(message = R.string.setting_synchronization_uploading_settings_error)

            }
        }

        // -----------------------------------------------------------------------------------------------------------------------------------------------------------
        // Run filter in on Text change
        // -----------------------------------------------------------------------------------------------------------------------------------------------------------
        binding.editTxtSearch.addTextChangedListener(object : TextWatcher {
            // Every change applies the same query to both lists, not just to the visible tab.
            override fun afterTextChanged(editable: Editable?) {
                adapterSettings?.filter?.filter(editable.toString())
                adapterSettingOptions?.filter?.filter(editable.toString())
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The Done action or an Enter key hides the keyboard and consumes the event. Any other
        // action returns false, so the default handling still runs.
        binding.editTxtSearch.setOnEditorActionListener { _, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_DONE
                || (keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER)) {
                hideKeyboard(binding.editTxtSearch, true)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // Builds the entries for the multi-select dialog. The first entry is always the type 1
        // "every user" entry, enabled when the selection holds a default-for-every-user option.
        // After it comes one type 0 entry per specific-user server object. For example, with
        // server users 5 and 7 and only user 7 selected, the list is every-user (disabled), 5
        // (disabled), 7 (enabled).
        binding.viewSetFor.setOnClickListener {
            hideKeyboard()
            val arrayList = ArrayList<SetForServerSettingHolder>()
            arrayList.add(SetForServerSettingHolder(type = 1, isEnabled = selectedUserIdOptions.find { it.isDefaultForEveryUserType() } != null))

            serverObjects?.forEach { s3ObjectSummaryHolder ->
                if (s3ObjectSummaryHolder.isSpecificUserType()) {
                    // Each file's size and last-modified time are copied. A missing lastModified
                    // gives a null time.
                    val listOfFiles = ArrayList<SetForServerSettingFile>()
                    s3ObjectSummaryHolder.arrayList.forEach {
                        listOfFiles.add(SetForServerSettingFile(
                            fileName = it.fileName,
                            size = it.objectSummary.size,
                            lastModifiedTime = it.objectSummary.lastModified?.time,
                        ))
                    }
                    val userId = s3ObjectSummaryHolder.userId?.toString()
                    // An entry starts enabled only if a specific-user option with the same userId
                    // is already selected.
                    val selectedItem = selectedUserIdOptions.find { it.isSpecificUserType() && it.holder?.userId == s3ObjectSummaryHolder.userId }
                    arrayList.add(SetForServerSettingHolder(
                        userDirectory = userId,
                        type = 0,
                        files = listOfFiles,
                        isEnabled = selectedItem != null
                    ))
                }
            }

            // Shown as a child dialog. Its listener is built around this fragment, so the choices
            // come back here.
            CustomizeLocalSettingsMultiSelectUsersDialogFragment
                .newInstance(arrayList = arrayList, listener = MultiSelectUsersOptionsListener(this))
                .show(childFragmentManager, CustomizeLocalSettingsMultiSelectUsersDialogFragment::class.java.simpleName)
        }
        // The ids are added in the order in which they are passed to the bottom sheet.
        binding.imgOptions.setOnClickListener {
            hideKeyboard()
            // Option ids offered in the customize settings bottom sheet
            val options = ArrayList<Int>().apply {
                add(1)
                add(2)
                // Id 3 is offered only after a server load has set lastSelectedReloadedHolder.
                if (lastSelectedReloadedHolder != null) {
                    add(3)
                }
                add(102)
                add(103)
                add(104)
                add(105)
                add(100)
                add(101)
                add(6)
                add(7)
                // Id 8 is offered only when an account user id exists.
                if (CommonAccountsSettingsUtils.hasUserId()) {
                    add(8)
                }
                add(9)
            }
            // The chosen option is handled by a CustomizeLocalSettingsOptionListener built around
            // this fragment.
            CommonDialogUtils.displayCustomizeSettingsBottomOptions(childFragmentManager, options, CustomizeLocalSettingsOptionListener(this))
        }
        // Uploading first asks for confirmation, and the confirm listener is built around this
        // fragment.
        binding.txtUpload.setOnClickListener { CommonDialogUtils.displaySimple(childFragmentManager, title = R.string.setting_synchronization_upload_settings, message = R.string.setting_synchronization_upload_settings_dialog_desc, btnOk = R.string.setting_synchronization_upload, btnCancel = R.string.action_cancel, listener = UploadSettingsConfirmListener(this)) }

        binding.txtCancel.setOnClickListener {
            // This is the only call of listener in this class. It happens before the dialog
            // closes.
            listener?.onLocalSettingsChanged()
            dismiss()
        }
    }

    // -----------------------------------------------------------------------------------------------------------------------------------------------------------
    // Adapter
    // -----------------------------------------------------------------------------------------------------------------------------------------------------------
    inner class CustomPagerAdapter constructor(
        private val context: Context,
        private val listenerSettings: CustomizeLocalSettingsListListener,
        private val listenerSettingOptions: CustomizeLocalSettingsOptionsListListener
    ) : PagerAdapter() {

        /**
         * One listener is shared by both recycler views, together with its flag. Dragging either
         * list while the keyboard is open hides it and records that. When scrolling becomes idle,
         * the keyboard is shown again after 500 ms.
         */
        private val onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isKeyboardDismissedByScroll) {
                        recyclerView.postDelayed({ CommonKeyboardUtils.showKeyboard(recyclerView, true) }, 500)
                        // The flag is reset at once, so later idle states do not reopen the
                        // keyboard.
                        isKeyboardDismissedByScroll = false
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (CommonKeyboardUtils.isKeyboardOpen) {
                        hideKeyboard()
                        isKeyboardDismissedByScroll = true
                    }
                }
            }
        }
        /**
         * Declared after the listener that uses it, but it is only read when scroll callbacks
         * fire, by which time it has been initialized.
         */
        private var isKeyboardDismissedByScroll: Boolean = false

        /**
         * Both pages use the same layout. Position 0 creates the settings adapter, and any other
         * position creates the options adapter. Each call stores a new adapter in the fragment
         * field, replacing any earlier one.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): View {
            val view = if (position == 0) {
                LayoutInflater.from(context).inflate(R.layout.common_pager_customize_local_settings_tab, container, false).apply {
                    // The layout must contain a view with id recyclerView, or this throws.
                    val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
                    recyclerView.addItemDecoration(CommonRecyclerViewUtils.getVerticalGreyDecoration(context))
                    adapterSettings = CustomizeLocalSettingsListAdapter(listenerSettings)
                    recyclerView.adapter = adapterSettings

                    registerHideKeyboardForRecyclerView(recyclerView)
                }
            } else {
                LayoutInflater.from(context).inflate(R.layout.common_pager_customize_local_settings_tab, container, false).apply {
                    val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
                    recyclerView.addItemDecoration(CommonRecyclerViewUtils.getVerticalGreyDecoration(context))
                    adapterSettingOptions = CustomizeLocalSettingsOptionsListAdapter(listenerSettingOptions)
                    recyclerView.adapter = adapterSettingOptions

                    registerHideKeyboardForRecyclerView(recyclerView)
                }
            }

            // Under the PagerAdapter contract the page view is added to the container and returned
            // as the page's key, which isViewFromObject then compares by identity.
            container.addView(view)

            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Only the view is removed. The fragment's adapter field keeps pointing at the old
            // adapter.
            container.removeView(`object` as View)
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun getCount(): Int {
            // The pager always has exactly two pages, matching the two branches of
            // instantiateItem.
            return 2
        }


        override fun getPageTitle(position: Int): CharSequence {
            return if (position == 0) {
                context.getString(R.string.setting_synchronization_tab_settings)
            } else {
                context.getString(R.string.setting_synchronization_tab_setting_options)
            }
        }

        /**
         * Uses the outer fragment's activity and does nothing while the fragment is detached.
         */
        fun hideKeyboard() {
            activity?.let {
                CommonKeyboardUtils.hideKeyboard(activity)
            }
        }

        override fun getPageWidth(position: Int): Float {
            // On a tablet in landscape, each page takes half the width, so both lists show side by
            // side.
            return if (CommonScreenUtils.isTablet(context) && CommonScreenUtils.isLandscape(context)) {
                0.5f
            } else super.getPageWidth(position)
        }

        // -----------------------------------------------------------------------------------------------------------------------------------------------------------
        // Hide the keyboard when scrolling a recycler view list
        // -----------------------------------------------------------------------------------------------------------------------------------------------------------
        private fun registerHideKeyboardForRecyclerView(vararg recyclerViews: RecyclerView) {
            // Every list passed in shares the single onScrollListener and its flag.
            recyclerViews.forEach {
                it.addOnScrollListener(onScrollListener)
            }
        }

    }

    /**
     * A setting's block change is mirrored into the options list, and the subtitle counts are
     * recomputed.
     */
    override fun onBlockStatusForSettingChanged(settingHolder: SettingHolder) {
        hideKeyboard()
        updateSettingsStatus()
        adapterSettingOptions?.updateBlockStatus(settingHolder)
    }

    /**
     * This is the reverse direction: an option's block change is mirrored into the settings list.
     */
    override fun onBlockStatusForOptionChanged(settingOptionHolder: SettingOptionHolder) {
        hideKeyboard()
        updateSettingsStatus()
        adapterSettings?.updateBlockStatus(settingOptionHolder)
    }

    /**
     * Boolean settings toggle in place. Any other type opens an input dialog, and the value it
     * returns is written back through adapterSettings; that value may be null.
     */
    override fun onSettingSelected(settingHolder: SettingHolder) {
        hideKeyboard()
        if (settingHolder.isBooleanType()) {
            adapterSettings?.updateValue(settingHolder, settingHolder.getOppositeBooleanValue())
        } else {
            val listener = object : CustomizeLocalSettingsInputDialogListener {
                override fun onValueSet(value: String?) {
                    adapterSettings?.updateValue(settingHolder, value)
                }
            }
            CustomizeLocalSettingsInputDialogFragment
                .newInstance(settingHolder, listener)
                .show(childFragmentManager, CustomizeLocalSettingsInputDialogFragment::class.java.simpleName)
        }
    }

    /**
     * Any data change in an adapter only needs the subtitle counts refreshed.
     */
    override fun onDataChanged() {
        updateSettingsStatus()
    }

    /**
     * Skips the work when the fragment is detached or its view is gone. A list whose adapter does
     * not exist yet counts as 0 total, 0 blocked and 0 unblocked.
     */
    internal fun updateSettingsStatus() {
        if (context != null) {
            _binding?.let {
                _binding?.txtSubtitle1?.show()
                _binding?.txtSubtitle2?.show()
                updateSettingStatusForList(
                    txtSubtitle = binding.txtSubtitle1,
                    total = adapterSettings?.itemCount ?: 0,
                    blocked = adapterSettings?.blockedSettingsCount ?: 0,
                    unblocked = adapterSettings?.unblockedSettingsCount ?: 0
                )

                updateSettingStatusForList(
                    txtSubtitle = binding.txtSubtitle2,
                    total = adapterSettingOptions?.itemCount ?: 0,
                    blocked = adapterSettingOptions?.blockedSettingsCount ?: 0,
                    unblocked = adapterSettingOptions?.unblockedSettingsCount ?: 0
                )
            }
        }
    }

    /**
     * Builds the subtitle text as the total, then the unblocked and blocked counts in parentheses,
     * each from a plural resource. The total is colored with the content black color, unblocked
     * with the success color and blocked with the error color. For example, a total of 12 with 3
     * blocked and 9 unblocked gives the plural texts for 12, then 9 and 3 inside the parentheses.
     */
    private fun updateSettingStatusForList(txtSubtitle: CommonTextView, total: Int, blocked: Int, unblocked: Int) {
        val allCnt = resources.getQuantityString(R.plurals.plural_settings, total, total)
        val blockedCnt = resources.getQuantityString(R.plurals.plural_blocked, blocked, blocked)
        val unblockedCnt = resources.getQuantityString(R.plurals.plural_unblocked, unblocked, unblocked)

        val spannable = SpannableStringBuilder("$allCnt ($unblockedCnt/$blockedCnt)")
        // Each span is placed with indexOf on the built text, which returns the first occurrence
        // of that piece.
        spannable.setSpan(ForegroundColorSpan(R.color.reef_content_black.getColor(requireContext())), spannable.indexOf(allCnt), spannable.indexOf(allCnt) + allCnt.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(R.color.reef_utility_success.getColor(requireContext())), spannable.indexOf(unblockedCnt), spannable.indexOf(unblockedCnt) + unblockedCnt.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(R.color.reef_utility_error.getColor(requireContext())), spannable.indexOf(blockedCnt), spannable.indexOf(blockedCnt) + blockedCnt.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        txtSubtitle.text = spannable

    }


    /**
     * Offers only the specific-user server objects, as type 0 entries that all start disabled.
     * Unlike the set-for list, there is no every-user entry and no preselection. The caller's
     * listener is passed straight to the dialog.
     */
    fun selectUser(listener: CustomizeLocalSettingsSelectUserDialogListener) {
        val arrayList = ArrayList<SetForServerSettingHolder>()
        // Only specific-user-type objects are offered, all with type = 0 and disabled.
        serverObjects?.forEach { s3ObjectSummaryHolder ->
            if (s3ObjectSummaryHolder.isSpecificUserType()) {
                val listOfFiles = ArrayList<SetForServerSettingFile>()
                s3ObjectSummaryHolder.arrayList.forEach {
                    listOfFiles.add(SetForServerSettingFile(
                        fileName = it.fileName,
                        size = it.objectSummary.size,
                        lastModifiedTime = it.objectSummary.lastModified?.time,
                    ))
                }

                arrayList.add(SetForServerSettingHolder(
                    userDirectory = s3ObjectSummaryHolder.userId?.toString(),
                    files = listOfFiles,
                    type = 0,
                    isEnabled = false,
                ))
            }
        }

        CustomizeLocalSettingsSelectUserDialogFragment
            .newInstance(arrayList, listener)
            .show(childFragmentManager, CustomizeLocalSettingsSelectUserDialogFragment::class.java.simpleName)

    }

    /**
     * Writes every entry of adapterSettings.originalArray in a single edit, which androidx's edit
     * applies at the end. Entries with an empty type are skipped, and a null value removes the
     * key. Otherwise the type string picks the put call. Kotlin's Float::class.java and the
     * similar forms name primitive classes, so the type must read float, long, int, String or
     * boolean. Any other type leaves the key unchanged. For example, type int with value 5 stores
     * putInt(key, 5).
     */
    fun overwriteCurrentLocalSettings(displayToast: Boolean = true) {
        try {
            CommonPreferencesUtil.sharedPrefs.edit {
                val localSettings = adapterSettings?.originalArray
                localSettings?.forEach {
                    if (!CommonStringUtils.isEmpty(it.type)) {
                        if (it.value == null) {
                            remove(it.key)
                        } else {
                            when (it.type) {
                                Float::class.java.simpleName -> putFloat(it.key, CommonObjectUtils.convertObjectToFloat(it.value!!))
                                Long::class.java.simpleName -> putLong(it.key, CommonObjectUtils.convertObjectToLong(it.value!!))
                                Int::class.java.simpleName -> putInt(it.key, CommonObjectUtils.convertObjectToInt(it.value!!))
                                String::class.java.simpleName -> putString(it.key, CommonObjectUtils.convertObjectToString(it.value!!))
                                Boolean::class.java.simpleName -> putBoolean(it.key, CommonObjectUtils.convertObjectToBoolean(it.value!!))
                            }
                        }
                    }
                }
            }

            // The blocked list is saved only after the preference edit succeeds. If a conversion
            // throws inside edit, apply is never reached, so neither change is stored.
            CommonPreferencesUtil.setBlockedSettingsList(
                adapterSettingOptions?.blockedSettingsAsJsonArray
            )

            // Callers can pass false to overwrite without any success or error message.
            if (displayToast) {
                displayLLMSuccess(message = R.string.setting_synchronization_overwritten_settings_success)
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (displayToast) {
                displayLLMError(message = R.string.setting_synchronization_overwritten_settings_error)
            }
        }
    }

    /**
     * Builds the "set for" text. It holds a global line when a default-for-every-user option is
     * selected, then a user id line listing the specific users separated by commas. For example,
     * the default plus users 4 and 9 give the global text, a newline, and the user id label
     * followed by ": 4, 9". Upload is enabled whenever the selection is non-empty.
     */
    fun updateApplyInfo() {
        val txtSetFor = StringBuilder()
        if (selectedUserIdOptions.find { it.isDefaultForEveryUserType() } != null) {
            txtSetFor.append(getString(R.string.setting_synchronization_global_settings_for_every_user))
        }

        if (selectedUserIdOptions.find { it.isSpecificUserType() } != null) {
            if (txtSetFor.isNotEmpty()) txtSetFor.append("\n")

            val specificUsers = StringBuilder()
            selectedUserIdOptions.filter { it.isSpecificUserType() }
                .forEach {
                    if (specificUsers.isNotEmpty()) specificUsers.append(", ")
                    specificUsers.append(it.holder!!.userId!!)
                }
            txtSetFor.append(getString(R.string.setting_synchronization_user_id))
            txtSetFor.append(": ")
            txtSetFor.append(specificUsers.toString())
        }

        binding.txtSetForValue.text = txtSetFor.toString()
        binding.txtUpload.isEnabled = selectedUserIdOptions.isNotEmpty()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding with the view. Later callbacks that go through _binding then do
        // nothing.
        _binding = null
    }

    companion object {
        // -----------------------------------------------------------------------------------------------------------------------------------------------------------
        // Create new instance
        // -----------------------------------------------------------------------------------------------------------------------------------------------------------
        fun newInstance(listener: CustomizeLocalSettingsDialogListener): CustomizeLocalSettingsDialogFragment {
            val oAuthDialogFragment = CustomizeLocalSettingsDialogFragment()
            oAuthDialogFragment.arguments = Bundle()
            oAuthDialogFragment.isCancelable = true
            oAuthDialogFragment.listener = listener

            return oAuthDialogFragment
        }
    }

    /**
     * Returns null when no view exists, rather than throwing as binding would.
     */
    override fun getRootView(): View? {
        return _binding?.root
    }
}
