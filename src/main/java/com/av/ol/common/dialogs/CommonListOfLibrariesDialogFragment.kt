/*
 * Shows a cancelable full-screen dialog that lists libraries read from a raw text resource, one
 * library per line. onCreateView inflates the binding, wires the cancel button, starts loadData
 * and then applies dark colors when the flag argument is set. loadData runs an AsyncTask on the
 * thread pool that parses, sorts, numbers and interleaves the entries with delimiters, then
 * installs the adapter on the main thread. If nothing was loaded, the dialog dismisses itself
 * instead. A tapped row opens its library URL, because this fragment is passed to the adapter as
 * its click listener.
 */
package com.av.ol.common.dialogs

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.av.ol.common.R
import com.av.ol.common.adapters.CommonListOfLibrariesAdapter
import com.av.ol.common.databinding.CommonDialogListOfLibrariesBinding
import com.av.ol.common.extensions.getColor
import com.av.ol.common.interfaces.ListOfLibrariesItemListener
import com.av.ol.common.models.holders.models.libraries.ModelListOfLibraries
import com.av.ol.common.models.holders.models.libraries.ModelListOfLibrariesDelimiter
import com.av.ol.common.models.holders.models.libraries.ModelListOfLibrariesLibrary
import com.av.ol.common.utils.CommonAsyncTaskUtils
import com.av.ol.common.utils.CommonIntentUtils
import java.io.BufferedReader
import java.io.InputStreamReader

@Suppress("UNCHECKED_CAST")
class CommonListOfLibrariesDialogFragment : CommonDialogFragment(),
    ListOfLibrariesItemListener {

    companion object {
        /**
         * Bundle keys for the raw resource id and the dark-mode flag; they are read back by
         * loadData and isDarkMode.
         */
        private const val ARG_FILE_ID = "ARG_FILE_ID"
        private const val ARG_IS_DARK_MODE = "ARG_IS_DARK_MODE"

        fun newInstance(
            fileId: Int,
            isDarkMode: Boolean,
            dialogWindowType: Int? = null
        ): CommonListOfLibrariesDialogFragment {
            val frag = CommonListOfLibrariesDialogFragment()
            val args = Bundle()
            args.putInt(ARG_FILE_ID, fileId)
            args.putBoolean(ARG_IS_DARK_MODE, isDarkMode)
            // The window type is stored under a literal key only when the caller supplies one.
            // Otherwise the key is absent from the bundle.
            dialogWindowType?.let { args.putInt("ARG_DIALOG_WINDOW_TYPE", it) }
            frag.arguments = args
            // A cancelable DialogFragment is dismissed by the back button, as well as by the
            // cancel button wired in setListeners.
            frag.isCancelable = true
            return frag
        }
    }

    /**
     * This is non-null only between onCreateView and onDestroyView. The binding getter throws
     * outside that span.
     */
    private var _binding: CommonDialogListOfLibrariesBinding? = null

    private val binding get() = _binding!!

    private var adapter: CommonListOfLibrariesAdapter? = null
    private var loadDataTask: AsyncTask<Void?, Void?, ArrayList<ModelListOfLibraries>?>? = null

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // -1 is MATCH_PARENT, so the window fills the screen. The transparent background lets
            // the rounded root drawable show its corners.
            it.window?.setLayout(-1, -1)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = CommonDialogListOfLibrariesBinding.inflate(LayoutInflater.from(requireContext()))

        // A window feature must be requested before content is attached to the window, which is
        // why this happens here rather than in onStart.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        setListeners()
        loadData()

        // Styling runs after loadData has started. This is fine because onPostExecute runs later
        // on the main thread and does not touch these colors.
        if (isDarkMode()) {
            binding.ltRoot.setBackgroundResource(R.drawable.common_dialog_full_rounded_black)
            binding.txtTitle.setTextColor(R.color.identity_white.getColor(requireContext()))
            binding.txtCancel.setTextColor(R.color.identity_white.getColor(requireContext()))
            binding.progressView.setColor(R.color.identity_white.getColor(requireContext()))
            binding.txtCancel.setBackgroundResource(R.drawable.common_dialog_btn_black_rounded_selector)
        }
        return binding.root
    }

    private fun isDarkMode(): Boolean {
        // Returns false when no argument bundle exists, so the light theme is the default.
        return if (arguments != null) {
            requireArguments().getBoolean(ARG_IS_DARK_MODE)
        } else false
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
        binding.txtTitle.setText(R.string.dialog_list_of_libraries)
        loadDataTask = object : AsyncTask<Void?, Void?, ArrayList<ModelListOfLibraries>?>() {
            override fun doInBackground(vararg voids: Void?): ArrayList<ModelListOfLibraries>? {
                val records: ArrayList<ModelListOfLibraries> = ArrayList()
                try {
                    // If the arguments or the resource are missing, the exception is caught and
                    // records stays empty, which leads onPostExecute to dismiss. A failure partway
                    // through the file keeps the lines already read.
                    val fileId = requireArguments().getInt(ARG_FILE_ID)

                    val inputStream = resources.openRawResource(fileId)
                    val reader = InputStreamReader(inputStream)
                    val r = BufferedReader(reader)
                    var line: String?
                    while (r.readLine().also { line = it } != null) {
                        // Every line, including a blank one, becomes an entry. Parsing the line is
                        // left to the model constructor.
                        records.add(ModelListOfLibrariesLibrary(context, line!!))
                    }
                    r.close()
                    reader.close()
                    inputStream.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Sort alphabetically ignore case
                try {
                    // The comparison ignores case, so "okio" sorts before "Retrofit". A null
                    // official name throws inside the comparator, and the exception is caught. In
                    // that case the order of records is not guaranteed.
                    records.sortWith(Comparator { obj1: ModelListOfLibraries, obj2: ModelListOfLibraries ->
                        (obj1 as ModelListOfLibrariesLibrary).libraryOfficialName!!.compareTo(
                            (obj2 as ModelListOfLibrariesLibrary).libraryOfficialName!!,
                            true
                        )
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                //add position and delimiters
                val out: ArrayList<ModelListOfLibraries> = ArrayList()
                val count = records.size
                // Positions start at 1, and a delimiter precedes every entry except the first. For
                // three libraries the output is A(1), delimiter, B(2), delimiter, C(3), which is
                // 2n-1 rows. An empty input gives an empty output.
                for (i in 0 until count) {
                    val entity = records[i]
                    if (i > 0) {
                        out.add(ModelListOfLibrariesDelimiter())
                    }
                    (entity as ModelListOfLibrariesLibrary).position = i + 1
                    out.add(entity)
                }
                return out
            }

            override fun onPostExecute(records: ArrayList<ModelListOfLibraries>?) {
                // An empty result closes the dialog rather than leaving the progress view
                // spinning.
                if (!records.isNullOrEmpty()) {
                    adapter = CommonListOfLibrariesAdapter(records, isDarkMode(), this@CommonListOfLibrariesDialogFragment)
                    binding.recyclerView.adapter = adapter
                    binding.progressView.visibility = View.GONE
                } else {
                    dismiss()
                }
            }
        }
        loadDataTask?.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    override fun onLibraryClick(library: ModelListOfLibrariesLibrary?) {
        // The !! throws if the adapter ever reports a null library.
        CommonIntentUtils.openWebsite(context, library!!.libraryUrl)
    }

    /**
     * Returns null once onDestroyView has cleared the binding.
     */
    override fun getRootView(): View? {
        return _binding?.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
