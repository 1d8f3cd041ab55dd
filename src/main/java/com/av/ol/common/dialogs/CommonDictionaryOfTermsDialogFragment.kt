/*
 * Shows a full-screen, searchable dialog of terms that are read from numbered string resources.
 * onCreateView sets up the list and listeners, then starts a background task that builds the term
 * list. When the task finishes, it installs an adapter with the terms, or dismisses the dialog if
 * no terms were found. Typing in the search field filters that adapter. The task is closed in
 * onDestroy, and the binding is cleared in onDestroyView.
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
import android.view.WindowManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.av.ol.common.R
import com.av.ol.common.adapters.CommonDictionaryOfTermsAdapter
import com.av.ol.common.databinding.CommonDialogDictionaryOfTermsBinding
import com.av.ol.common.interfaces.CommonTextWatcher
import com.av.ol.common.models.holders.models.ModelDictionaryOfTerms
import com.av.ol.common.utils.CommonAsyncTaskUtils
import com.av.ol.common.utils.CommonRecyclerViewUtils
import com.av.ol.common.utils.CommonViewUtils

class CommonDictionaryOfTermsDialogFragment : CommonDialogFragment(), CommonTextWatcher {

    companion object {
        /**
         * The window type is stored only when it is given, so a missing argument key means the
         * caller passed none.
         */
        fun newInstance(dialogWindowType: Int? = null): CommonDictionaryOfTermsDialogFragment {
            val args = Bundle()
            val fragment = CommonDictionaryOfTermsDialogFragment()
            if (dialogWindowType != null) {
                args.putInt("ARG_DIALOG_WINDOW_TYPE", dialogWindowType)
            }
            fragment.arguments = args
            fragment.isCancelable = true
            return fragment
        }
    }

    private var _binding: CommonDialogDictionaryOfTermsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that span the non-null assertion
     * throws.
     */
    private val binding get() = _binding!!

    /**
     * Stays null until loading finishes, which is why onTextChanged uses a safe call on it.
     */
    private var adapter: CommonDictionaryOfTermsAdapter? = null
    private var loadDataTask: AsyncTask<Void, Void, ArrayList<ModelDictionaryOfTerms>>? = null

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to fill the screen; this is done in onStart because the
        // window exists by then.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, so the dialog window alone sizes the layout.
        _binding = CommonDialogDictionaryOfTermsBinding.inflate(LayoutInflater.from(requireContext()))

        // The title feature must be requested before the window content is set, so this comes
        // before the view is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        setList()
        setListeners()
        // Runs after setListeners, so the search field is wired before any data arrives.
        loadData()

        return binding.root
    }

    private fun setList() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(CommonRecyclerViewUtils.getVerticalDecoration(requireContext(), R.drawable.common_list_divider_dark))
        (binding.recyclerView.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations = false
        binding.recyclerView.itemAnimator = null
    }

    private fun setListeners() {
        binding.txtCancel.setOnClickListener { dismiss() }

        binding.editTxtSearch.addTextChangedListener(this)

        binding.ltSearch.setOnClickListener { CommonViewUtils.focusEditText(context, binding.editTxtSearch) }

        binding.txtClearSearch.setOnClickListener {
            // Setting empty text also fires onTextChanged, which clears the filter.
            binding.editTxtSearch.setText("")
            binding.txtClearSearch.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // Stops the loader if the fragment is destroyed before loading completes.
        CommonAsyncTaskUtils.closeTask(loadDataTask)
        super.onDestroy()
    }

    @SuppressLint("StaticFieldLeak")
    private fun loadData() {
        binding.txtTitle.setText(R.string.settings_dictionary_of_terms)

        loadDataTask = object : AsyncTask<Void, Void, ArrayList<ModelDictionaryOfTerms>>() {
            override fun doInBackground(vararg params: Void?): ArrayList<ModelDictionaryOfTerms>? {
                val list = ArrayList<ModelDictionaryOfTerms>()

                // Resource numbering starts at 1, and rowPosition keeps each term's original
                // number after sorting.
                var position = 1
                var rowPosition = 1

                // Reads numbered string resources until a name or info entry is missing
                while (true) {
                    var nameId = 0
                    // If the context is gone, the id stays 0, which ends the loop with the items
                    // read so far.
                    context?.let {
                        nameId = it.resources.getIdentifier(
                            "dictionary_of_terms_row_" + position + "" + "_name",
                            "string",
                            it.packageName
                        )
                    }

                    var infoId = 0
                    context?.let {
                        infoId = it.resources.getIdentifier(
                            "dictionary_of_terms_row_" + position + "_info",
                            "string", it.packageName
                        )
                    }

                    // getIdentifier returns 0 for a missing resource, so a row needs both strings
                    // to be included.
                    if (nameId > 0 && infoId > 0) {
                        val name =
                            context?.getString(nameId) ?: return list

                        val info =
                            context?.getString(infoId) ?: return list
                        list.add(ModelDictionaryOfTerms(name, info, rowPosition))
                    } else {
                        // Sorts by name without regard to case, so display order follows the names
                        // rather than the resource numbers.
                        list.sortWith { o1, o2 ->
                            o1.name.compareTo(
                                o2.name,
                                ignoreCase = true
                            )
                        }
                        return list
                    }

                    position++
                    rowPosition++
                }
            }

            override fun onPostExecute(result: java.util.ArrayList<ModelDictionaryOfTerms>?) {
                // An empty result, for example when no first row exists, closes the dialog instead
                // of showing an empty list.
                if (result != null && !result.isEmpty()) {
                    adapter = CommonDictionaryOfTermsAdapter()
                    adapter!!.setData(result)
                    binding.recyclerView.adapter = adapter
                    binding.progressView.visibility = View.GONE
                } else {
                    dismiss()
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        adapter?.getFilter()?.filter(s.toString())
        // Requests a redraw from any thread after the filter request.
        binding.recyclerView.postInvalidate()

        // The clear button is shown only while there is search text.
        if (s.isNotEmpty()) {
            binding.txtClearSearch.visibility = View.VISIBLE
        } else {
            binding.txtClearSearch.visibility = View.GONE
        }
    }

    /**
     * Returns null once the view is destroyed, instead of throwing like binding does.
     */
    override fun getRootView(): View? {
        return _binding?.root
    }

    override fun onDestroyView() {
        _binding = null

        super.onDestroyView()
    }
}
