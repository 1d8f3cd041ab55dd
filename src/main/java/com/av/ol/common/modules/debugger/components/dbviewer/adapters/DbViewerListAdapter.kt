/*
 * Backs one RecyclerView list that shows either database files or a list of name strings passed to
 * setTables, with a leading "..." row for going back. setDatabases and setTables replace the
 * shared array of models, and setDbMainFileName picks one file row to show in green and bold. Each
 * ItemViewHolder draws a row according to its model's type flag. It also forwards taps to the
 * DbViewerListItemListener set through setOnItemClickListener.
 */
package com.av.ol.common.modules.debugger.components.dbviewer.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.R
import com.av.ol.common.databinding.CommonItemDbViewerTablesListBinding
import com.av.ol.common.modules.debugger.components.dbviewer.listeners.DbViewerListItemListener
import com.av.ol.common.modules.debugger.components.dbviewer.models.DbViewerModel
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonMemoryUtils
import com.av.ol.common.utils.CommonStringUtils

import java.io.File

/**
 * The context is used only in init, to resolve two colors and two typefaces once, so binding a row
 * does no resource lookups.
 */
class DbViewerListAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order; getItemCount, bind and the click handler all index into it by adapter
     * position, so it should change only together with a notify call.
     */
    private val array = ArrayList<DbViewerModel>()
    private var listener: DbViewerListItemListener? = null

    private val colorTitle: Int
    private val colorGreen: Int
    private val fontRegular: Typeface?
    private val fontBold: Typeface?
    private var dbMainFileName: String? = null

    init {
        colorTitle = ContextCompat.getColor(context, R.color.dialog_title)
        colorGreen = ContextCompat.getColor(context, R.color.identity_green)
        fontRegular = CommonFontUtils.getTypeface(context, 42)
        fontBold = CommonFontUtils.getTypeface(context, 35)
    }

    /**
     * Refreshes every row, because any file row may switch between highlighted and plain styling.
     */
    fun setDbMainFileName(dbMainFileName: String?) {
        this.dbMainFileName = dbMainFileName
        notifyDataSetChanged()
    }

    /**
     * A null or empty list leaves the existing rows as they are and only triggers a redraw;
     * otherwise the rows become one model per file, in list order.
     */
    fun setDatabases(databases: ArrayList<File>?) {
        if (!databases.isNullOrEmpty()) {
            array.clear()
            for (entry in databases) {
                array.add(DbViewerModel(entry))
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Follows the same empty-input rule as setDatabases; a non-empty list of n names yields n + 1
     * rows, because the back row is added at index 0 first.
     */
    fun setTables(tables: ArrayList<String>?) {
        if (!tables.isNullOrEmpty()) {
            array.clear()
            // First row jumps back to the database list
            array.add(DbViewerModel(true))
            for (entry in tables) {
                array.add(DbViewerModel(entry))
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Null is allowed; taps are then ignored.
     */
    fun setOnItemClickListener(listener: DbViewerListItemListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return array.size
    }

    inner class ItemViewHolder(private val binding: CommonItemDbViewerTablesListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Views are recycled, so each branch sets the text, font and color it uses, and the file
         * branch makes txtDesc visible again after the other branches hid it.
         */
        fun bind(model: DbViewerModel) {
            if (model.isJumpToRootType) {
                binding.txtName.text = "..."
                binding.txtName.setCustomFont(fontRegular)
                binding.txtName.setTextColor(colorTitle)
                binding.txtDesc.visibility = View.GONE
            } else if (model.isTableType) {
                // file is dereferenced with !!, so a model of this type must carry a non-null
                // file.
                binding.txtName.text = "[FILE] ${model.file!!.name}"
                binding.txtDesc.text = "[SIZE] ${
                    CommonMemoryUtils.byteToReadableSize(
                        model.file!!
                            .length()
                    )
                }"
                binding.txtDesc.visibility = View.VISIBLE
                // Example: dbMainFileName "App.db" highlights a row for "app.db", because the
                // comparison ignores case.
                if (!CommonStringUtils.isEmpty(dbMainFileName) && model.file!!.name.equals(
                        dbMainFileName,
                        true
                    )
                ) {
                    binding.txtName.setTextColor(colorGreen)
                    binding.txtName.setCustomFont(fontBold)
                } else {
                    binding.txtName.setCustomFont(fontRegular)
                    binding.txtName.setTextColor(colorTitle)
                }
            } else if (model.isColumnType) {
                binding.txtName.text = model.columnName
                binding.txtName.setCustomFont(fontRegular)
                binding.txtName.setTextColor(colorTitle)
                binding.txtDesc.visibility = View.GONE
            }
        }

        init {
            // The listener is attached once per holder and reads the position at tap time rather
            // than at bind, so it stays correct after rows move or the holder is reused.
            binding.ltRoot.setOnClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION occurs while a holder is being removed or just after the data was
                // reset; such taps are dropped.
                if (position != RecyclerView.NO_POSITION && listener != null) {
                    val model = array[position]
                    if (model.isJumpToRootType) {
                        listener!!.goBack()
                    } else if (model.isTableType) {
                        listener!!.onDatabaseClick(model.file)
                    } else if (model.isColumnType) {
                        listener!!.onTableClick(model.columnName)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CommonItemDbViewerTablesListBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return ItemViewHolder(binding)
    }

    /**
     * Only ItemViewHolder instances are created, so the cast holds.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ItemViewHolder).bind(array[position])
    }

}
