/*
 * Shows a full-screen dialog listing release notes parsed from an XML resource whose id comes from
 * the fragment arguments. onCreateView inflates the binding, wires the cancel button, applies dark
 * styling when asked and starts a background task that walks the XML. The task's result either
 * feeds a RecyclerView adapter on the main thread or, when nothing was read, dismisses the dialog.
 * For each release element the parser appends a header, a delimiter, then that release's entries
 * grouped by type, each group led by a subheader carrying its entry count. The binding exists only
 * between onCreateView and onDestroyView, and the task is closed in onDestroy.
 */
package com.av.ol.common.dialogs

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import androidx.collection.ArraySet
import com.av.ol.common.R
import com.av.ol.common.adapters.CommonChangelogAdapter
import com.av.ol.common.databinding.CommonDialogChangelogBinding
import com.av.ol.common.decorations.ChangelogItemDecoration
import com.av.ol.common.extensions.getColor
import com.av.ol.common.models.holders.models.changelogs.ModelChangelog
import com.av.ol.common.models.holders.models.changelogs.ModelChangelogDelimiter
import com.av.ol.common.models.holders.models.changelogs.ModelChangelogHeader
import com.av.ol.common.models.holders.models.changelogs.ModelChangelogInfo
import com.av.ol.common.models.holders.models.changelogs.ModelChangelogSubheader
import com.av.ol.common.utils.CommonAsyncTaskUtils
import com.av.ol.common.utils.CommonStringUtils
import org.xmlpull.v1.XmlPullParser

/** Dialog fragment that displays changelog with versions changes [ModelChangelog] */
class CommonChangelogDialogFragment : CommonDialogFragment() {

    private var _binding: CommonDialogChangelogBinding? = null
    /**
     * Throws if read before inflation or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    /**
     * Kept so onDestroy can hand it to CommonAsyncTaskUtils.closeTask.
     */
    private var loadDataTask: AsyncTask<Void, Void, ArrayList<ModelChangelog>>? = null

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // Filling the screen with a transparent window background means only the layout's own
            // background is drawn.
            it.setLayout(MATCH_PARENT, MATCH_PARENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = CommonDialogChangelogBinding.inflate(LayoutInflater.from(requireContext()))
        // Window features have to be requested before the window content is added, so this is done
        // while the view is still being created.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        setListeners()
        // Runs after _binding is assigned because it writes the title now and the list views
        // later.
        loadData()
        if (isDarkMode()) {
            binding.ltRoot.setBackgroundResource(R.drawable.common_dialog_full_rounded_black)
            binding.txtTitle.setTextColor(R.color.identity_white.getColor(requireContext()))
            binding.txtCancel.setTextColor(R.color.identity_white.getColor(requireContext()))
            binding.txtCancel.setBackgroundResource(R.drawable.common_dialog_btn_black_rounded_selector)
        }
        return binding.root
    }

    /**
     * Missing arguments or a missing key fall back to light styling.
     */
    private fun isDarkMode() = arguments?.getBoolean(ARG_IS_DARK_MODE) ?: false

    override fun getRootView(): View? {
        // Reads _binding directly so it returns null after onDestroyView instead of throwing.
        return _binding?.root
    }

    private fun setListeners() {
        binding.txtCancel.setOnClickListener { dismiss() }
    }

    override fun onDestroy() {
        CommonAsyncTaskUtils.closeTask(loadDataTask)
        super.onDestroy()
    }

    @SuppressLint("StaticFieldLeak")
    private fun loadData() {
        binding.txtTitle.setText(R.string.dialog_changelog)
        loadDataTask =
            object : AsyncTask<Void, Void, ArrayList<ModelChangelog>>() {
                @Deprecated("Deprecated in Java")
                override fun doInBackground(vararg voids: Void?): ArrayList<ModelChangelog> {
                    val list = ArrayList<ModelChangelog>()
                    try {
                        // requireArguments throws when no arguments were set; the catch below
                        // swallows that and any parse error, so the task returns whatever was
                        // collected so far, possibly an empty list.
                        val fileXml = requireArguments().getInt(ARG_XML_ID)
                        if (context != null) {
                            parseMainNode(context!!.resources.getXml(fileXml), list)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return list
                }

                @Deprecated("Deprecated in Java")
                override fun onPostExecute(changelogs: ArrayList<ModelChangelog>?) {
                    // An empty list, including one left by a failed parse, dismisses the dialog
                    // rather than leaving the progress view showing.
                    if (context != null && changelogs != null && changelogs.isNotEmpty()) {
                        val adapter = CommonChangelogAdapter(context!!, changelogs, isDarkMode())
                        binding.recyclerView.addItemDecoration(ChangelogItemDecoration(context!!))
                        binding.recyclerView.adapter = adapter
                        binding.progressView.visibility = GONE
                    } else {
                        dismiss()
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    @Throws(Exception::class)
    private fun parseMainNode(
        parser: XmlPullParser?,
        arrayList: ArrayList<ModelChangelog>
    ) {
        if (parser == null) return
        var result = arrayList
        // Walks every event to the end of the document; readReleaseNode consumes each release up
        // to its end tag, so the next() below moves past it.
        while (parser.eventType != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG &&
                parser.name == XML_RELEASE_TAG) {
                result = readReleaseNode(parser, result)
            }
            parser.next()
        }
    }

    @Throws(Exception::class)
    private fun readReleaseNode(parser: XmlPullParser?,
                                arrayList: ArrayList<ModelChangelog>
    ): ArrayList<ModelChangelog> {
        if (parser == null) return arrayList
        // Throws unless the parser sits on a release start tag.
        parser.require(XmlPullParser.START_TAG, null, XML_RELEASE_TAG)
        // Get attributes
        val version = parser.getAttributeValue(null, XML_ATTR_CODE)
        val date = parser.getAttributeValue(null, XML_ATTR_DATE)
        // Add version header and delimiter
        arrayList.add(ModelChangelogHeader(version, date))
        arrayList.add(ModelChangelogDelimiter())
        // Get info
        val infoList = ArrayList<ModelChangelog>()
        // Each child's end tag is consumed inside the loop, so the first END_TAG seen here is the
        // release's own end tag.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            val name = parser.name
            // For <fix>Crash on start</fix> the name is "fix", the text is "Crash on start", and
            // nextTag leaves the parser on </fix>; an element without text yields null and is
            // skipped.
            val text = if (parser.next() == XmlPullParser.TEXT) {
                val result = parser.text
                parser.nextTag()
                result
            } else {
                null
            }
            if (!CommonStringUtils.isEmpty(text)) {
                // Info types: 0 - feature, 1 - improvement, 2 - fix, 3 - info
                val type = if (CommonStringUtils.isEmpty(name)) 3
                else when (name) {
                    XML_TAG_IMPROVEMENT -> 1
                    XML_TAG_FIX -> 2
                    XML_TAG_FEATURE -> 0
                    XML_TAG_INFO -> 3
                    else -> 3
                }
                infoList.add(ModelChangelogInfo(type, text!!))
            }
        }
        // Sort info list
        infoList.sortWith { m1, m2 ->
            val item1 = m1 as ModelChangelogInfo
            val item2 = m2 as ModelChangelogInfo
            when {
                item1.type == item2.type -> 0
                item1.type < item2.type -> -1
                item1.type > item2.type -> 1
                else -> 0
            }
        }
        // Calculate changes count
        val countMap = HashMap<Int, Int>()
        infoList.forEach {
            val item = it as ModelChangelogInfo
            val key = item.type
            when (countMap.containsKey(key)) {
                true -> {
                    val itemCount = countMap[key]!!
                    countMap[key] = itemCount + 1
                }
                else -> countMap[key] = 1
            }
        }
        // Because the list is sorted, a type's first occurrence starts its group, so each type
        // gets exactly one subheader; [feature, fix, fix] becomes Subheader(0,1), feature,
        // Subheader(2,2), fix, fix.
        val typeSet = ArraySet<Int>()
        infoList.forEach {
            val item = it as ModelChangelogInfo
            val key = item.type
            if (!typeSet.contains(key)) {
                val count = countMap[key] ?: 0
                arrayList.add(ModelChangelogSubheader(key, count))
                typeSet.add(key)
            }
            arrayList.add(item)
        }
        return arrayList
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view hierarchy is not retained while the fragment
        // lives on.
        _binding = null
        super.onDestroyView()
    }

    companion object {

        private const val XML_RELEASE_TAG = "release"
        private const val XML_ATTR_CODE = "code"
        private const val XML_ATTR_DATE = "date"

        private const val XML_TAG_FEATURE = "feature"
        private const val XML_TAG_FIX = "fix"
        private const val XML_TAG_INFO = "info"
        private const val XML_TAG_IMPROVEMENT = "improvement"

        private const val ARG_XML_ID = "ARG_XML_ID"
        private const val ARG_IS_DARK_MODE = "ARG_IS_DARK_MODE"

        /**
         * rawFileXml is passed to resources.getXml, so it must be an XML resource id;
         * dialogWindowType is stored only when non-null.
         */
        fun newInstance(
            rawFileXml: Int,
            isDarkMode: Boolean,
            dialogWindowType: Int? = null,
        ): CommonChangelogDialogFragment {
            val dialogFragment = CommonChangelogDialogFragment()
            val args = Bundle()
            args.putInt(ARG_XML_ID, rawFileXml)
            args.putBoolean(ARG_IS_DARK_MODE, isDarkMode)
            dialogWindowType?.let { args.putInt("ARG_DIALOG_WINDOW_TYPE", it) }
            dialogFragment.arguments = args
            // Lets the back button and outside touches dismiss the dialog.
            dialogFragment.isCancelable = true
            return dialogFragment
        }
    }
}
