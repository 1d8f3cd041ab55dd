/*
 * A debug login panel with two linked spinners, one for test credentials and one for API
 * endpoints, plus arrow buttons that step through each list. attachToRoot must run first, because
 * it inflates the layout that every other method reaches through binding. setDefaultAccount has to
 * come before setSpinner1, which computes the starting position from it once. setListener supplies
 * the DebugLoginListener that receives selections and the fragment manager used for dialogs.
 * Choosing a credential also moves the endpoint spinner to that credential's preferred endpoint.
 * The two selection indices are shared by the click handlers, the arrow state and both adapters'
 * check marks.
 */
package com.av.ol.common.views

import android.content.Context
import android.content.pm.PackageManager
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.pm.PackageInfoCompat
import com.av.ol.common.R
import com.av.ol.common.databinding.CommonSpinnerDropdownDebugCheckboxItemBinding
import com.av.ol.common.databinding.CommonSpinnerDropdownDebugItemBinding
import com.av.ol.common.databinding.CommonViewDebugLoginBinding
import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.invisible
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.show
import com.av.ol.common.interfaces.ChangeTextValueListener
import com.av.ol.common.interfaces.DebugLoginListener
import com.av.ol.common.models.spinners.debug.LoginApi
import com.av.ol.common.models.spinners.debug.LoginCredential
import com.av.ol.common.utils.CommonDebugUtils
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonStringUtils
import java.net.MalformedURLException
import java.net.URL

/**
 * A LinearLayout subclass whose constructors only pass their arguments through, so nothing is
 * shown until attachToRoot inflates the layout.
 */
class DebugLoginView : LinearLayout {
    private var _binding: CommonViewDebugLoginBinding? = null
    /**
     * Throws NullPointerException until attachToRoot has assigned _binding, so every method that
     * touches a view depends on that call having run.
     */
    private val binding: CommonViewDebugLoginBinding get() = _binding!!

    /**
     * Sorted by toString in setSpinner1, so the spinner positions, the arrow indices and the
     * default-account search all refer to this sorted order.
     */
    private val credentials = ArrayList<LoginCredential>()//spinner1
    /**
     * After setSpinner2, the last entry is always the custom-URL entry, and URLs the user enters
     * are inserted just before it.
     */
    private val apis = ArrayList<LoginApi>()
    private var listener: DebugLoginListener? = null

    /**
     * These indices point into credentials and apis. They drive the arrow state and the
     * dropdown check marks.
     */
    private var lastOnItemSpinner1Selected: Int = 0
    private var lastOnItemSpinner2Selected: Int = 0

    /**
     * Option ids passed to the bottom options dialog; the options button is visible only while
     * this list is non-empty.
     */
    private var additionalOptions = ArrayList<Int>()
    /**
     * Matched against LoginCredential.userName in setSpinner1 to pick the first selection; when it
     * is null or empty, the first credential after sorting is used.
     */
    private var defaultAccount: String? = null
    /**
     * Kept so the custom-URL dialog callback can refresh the endpoint spinner after it inserts
     * into apis.
     */
    private var adapterApi: DebugApiSpinnerAdapter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Replaces ltDebug's layout params with FrameLayout params pinned to the bottom center, so it
     * suits a FrameLayout parent; any earlier margins or size are discarded.
     */
    fun setBottomMargin(bottom: Int) {
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = bottom
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        }
        binding.ltDebug.layoutParams = params
    }

    /**
     * Toggles the same three credential views that setSpinner1 shows or hides, so whichever of the
     * two runs last decides their visibility.
     */
    fun setUsersVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.txtInfo1.show()
            binding.spinner1.show()
            binding.delimiter1.show()
        } else {
            binding.txtInfo1.gone()
            binding.spinner1.gone()
            binding.delimiter1.gone()
        }
    }

    /**
     * An empty vararg keeps the previous list and only refreshes the button; e.g.
     * setAdditionalOptions(3, 5) stores [3, 5], and a later setAdditionalOptions() leaves [3, 5]
     * with the button still visible.
     */
    fun setAdditionalOptions(vararg additionalOptions: Int) {
        if (additionalOptions.isNotEmpty()) {
            this.additionalOptions = ArrayList()
            for (additionalOption in additionalOptions) {
                this.additionalOptions.add(additionalOption)
            }
        }
        applyAdditionalOptions()
    }

    /**
     * A null argument keeps the current list; a non-null list is stored by reference, so later
     * changes the caller makes to it show up here.
     */
    fun setAdditionalOptions(additionalOptions: ArrayList<Int>?) {
        additionalOptions?.let { this.additionalOptions = it }
        applyAdditionalOptions()
    }

    private fun applyAdditionalOptions() {
        if (this.additionalOptions.isNotEmpty()) {
            binding.imgAdditionalOptions.show()
        } else {
            binding.imgAdditionalOptions.gone()
        }
    }

    /**
     * Same idea as setBottomMargin, but LayoutParams here resolves to LinearLayout.LayoutParams,
     * for a LinearLayout parent; all four margins are set and gravity is left unset.
     */
    fun setMargin(left: Int, top: Int, right: Int, bottom: Int) {
        val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            leftMargin = left
            topMargin = top
            rightMargin = right
            bottomMargin = bottom
        }
        binding.ltDebug.layoutParams = params
    }

    fun setDefaultAccount(defaultAccount: String?) {
        this.defaultAccount = defaultAccount
    }

    /**
     * show and hide change this view's own visibility, while the close button and attachToRoot
     * toggle ltDebug inside the inflated layout.
     */
    fun show() {
        if (visibility != VISIBLE) visibility = VISIBLE
    }

    fun hide() {
        if (visibility != GONE) gone()
    }

    fun setListener(listener: DebugLoginListener?) {
        this.listener = listener
    }

    @JvmOverloads
    fun attachToRoot(context: Context, viewGroup: ViewGroup?, displayView: Boolean = CommonDebugUtils.isDebug(context)) {
        // Inflates into viewGroup and attaches the result there; the binding it returns is used
        // everywhere else, and a second call replaces it with a fresh inflation.
        _binding = CommonViewDebugLoginBinding.inflate(LayoutInflater.from(context), viewGroup, true)
        // The title and click listeners are set only when the panel is displayed, so a hidden
        // panel never gets arrow, close or options handlers.
        if (displayView) {
            binding.ltDebug.show()
            setTitle(context)
            setListeners()
        } else {
            binding.ltDebug.gone()
        }
    }

    /**
     * Each call appends to credentials without clearing it. Rows of 2, 3 or 4 strings become
     * LoginCredential objects; a 3-string row gets "1" as its fourth value, and rows of any other
     * length are skipped.
     */
    fun setSpinner1(context: Context, spinnerData1: Array<Array<String>>?) {
        if (spinnerData1 != null && spinnerData1.isNotEmpty()) {
            spinnerData1.forEach {
                when (it.size) {
                    2 -> credentials.add(LoginCredential(it[0], it[1]))
                    3 -> credentials.add(LoginCredential(it[0], it[1], it[2], "1"))
                    4 -> credentials.add(LoginCredential(it[0], it[1], it[2], it[3]))
                }
            }

            binding.txtInfo1.show()
            binding.spinner1.show()
            binding.delimiter1.show()
        } else {
            binding.txtInfo1.gone()
            binding.spinner1.gone()
            binding.delimiter1.gone()
        }
        // Sorting happens before the default-account search, so pos indexes the order the adapter
        // shows. The sort and adapter setup run even when no data was given.
        credentials.sortWith { l1, l2 -> l1.toString().compareTo(l2.toString()) }
        binding.spinner1.adapter = DebugCredentialSpinnerAdapter(context, credentials)

        // The first credential whose userName equals defaultAccount wins; with no match or no
        // default account, pos stays 0.
        var pos = 0
        for (i in credentials.indices) {
            val credential = credentials[i]
            if (!CommonStringUtils.isEmpty(defaultAccount) && credential.userName?.equals(defaultAccount) == true) {
                pos = i
                break
            }
        }

        lastOnItemSpinner1Selected = pos
        // The selection is set without animation; onCredentialsSelected is not called directly
        // here, only through the spinner listener installed below.
        binding.spinner1.setSelection(lastOnItemSpinner1Selected, false)

        binding.spinner1.onItemSelectedEvenIfUnchangedListener = object : CommonSpinner.OnSpinnerEventsListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                onSelectFromSpinner1(position)
            }

            override fun onNothingSelected() {
                listener?.setFullscreen()
            }
        }

        // With a single credential both arrows end up disabled; with none, pos is 0 and the right
        // arrow is disabled because 0 < -1 fails.
        updateArrows()
    }

    /**
     * Shared by the spinner listener and the two credential arrow handlers: it records the index,
     * aligns spinner2 with the credential's preferred endpoint and reports both to the listener.
     */
    private fun onSelectFromSpinner1(position: Int) {
        lastOnItemSpinner1Selected = position
        val credential = credentials[position]
        binding.spinner1.select(position, false)
        //Set the predefined EndPoint
        if (credential.prefferedApiUrlPos < apis.size - 1) {
            // Taken only when the preferred index is below apis.size - 1, which excludes the
            // trailing custom-URL entry; e.g. with three endpoints plus the custom entry (size 4),
            // index 2 is used directly.
            binding.spinner2.select(credential.prefferedApiUrlPos, false)
        } else {
            // Index 3 or higher in that example lands here, and so does any index while apis is
            // empty, since the bound is then -1.
            binding.spinner2.select(0, false)
        }

        // Null only when apis is empty, which happens when setSpinner2 has not run yet.
        val apiEndPoint = apis.getOrNull(binding.spinner2.selectedItemPosition)
        // Read back from the spinner rather than from prefferedApiUrlPos, so the index matches
        // whichever branch above was taken.
        lastOnItemSpinner2Selected = binding.spinner2.selectedItemPosition
        listener?.onCredentialsSelected(credential, apiEndPoint)
        updateArrows()
    }

    /**
     * Same as the four-argument form, with no release override.
     */
    fun setSpinner2(context: Context, spinnerData2: Array<Array<String>>?) {
        setSpinner2(context, spinnerData2, null, null)
    }

    /**
     * Each call appends to apis, including another custom-URL entry. A row must hold at least one
     * string, since it[0] is read directly; url and dbType are null when the row is shorter. A
     * single-row array has no index 1, so no override happens.
     */
    fun setSpinner2(context: Context, spinnerData2: Array<Array<String>>?, releaseApiBase: String?, releaseApi: String?) {
        if (!spinnerData2.isNullOrEmpty()) {
            for (i in spinnerData2.indices) {
                val it = spinnerData2[i]
                if ((releaseApiBase != null && releaseApi != null) && i == 1) {
                    // The second entry is replaced by the given release API
                    apis.add(LoginApi(name = releaseApiBase, url = releaseApi, dbType = "production"))
                } else {
                    apis.add(LoginApi(name = it[0], url = it.getOrNull(1), dbType = it.getOrNull(2)))
                }
            }
            binding.txtInfo2.show()
            binding.spinner2.show()
            binding.delimiter2.show()
        } else {
            binding.txtInfo2.gone()
            binding.spinner2.gone()
            binding.delimiter2.gone()
        }

        // The custom-URL entry is always appended, even when no data was given and the spinner is
        // hidden. After this, apis is never empty and its last item is the custom entry.
        apis.add(LoginApi(this.context.getString(R.string.debug_add_custom_api_url), null, null, isOtherInputType = true))
        adapterApi = DebugApiSpinnerAdapter(context, apis)
        binding.spinner2.adapter = adapterApi

        // The selection resets to the first entry on every call, whatever was selected before.
        binding.spinner2.setSelection(0, false)//Set default Item as 0
        lastOnItemSpinner2Selected = 0

        binding.spinner2.onItemSelectedEvenIfUnchangedListener = object : CommonSpinner.OnSpinnerEventsListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                onSelectFromSpinner2(position)
            }

            override fun onNothingSelected() {
                listener?.setFullscreen()
            }
        }

        updateArrows()
    }

    /**
     * An ordinary entry is reported at once. The custom-URL entry opens a text dialog instead, and
     * listener must be non-null because its fragmentManager is read with !!.
     */
    private fun onSelectFromSpinner2(position: Int) {
        val apiEndPoint = apis[position]

        if (apiEndPoint.isOtherInputType) {
            CommonDialogUtils.changeInput(
                fragmentManager = listener!!.fragmentManager,
                titleId = R.string.debug_add_custom_api_url,
                selectedValue = null,
                inputType = InputType.TYPE_CLASS_TEXT,
                listener = object : ChangeTextValueListener {
                    // Worked example: with three endpoints plus the custom entry, apis has size 4;
                    // the new entry goes to index 3, size becomes 5, and apis.size - 2 = 3 selects
                    // it.
                    override fun valueChanged(value: String?) {
                        // Insert before the last "add custom API" entry
                        apis.add(apis.size - 1, LoginApi(
                                name = "Custom API ($value)", url = value, dbType = "custom_api"
                        ))

                        adapterApi!!.notifyDataSetChanged()

                        // Posted so the selection runs on a later pass of the main thread's queue,
                        // after notifyDataSetChanged; onApiUrlSelected then reports the new entry
                        // and stores its index.
                        binding.spinner2.post {
                            binding.spinner2.setSelection(apis.size - 2, false)
                            onApiUrlSelected(apis.size - 2)
                        }
                    }

                    override fun onCancel() {
                        // Cancelling puts the spinner back on the last reported endpoint, so the
                        // custom-URL entry does not stay shown as selected.
                        binding.spinner2.setSelection(lastOnItemSpinner2Selected, false)
                    }
                }
            )
        } else {
            onApiUrlSelected(position)
        }

        updateArrows()
    }

    /**
     * The left arrow is enabled when the index is above 0, the right one when it is below the last
     * index. E.g. with four apis and index 2, both are enabled and the right arrow leads to the
     * custom entry; at index 3 only the left one is enabled.
     */
    private fun updateArrows() {
        with(binding.imgLeft1 to binding.imgRight1) {
            setArrowsStatus(
                imgLeft = first,
                imgRight = second,
                isEnabledLeft = (lastOnItemSpinner1Selected > 0 && credentials.isNotEmpty()),
                isEnabledRight = lastOnItemSpinner1Selected < (credentials.size - 1)
            )
        }

        with(binding.imgLeft2 to binding.imgRight2) {
            setArrowsStatus(
                imgLeft = first,
                imgRight = second,
                isEnabledLeft = (lastOnItemSpinner2Selected > 0 && apis.isNotEmpty()),
                isEnabledRight = lastOnItemSpinner2Selected < (apis.size - 1)
            )
        }
    }

    /**
     * Disabled arrows are tinted silver and enabled ones dark; isEnabled matters because the arrow
     * click handlers rely on it to stay in range.
     */
    private fun setArrowsStatus(imgLeft: AppCompatImageView, imgRight: AppCompatImageView, isEnabledLeft: Boolean, isEnabledRight: Boolean) {
        imgLeft.isEnabled = isEnabledLeft
        imgRight.isEnabled = isEnabledRight
        imgLeft.setColorFilter((if (isEnabledLeft) R.color.reef_content_dark else R.color.reef_pastels_silver).getColor(context))
        imgRight.setColorFilter((if (isEnabledRight) R.color.reef_content_dark else R.color.reef_pastels_silver).getColor(context))
    }

    /**
     * Reports a non-custom endpoint to the listener, storing the index first so the arrows and the
     * dropdown check mark follow it.
     */
    private fun onApiUrlSelected(position: Int) {
        lastOnItemSpinner2Selected = position
        listener?.onApiUrlSelected(apis[position])
    }

    private fun extractHost(value: String): String = try {
        URL(value).host.replaceFirst(Regex("www."), "")
    } catch (e: MalformedURLException) {
        value
    }

    /**
     * The description is formatted from versionName, a dash and the long version code. If the
     * package lookup fails, the title is already set and the description keeps what the layout
     * gave it.
     */
    private fun setTitle(context: Context) {
        try {
            binding.txtDebugTitle.text = resources.getString(R.string.debug_info_top)

            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val version = pInfo.versionName
            val versionCode = PackageInfoCompat.getLongVersionCode(pInfo)

            binding.txtDebugDesc.text = resources.getString(
                R.string.debug_info_bottom, "$version - $versionCode")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun setListeners() {
        binding.imgClose.setOnSafeClickListener {
            // Hides only the ltDebug container; this view's own visibility stays as it was.
            binding.ltDebug.gone()
        }
        binding.imgAdditionalOptions.setOnSafeClickListener {
            if (this.additionalOptions.isNotEmpty()) {
                // listener must be set before the options button is tapped, since its
                // fragmentManager is read through !!.
                CommonDialogUtils.displayDebugBottomOptions(fragmentManager = listener!!.fragmentManager,
                    additionalOptions = this.additionalOptions, listener = DebugOptionsListener(
                        listener = listener,
                        onCloseDialog = {
                            //Nothing to do
                        }))
            }
        }
        // The arrow handlers shift the index first and then reuse the selection paths; they stay
        // in range only because updateArrows disables an arrow at either end.
        binding.imgLeft1.setOnClickListener {
            lastOnItemSpinner1Selected--
            binding.spinner1.setSelection(lastOnItemSpinner1Selected, false)
            onSelectFromSpinner1(lastOnItemSpinner1Selected)
        }
        binding.imgRight1.setOnClickListener {
            lastOnItemSpinner1Selected++
            binding.spinner1.setSelection(lastOnItemSpinner1Selected, false)
            onSelectFromSpinner1(lastOnItemSpinner1Selected)
        }
        // Stepping onto the trailing custom-URL entry with the right arrow opens the custom URL
        // dialog, just as choosing it from the dropdown does.
        binding.imgLeft2.setOnClickListener {
            lastOnItemSpinner2Selected--
            binding.spinner2.setSelection(lastOnItemSpinner2Selected, false)
            onSelectFromSpinner2(lastOnItemSpinner2Selected)
        }
        binding.imgRight2.setOnClickListener {
            lastOnItemSpinner2Selected++
            binding.spinner2.setSelection(lastOnItemSpinner2Selected, false)
            onSelectFromSpinner2(lastOnItemSpinner2Selected)
        }
    }

    /**
     * ArrayAdapter never inflates the -1 resource id, because both view methods are overridden and
     * inflate their own bindings.
     */
    private inner class DebugCredentialSpinnerAdapter(context: Context, private val values: List<LoginCredential>)
        : ArrayAdapter<LoginCredential>(context, -1, values) {
        private val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        /**
         * Reuses convertView and its tagged holder when one is given; an undefined title or
         * description is made invisible rather than gone, so the row keeps its space.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var tempConvertView = convertView
            val holder: ViewHolderView
            if (tempConvertView == null) {
                val binding = CommonSpinnerDropdownDebugItemBinding.inflate(layoutInflater, null, false)
                tempConvertView = binding.root
                holder = ViewHolderView(binding)
                tempConvertView.tag = holder
            } else {
                holder = tempConvertView.tag as ViewHolderView
            }

            val credential = values[position]
            if (credential.hasSpinnerTitle()) {//If title is undefined, we should hide
                holder.binding.txtTitle.show()
                holder.binding.txtTitle.text = credential.spinnerTitle
            } else {
                holder.binding.txtTitle.invisible()
            }

            if (credential.hasSpinnerDesc()) {//If desc is undefined, we should hide
                holder.binding.txtDesc.show()
                holder.binding.txtDesc.text = credential.spinnerDesc
            } else {
                holder.binding.txtDesc.invisible()
            }
            return tempConvertView
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            var tempConvertView = convertView
            val holder: ViewHolderDropdownView
            if (tempConvertView == null) {
                val binding = CommonSpinnerDropdownDebugCheckboxItemBinding.inflate(layoutInflater, null, false)
                tempConvertView = binding.root
                holder = ViewHolderDropdownView(binding)
                tempConvertView.tag = holder
            } else {
                holder = tempConvertView.tag as ViewHolderDropdownView
            }

            val credential = values[position]
            if (credential.hasSpinnerTitle()) {//If title is undefined, we should hide
                holder.binding.txtTitle.show()
                holder.binding.txtTitle.text = credential.spinnerTitle
            } else {
                holder.binding.txtTitle.invisible()
            }

            if (credential.hasSpinnerDesc()) {//If desc is undefined, we should hide
                holder.binding.txtDesc.show()
                holder.binding.txtDesc.text = credential.spinnerDesc
            } else {
                holder.binding.txtDesc.invisible()
            }

            // The check mark follows lastOnItemSpinner1Selected, not the spinner's own state, and
            // only the last row hides its delimiter; with four credentials, row 3 has none.
            holder.binding.txtTitle.isChecked = position == lastOnItemSpinner1Selected
            holder.binding.viewDelimiter.visibility = if (position >= (values.size - 1)) View.GONE else View.VISIBLE
            return tempConvertView
        }

        private inner class ViewHolderView(val binding: CommonSpinnerDropdownDebugItemBinding)
        private inner class ViewHolderDropdownView(val binding: CommonSpinnerDropdownDebugCheckboxItemBinding)
    }

    /**
     * Lays out rows like the credential adapter but appends the database type to the description,
     * colored by whether the entry is production.
     */
    private inner class DebugApiSpinnerAdapter(context: Context, private val values: List<LoginApi>) 
    : ArrayAdapter<LoginApi>(context, -1, values) {
        private val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var tempConvertView = convertView
            val holder: ViewHolderView
            if (tempConvertView == null) {
                val binding = CommonSpinnerDropdownDebugItemBinding.inflate(layoutInflater, null, false)
                tempConvertView = binding.root
                holder = ViewHolderView(binding)
                tempConvertView.tag = holder
            } else {
                holder = tempConvertView.tag as ViewHolderView
            }

            val api = values[position]
            if (api.hasSpinnerTitle()) {//If title is undefined, we should hide
                holder.binding.txtTitle.show()
                holder.binding.txtTitle.text = api.spinnerTitle
            } else {
                holder.binding.txtTitle.invisible()
            }

            if (api.hasSpinnerDesc()) {//If desc is undefined, we should hide
                holder.binding.txtDesc.show()
                if (api.hasApiDbType()) {
                    // Worked example: description "api.x" with type "dev" gives "api.x (dev)";
                    // indexOf finds "(" at 6 and count() is 11, so the spans cover "(dev)".
                    // Production entries get the error color, all others the success color.
                    val sentence = api.spinnerDesc + " " + "(${api.apiDbType})"
                    val txtFormatted = SpannableString("${api.spinnerDesc} (${api.apiDbType})")

                    if (api.isProductionType) {
                        txtFormatted.setSpan(ForegroundColorSpan(R.color.reef_utility_error.getColor(context)),
                            sentence.indexOf("(${api.apiDbType})"), sentence.count(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else {
                        txtFormatted.setSpan(ForegroundColorSpan(R.color.reef_utility_success.getColor(context)),
                            sentence.indexOf("(${api.apiDbType})"), sentence.count(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    // The typeface span is EXCLUSIVE_INCLUSIVE, so text inserted at its end would
                    // take it too; the color spans are EXCLUSIVE_EXCLUSIVE.
                    txtFormatted.setSpan(CommonSimpleTypefaceSpan("",
                                              typeface = CommonFontUtils.getTypeface(context, 43)),
                                        sentence.indexOf("(${api.apiDbType})"), sentence.count(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    holder.binding.txtDesc.text = txtFormatted
                } else {
                    holder.binding.txtDesc.text = api.spinnerDesc
                }
            } else {
                holder.binding.txtDesc.invisible()
            }
            return tempConvertView
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            var tempConvertView = convertView
            val holder: ViewHolderDropdownView
            if (tempConvertView == null) {
                val binding = CommonSpinnerDropdownDebugCheckboxItemBinding.inflate(layoutInflater, null, false)
                tempConvertView = binding.root
                holder = ViewHolderDropdownView(binding)
                tempConvertView.tag = holder
            } else {
                holder = tempConvertView.tag as ViewHolderDropdownView
            }

            val api = values[position]
            if (api.hasSpinnerTitle()) {//If title is undefined, we should hide
                holder.binding.txtTitle.show()
                holder.binding.txtTitle.text = api.spinnerTitle
            } else {
                holder.binding.txtTitle.invisible()
            }

            if (api.hasSpinnerDesc()) {//If desc is undefined, we should hide
                holder.binding.txtDesc.show()
                if (api.hasApiDbType()) {
                    val sentence = api.spinnerDesc + " " + "(${api.apiDbType})"
                    val txtFormatted = SpannableString("${api.spinnerDesc} (${api.apiDbType})")

                    if (api.isProductionType) {
                        txtFormatted.setSpan(ForegroundColorSpan(R.color.reef_utility_error.getColor(context)),
                            sentence.indexOf("(${api.apiDbType})"), sentence.count(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else {
                        txtFormatted.setSpan(ForegroundColorSpan(R.color.reef_utility_success.getColor(context)),
                            sentence.indexOf("(${api.apiDbType})"), sentence.count(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    txtFormatted.setSpan(CommonSimpleTypefaceSpan("",
                            typeface = CommonFontUtils.getTypeface(context, 43)),
                            sentence.indexOf("(${api.apiDbType})"), sentence.count(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    holder.binding.txtDesc.text = txtFormatted
                } else {
                    holder.binding.txtDesc.text = api.spinnerDesc
                }
            } else {
                holder.binding.txtDesc.invisible()
            }
            // As in the credential adapter, the check mark follows the stored index; after a
            // custom URL is added, it moves once the posted onApiUrlSelected has run.
            holder.binding.txtTitle.isChecked = position == lastOnItemSpinner2Selected
            holder.binding.viewDelimiter.visibility = if (position >= (values.size - 1)) View.GONE else View.VISIBLE
            return tempConvertView
        }

        private inner class ViewHolderView(val binding: CommonSpinnerDropdownDebugItemBinding)
        private inner class ViewHolderDropdownView(val binding: CommonSpinnerDropdownDebugCheckboxItemBinding)
    }
}
