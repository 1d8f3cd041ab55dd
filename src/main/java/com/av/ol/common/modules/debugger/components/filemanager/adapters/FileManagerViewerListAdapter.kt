/*
 * Shows the entries of one directory as a RecyclerView list and lets the user walk the tree.
 * setData rebuilds the single backing list from a FileManagerModel, optionally adding a "..." row,
 * sorts it with FileManagerListComparator and refreshes every row. Clicks on directory and parent
 * rows navigate by calling setData again from inside the adapter, while file clicks go to the
 * listener. All clicks are ignored until setOnItemClickListener has supplied a non-null listener.
 */
package com.av.ol.common.modules.debugger.components.filemanager.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.databinding.CommonItemFileManagerViewerListBinding
import com.av.ol.common.modules.debugger.components.filemanager.comparators.FileManagerListComparator
import com.av.ol.common.modules.debugger.components.filemanager.interfaces.FileManagerViewerListItemListener
import com.av.ol.common.modules.debugger.components.filemanager.models.FileManagerModel
import com.av.ol.common.utils.CommonMemoryUtils
import java.util.Collections

class FileManagerViewerListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // VARIABLES
    private var array: ArrayList<FileManagerModel>? = null
    private var listener : FileManagerViewerListItemListener? = null

    inner class ItemViewHolder(private val binding: CommonItemFileManagerViewerListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: FileManagerModel) {
            // SET: Texts
            binding.txtName.text = model.name
            binding.txtName.setCustomFont(if (model.isFile) 42 else 35)
            if(model.isFile) {
                binding.txtDesc.visibility = View.VISIBLE
                // isFile is true here, which means file is non-null, so the !! holds; length() is
                // read again on every bind.
                binding.txtDesc.text = "[SIZE] " + CommonMemoryUtils.byteToReadableSize(model.file!!.length())
            } else {
                binding.txtDesc.visibility = View.GONE
            }

            // CLICK: Handling
            binding.ltRoot.setOnClickListener {
                // The position is read when the click happens rather than captured at bind time,
                // because rows shift after each setData; it is NO_POSITION while a layout is
                // pending.
                val bindingAdapterPosition = bindingAdapterPosition

                // VALIDATION: Binding Position + Listener
                if(bindingAdapterPosition != RecyclerView.NO_POSITION && listener != null) {
                    val model = array!![bindingAdapterPosition]
                    // Root-level rows are checked before isJumpToParent; opening a directory
                    // rebuilds the list as non-root with jump-to-parent set, so the new listing
                    // includes a "..." row.
                    if(model.isRootLevel) {
                        // ---> Root Item
                        if(model.isDirectory) {
                            // ---> Directory
                            setData(FileManagerModel(isRootLevel = false, isJumpToParent = true, file = model.file))
                        } else {
                            listener!!.onFileClick(model.file)
                        }
                    } else if(model.isJumpToParent) {
                        // ---> Jump To Parent
                        listener!!.apply {
                            // The "..." row holds the directory being shown, so its parentFile is
                            // the target; isRootFile, resolved through the listener receiver,
                            // decides whether that parent is root level, and jump-to-parent is set
                            // to the opposite so a root listing gets no "..." row.
                            setData(FileManagerModel(isRootFile(model.file!!.parentFile!!), isJumpToParent = !isRootFile(model.file!!.parentFile!!), model.file!!.parentFile))
                        }
                    } else if(model.isDirectory) {
                        // ---> Directory
                        setData(FileManagerModel(isRootLevel = false, isJumpToParent = true, file = model.file))
                    } else {
                        // ---> File
                        listener!!.onFileClick(model.file)
                    }
                }
            }
        }
    }

    // SET: Data
    fun setData(model: FileManagerModel?) {
        // SET: Array
        if(array == null) {
            array = arrayListOf()
        } else {
            // The same list instance is cleared and refilled, so a null model leaves the adapter
            // empty.
            array!!.clear()
        }

        // VALIDATION: Model Null
        if(model != null) {
            // VALIDATION: Jump To Parent
            if(model.isJumpToParent) {
                array!!.add(FileManagerModel(model.isRootLevel, isJumpToParent = true, model.file))
            }

            // VALIDATION: Directory
            if(model.file!!.isDirectory) {
                // GET: Files From Directory (unreadable directories yield no entries)
                for(file in model.file!!.listFiles() ?: emptyArray()) {
                    // Children inherit model.isRootLevel. Example: a model with isRootLevel true,
                    // isJumpToParent false and a directory holding a and b yields two root-level
                    // rows and no "..." row.
                    array!!.add(FileManagerModel(model.isRootLevel, isJumpToParent = false, file))
                }
            }

            // SORT: Then Set Data
            Collections.sort(array, FileManagerListComparator())
            // The "..." row wraps a directory, so the comparator sorts it among the directories by
            // that directory's own name rather than always placing it first.
            notifyDataSetChanged()
        } else {
            notifyDataSetChanged()
        }
    }

    // SET: Interface Instance
    fun setOnItemClickListener(listener: FileManagerViewerListItemListener?) {
        this.listener = listener
    }

    // GET: Count
    override fun getItemCount(): Int {
        // Returns 0 until setData has run once.
        return array?.size ?: 0
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(CommonItemFileManagerViewerListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(array!![position])
    }
}
