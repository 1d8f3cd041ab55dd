/*
 * Lists the XML files in the app's shared_prefs directory and, on a click, shows one file's
 * entries as text. The file list is read once, when the view is built, and handed to the adapter,
 * which calls back through onFileClick. That callback loads the preferences through
 * Context.getSharedPreferences, renders them and swaps the list pane for the data pane; Close
 * swaps them back.
 */
package com.av.ol.common.modules.debugger.components.sharedpreferencesviewer

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.av.ol.common.databinding.CommonViewSharedPreferencesViewerBinding
import com.av.ol.common.modules.debugger.components.sharedpreferencesviewer.adapters.SharedPreferencesViewerListAdapter
import com.av.ol.common.modules.debugger.components.sharedpreferencesviewer.comparators.SharedPreferencesListComparator
import com.av.ol.common.modules.debugger.components.sharedpreferencesviewer.interfaces.SharedPreferencesViewerListItemListener
import com.av.ol.common.modules.debugger.components.sharedpreferencesviewer.models.SharedPreferencesListModel
import com.av.ol.common.modules.debugger.interfaces.ComponentListener
import com.av.ol.common.utils.CommonRecyclerViewUtils

import java.io.File

/**
 * Lists the app's shared preferences files; a file shows its entries, one "key (type) = value"
 * per line, sorted by key.
 */
class SharedPreferencesViewerView(context: Context) : FrameLayout(context), SharedPreferencesViewerListItemListener {

    private val binding = CommonViewSharedPreferencesViewerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The adapter calls this view's onFileClick when a file row is clicked.
     */
    private val adapter = SharedPreferencesViewerListAdapter(this)
    private var componentListener: ComponentListener? = null

    init {
        binding.recyclerView.addItemDecoration(CommonRecyclerViewUtils.getVerticalDecoration(context))
        binding.recyclerView.adapter = adapter
        binding.txtCancel.setOnClickListener { componentListener?.closeComponent() }
        binding.txtClose.setOnClickListener { displayList() }
        displayList()
        // The data is loaded only here, so files created while the view is open do not appear.
        adapter.setData(getFiles())
    }

    fun setComponentListener(componentListener: ComponentListener?) {
        this.componentListener = componentListener
    }

    private fun getFiles(): ArrayList<SharedPreferencesListModel> {
        val directory = File(context.applicationInfo.dataDir, "shared_prefs")
        // listFiles returns null when the directory is missing or unreadable; the empty array then
        // gives an empty list. Only regular files ending in .xml are kept.
        val files = directory.listFiles { file -> file.isFile && file.name.endsWith(".xml") } ?: emptyArray()
        val models = ArrayList(files.map { SharedPreferencesListModel(it) })
        models.sortWith(SharedPreferencesListComparator())
        return models
    }

    private fun displayList() {
        binding.ltList.visibility = VISIBLE
        binding.ltData.visibility = GONE
        binding.txtCancel.visibility = VISIBLE
    }

    override fun onFileClick(file: File) {
        // The preferences name is the file name without .xml, so "settings.xml" opens the
        // preferences named "settings".
        val preferences = context.getSharedPreferences(file.name.removeSuffix(".xml"), Context.MODE_PRIVATE)
        val text = StringBuilder()
        // toSortedMap orders the entries by key. The type is the value's runtime class name, so an
        // Int stored as 3 under "count" prints "count (Integer) = 3". A newline goes only between
        // entries, so an empty file shows empty text.
        for ((key, value) in preferences.all.toSortedMap()) {
            if (text.isNotEmpty()) text.append('\n')
            text.append(key)
                .append(" (").append(value?.javaClass?.simpleName ?: "null").append(") = ")
                .append(value)
        }
        binding.txtData.text = text
        binding.ltList.visibility = GONE
        binding.ltData.visibility = VISIBLE
        binding.txtCancel.visibility = GONE
    }
}
