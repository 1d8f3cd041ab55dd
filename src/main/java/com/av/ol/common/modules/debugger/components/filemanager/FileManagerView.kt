/*
 * Shows an on-device file viewer that switches between a list screen (screenType 0) and a
 * file-content screen (screenType 1). init inflates the binding, attaches the list adapter, loads
 * the app data directory as root and wires the button listeners. The adapter is given this view as
 * its listener, so a clicked item arrives in onFileClick and displayFile, which loads the file
 * into a read-only text field. The edit button makes the field editable and, on the next tap,
 * writes it back to disk. Search text longer than two characters highlights every match; canGoBack
 * and deleteFile return to the root list.
 */
package com.av.ol.common.modules.debugger.components.filemanager

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.text.Layout
import android.text.Spannable
import android.text.style.BackgroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.SimpleItemAnimator
import com.av.ol.common.R
import com.av.ol.common.databinding.CommonViewFileManagerViewerBinding
import com.av.ol.common.interfaces.CommonTextWatcher
import com.av.ol.common.modules.debugger.components.filemanager.adapters.FileManagerViewerListAdapter
import com.av.ol.common.modules.debugger.components.filemanager.interfaces.FileManagerViewerListItemListener
import com.av.ol.common.modules.debugger.components.filemanager.models.FileManagerModel
import com.av.ol.common.modules.debugger.interfaces.ComponentListener
import com.av.ol.common.utils.CommonFileUtils
import com.av.ol.common.utils.CommonRecyclerViewUtils
import com.av.ol.common.utils.CommonStringUtils
import java.io.File
import java.io.FileWriter
import java.io.IOException

class FileManagerView : FrameLayout, FileManagerViewerListItemListener {
    /**
     * Null only until init runs; every other method uses binding!! and relies on init having
     * finished.
     */
    private var binding: CommonViewFileManagerViewerBinding? = null
    private var fileManagerViewerListAdapter: FileManagerViewerListAdapter? = null
    private var componentListener: ComponentListener? = null
    /**
     * 0 is the list screen and 1 the file screen; canGoBack checks it to decide whether back is
     * consumed.
     */
    private var screenType = 0
    /**
     * The file read, saved and deleted by the data screen.
     */
    private var selectedFile: File? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    /**
     * Order matters: setTablesList creates the adapter that initRootList fills, and both need the
     * binding inflated first.
     */
    private fun init() {
        binding = CommonViewFileManagerViewerBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
        setTablesList()
        initRootList()
        setListeners()
    }

    fun setComponentListener(componentListener: ComponentListener?) {
        this.componentListener = componentListener
    }

    private fun setTablesList() {
        fileManagerViewerListAdapter = FileManagerViewerListAdapter()
        binding!!.recyclerView.addItemDecoration(CommonRecyclerViewUtils.getVerticalDecoration(context))
        binding!!.recyclerView.adapter = fileManagerViewerListAdapter
        // The cast fails unless the RecyclerView's animator is a SimpleItemAnimator; turning off
        // change animations rebinds changed rows without one.
        val itemAnimator: SimpleItemAnimator =
            binding!!.recyclerView.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false
        fileManagerViewerListAdapter!!.setOnItemClickListener(this)
    }

    private fun initRootList() {
        displayList()
        // The model handed to the adapter holds only the root directory File.
        fileManagerViewerListAdapter!!.setData(getRootModel())
    }

    private fun displayList() {
        screenType = 0
        applyView(screenType)
    }

    private fun displayFile(file: File?) {
        selectedFile = file
        screenType = 1
        applyView(screenType)
        displayData()
    }

    private fun displayData() {
        val data: String = CommonFileUtils.readFile(selectedFile)
        // Disabled before setting text, so each load, including the reload after a save, starts
        // read-only and applyEditable shows the Edit label.
        binding!!.editTxt.setEnabled(false)
        binding!!.editTxt.setText(data)
        applyEditable()
    }

    private fun applyEditable() {
        // The label names the next action: Save while the field is editable, Edit while it is
        // read-only.
        if (binding!!.editTxt.isEnabled()) {
            binding!!.txtEdit.setText(R.string.action_save)
        } else {
            binding!!.txtEdit.setText(R.string.action_edit)
        }
    }

    private fun getRootModel(): FileManagerModel {
        return getFiles(getRootFile())
    }

    private fun getRootFile(): File {
        // Root is the app's private data directory built from its package name, for example
        // /data/data/ followed by the package.
        return File("/data/data/" + context.packageName)
    }

    private fun getFiles(directory: File): FileManagerModel {
        val fileManagerModel = FileManagerModel()
        fileManagerModel.file = directory
        return fileManagerModel
    }

    /**
     * Values other than 0 and 1 leave visibility unchanged; txtCancel is hidden on the data
     * screen, where txtClose leads back instead.
     */
    private fun applyView(screenType: Int) {
        when (screenType) {
            0 -> {
                binding!!.ltList.visibility = VISIBLE
                binding!!.ltData.visibility = GONE
                binding!!.txtCancel.visibility = VISIBLE
            }

            1 -> {
                binding!!.ltList.visibility = GONE
                binding!!.ltData.visibility = VISIBLE
                binding!!.txtCancel.visibility = GONE
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setListeners() {
        binding!!.txtCancel.setOnClickListener { v: View? ->
            if (componentListener != null) {
                componentListener!!.closeComponent()
            }
        }
        // First tap enables editing; the second saves, and saveFile's displayData disables the
        // field again before the label is refreshed.
        binding!!.txtEdit.setOnClickListener { v: View? ->
            if (binding!!.editTxt.isEnabled) {
                saveFile(selectedFile)
            } else {
                binding!!.editTxt.setEnabled(true)
            }
            applyEditable()
        }
        // Only the positive button deletes; the negative button reaches the same listener but
        // matches no branch.
        binding!!.txtDelete.setOnClickListener { v: View? ->
            yesNoDialog(
                "Delete the file?",
                "Yes",
                "No",
                { dialog, which ->
                    when (which) {
                        DialogInterface.BUTTON_POSITIVE -> deleteFile(selectedFile)
                    }
                })
        }
        // The Boolean result is ignored here; on the list screen the call changes nothing.
        binding!!.txtClose.setOnClickListener { v: View? -> canGoBack() }
        binding!!.editTxtSearch.addTextChangedListener(object : CommonTextWatcher {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                val query = charSequence.toString()
                // Queries of one or two characters clear highlights instead, e.g. "ab" clears and
                // "abc" highlights.
                if (query.length > 2) {
                    highlightInput(query)
                } else {
                    clearHighlight()
                }
            }
        })
    }

    private fun clearHighlight() {
        // clearSpans drops every span on the text, not only the yellow backgrounds.
        binding!!.editTxt.text!!.clearSpans()
    }

    private fun highlightInput(searchPhrase: String) {
        val inputText = binding!!.editTxt.text.toString()

        // don't parse empty
        if (CommonStringUtils.isEmpty(searchPhrase) || CommonStringUtils.isEmpty(inputText)) {
            return
        }
        val findIndex = inputText.indexOf(searchPhrase)
        val endIndex = findIndex + searchPhrase.length
        // endIndex is computed first but unused when there is no match.
        if (findIndex == -1) {
            return
        }
        // Selects the first match and scrolls so the line holding its end is at the top.
        binding!!.editTxt.setSelection(findIndex, endIndex)
        val layout: Layout = binding!!.editTxt.layout
        binding!!.editTxt.scrollTo(
            0, layout.getLineTop(
                layout.getLineForOffset(
                    endIndex
                )
            )
        )
        // Old highlights are removed so only matches of the current query stay marked.
        binding!!.editTxt.text!!.clearSpans()
        val spannable = binding!!.editTxt.text!!
        var indexOf = spannable.toString().indexOf(searchPhrase)
        // Each search resumes after the previous match, so overlapping matches are skipped: "aaa"
        // in "aaaaa" marks only offsets 0 to 3.
        while (indexOf > -1) {
            spannable.setSpan(
                BackgroundColorSpan(Color.YELLOW),
                indexOf, indexOf + searchPhrase.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            indexOf = spannable.toString().indexOf(searchPhrase, indexOf + searchPhrase.length)
        }
        // Writes the spanned text back into the field so the background spans are shown.
        binding!!.editTxt.setText(spannable)
    }

    private fun saveFile(file: File?) {
        try {
            // append is false, so the file is overwritten with the whole field; after a failed
            // write, displayData shows whatever is on disk.
            val fileWriter = FileWriter(file, false)
            fileWriter.write(binding!!.editTxt.text.toString())
            fileWriter.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        displayData()
    }

    private fun yesNoDialog(
        message: String,
        yes: String,
        no: String,
        dialogClickListener: DialogInterface.OnClickListener
    ) {
        yesNoDialog(message, yes, no, null, dialogClickListener)
    }

    private fun yesNoDialog(
        _message: String,
        yes: String,
        no: String,
        neutral: String?,
        dialogClickListener: DialogInterface.OnClickListener
    ) {
        var message = _message
        if (CommonStringUtils.isEmpty(message)) {
            message = ""
        }
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
        // Each button is added only when its label is non-empty; one listener serves all three,
        // told apart by which.
        if (!CommonStringUtils.isEmpty(yes)) {
            builder.setPositiveButton(yes, dialogClickListener)
        }
        if (!CommonStringUtils.isEmpty(no)) {
            builder.setNegativeButton(no, dialogClickListener)
        }
        if (!CommonStringUtils.isEmpty(neutral)) {
            builder.setNeutralButton(neutral, dialogClickListener)
        }
        builder.show()
    }

    fun deleteFile(file: File?) {
        // The file is deleted when it exists; the list resets to the root either
        // way.
        if (file!!.exists()) {
            file.delete()
        }
        // Resets the adapter to the root model and switches to the list screen.
        initRootList()
    }

    /**
     * Returns false when back was consumed by leaving the file screen for the list; true tells the
     * caller nothing was left to undo.
     */
    fun canGoBack(): Boolean {
        if (screenType == 1) {
            displayList()
            return false
        }
        return true
    }

    override fun onFileClick(file: File?) {
        displayFile(file)
    }

    override fun isRootFile(parentFile: File): Boolean {
        // File equality compares paths, so only the exact root path matches.
        return parentFile == getRootFile()
    }
}
