/*
 * Lays a table page out as a flat list of cells for a GridLayoutManager whose span count equals
 * spanCount. Positions run line by line, so division and remainder map each position to a line and
 * a column, and the view type follows from whether either is zero. setData replaces all state and
 * redraws the whole grid. The caller's layout manager must use the same span count so that lines
 * break after the right cells.
 */
package com.av.ol.common.modules.debugger.components.dbviewer.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.databinding.CommonItemDbViewerGridHeaderPositionRowBinding
import com.av.ol.common.databinding.CommonItemDbViewerGridHeaderRowBinding
import com.av.ol.common.databinding.CommonItemDbViewerGridPositionRowBinding
import com.av.ol.common.databinding.CommonItemDbViewerGridRowBinding
import com.av.ol.common.modules.debugger.components.dbviewer.models.DbViewerDataModel

/**
 * The cells of a table page for a grid of columnCount + 1 spans: the first line holds the corner
 * and the column names, every other line the row's number and its values. A click on a column
 * name reports that column's index.
 */
class DbViewerGridAdapter(private val onHeaderClick: (column: Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empty until setData runs, so the grid starts with no cells.
     */
    private var columns: List<String> = emptyList()
    private var rows: List<ArrayList<DbViewerDataModel>> = emptyList()
    private var firstRowNumber = 1
    private var sortColumn = -1
    private var sortType = -1

    /**
     * One span per column, plus the row-number column on the left.
     */
    val spanCount: Int
        get() = columns.size + 1

    /**
     * firstRowNumber is the number shown for the first row (the page's offset + 1). sortColumn and
     * sortType (0 ascending, 1 descending) mark the sorted column's name.
     */
    fun setData(columns: List<String>, rows: List<ArrayList<DbViewerDataModel>>, firstRowNumber: Int, sortColumn: Int, sortType: Int) {
        this.columns = columns
        this.rows = rows
        this.firstRowNumber = firstRowNumber
        this.sortColumn = sortColumn
        this.sortType = sortType
        notifyDataSetChanged()
    }

    /**
     * Example: 3 columns and 2 rows give 4 * 3 = 12 cells. With no columns, not even the header
     * line is drawn.
     */
    override fun getItemCount(): Int = if (columns.isEmpty()) 0 else spanCount * (rows.size + 1)

    override fun getItemViewType(position: Int): Int {
        val line = position / spanCount
        val column = position % spanCount
        return when {
            line == 0 && column == 0 -> TYPE_HEADER_POSITION
            line == 0 -> TYPE_HEADER
            column == 0 -> TYPE_POSITION
            else -> TYPE_CELL
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER_POSITION -> CellHolder(CommonItemDbViewerGridHeaderPositionRowBinding.inflate(inflater, parent, false).let { it.root to it.txtName })
            TYPE_HEADER -> CellHolder(CommonItemDbViewerGridHeaderRowBinding.inflate(inflater, parent, false).let { it.root to it.txtName })
            TYPE_POSITION -> CellHolder(CommonItemDbViewerGridPositionRowBinding.inflate(inflater, parent, false).let { it.root to it.txtName })
            else -> CellHolder(CommonItemDbViewerGridRowBinding.inflate(inflater, parent, false).let { it.root to it.txtName })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder returns a CellHolder for every view type, so this cast holds for each
        // position.
        val cell = holder as CellHolder
        val line = position / spanCount
        val column = position % spanCount
        when (getItemViewType(position)) {
            TYPE_HEADER_POSITION -> {
                cell.text.text = "#"
                cell.root.setOnClickListener(null)
            }
            TYPE_HEADER -> {
                val index = column - 1
                // Only the sorted column gets an arrow: the first for sortType 0, the other for
                // any other value.
                val arrow = if (index == sortColumn) (if (sortType == 0) " \u25B2" else " \u25BC") else ""
                cell.text.text = columns[index] + arrow
                // The reported index leaves out the number column, so it matches the cursor's
                // column index.
                cell.root.setOnClickListener { onHeaderClick(index) }
            }
            TYPE_POSITION -> {
                cell.text.text = (firstRowNumber + line - 1).toString()
                cell.root.setOnClickListener(null)
            }
            else -> {
                val row = rows[line - 1]
                // A null cell text, or a row shorter than the header, shows as NULL.
                cell.text.text = row.getOrNull(column - 1)?.text ?: "NULL"
                cell.root.setOnClickListener(null)
            }
        }
    }

    /**
     * The binding's root and its text view travel as a pair, so all four layouts share one holder
     * type.
     */
    private class CellHolder(views: Pair<View, TextView>) : RecyclerView.ViewHolder(views.first) {
        val root: View = views.first
        val text: TextView = views.second
    }

    companion object {
        private const val TYPE_HEADER_POSITION = 0
        private const val TYPE_HEADER = 1
        private const val TYPE_POSITION = 2
        private const val TYPE_CELL = 3
    }
}
