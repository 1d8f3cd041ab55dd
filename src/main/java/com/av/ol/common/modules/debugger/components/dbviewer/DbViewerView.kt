/*
 * Keeps one open SQLiteDatabase and the chosen table name as shared state, and every action reads
 * them. A database click opens the file and lists its tables. A table click resets paging and
 * sorting and calls loadTable, which counts the rows, derives the page count, fetches one page and
 * passes the cursor to showCursor to build the cells and size the grid. Paging, sorting, refresh,
 * add, delete and non-row queries all end in loadTable. closeDatabase clears both pieces of state,
 * so grid actions do nothing until a table is chosen again.
 */
package com.av.ol.common.modules.debugger.components.dbviewer

import android.app.AlertDialog
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.recyclerview.widget.GridLayoutManager

import com.av.ol.common.databinding.CommonViewDbGridBinding
import com.av.ol.common.databinding.CommonViewDbGridRecyclerviewBinding
import com.av.ol.common.modules.debugger.components.dbviewer.adapters.DbViewerGridAdapter
import com.av.ol.common.modules.debugger.components.dbviewer.adapters.DbViewerListAdapter
import com.av.ol.common.modules.debugger.components.dbviewer.comparators.DbGridComparator
import com.av.ol.common.modules.debugger.components.dbviewer.listeners.DbViewerListItemListener
import com.av.ol.common.modules.debugger.components.dbviewer.models.DbViewerDataModel
import com.av.ol.common.modules.debugger.interfaces.ComponentListener
import com.av.ol.common.utils.CommonRecyclerViewUtils

import java.io.File

/**
 * Database viewer: the app's database files, the tables of the chosen one, and a table's rows page
 * by page in a grid. A column name sorts the page by that column (again for the other direction).
 * The bottom bar runs a query, shows the table's schema, adds a row, reloads and deletes every row.
 */
class DbViewerView(context: Context) : FrameLayout(context), DbViewerListItemListener {

    /**
     * This binding is attached to this view at once. gridBinding below gets no parent here; init
     * places it inside a HorizontalScrollView.
     */
    private val binding = CommonViewDbGridBinding.inflate(LayoutInflater.from(context), this, true)
    private val gridBinding = CommonViewDbGridRecyclerviewBinding.inflate(LayoutInflater.from(context))
    private val listAdapter = DbViewerListAdapter(context)
    /**
     * A header click in the grid reports a column index, and sortBy turns it into a reload.
     */
    private val gridAdapter = DbViewerGridAdapter { column -> sortBy(column) }
    private val comparator = DbGridComparator()
    private var componentListener: ComponentListener? = null

    /**
     * Only one database is open at a time: closeDatabase closes and clears it before another opens
     * and when the view leaves the window.
     */
    private var database: SQLiteDatabase? = null
    private var tableName: String? = null
    /**
     * page is zero-based. pageCount never drops below 1, so 0 to pageCount - 1 is always a valid
     * range for coerceIn.
     */
    private var page = 0
    private var pageCount = 1
    /**
     * -1 means unsorted. sortColumn and comparator.sortType are reset together on each table
     * click.
     */
    private var sortColumn = -1

    init {
        binding.recyclerView.addItemDecoration(CommonRecyclerViewUtils.getVerticalDecoration(context))
        binding.recyclerView.adapter = listAdapter
        listAdapter.setOnItemClickListener(this)

        // The grid scrolls sideways inside its own scroll view; its width is set per table.
        val horizontalScrollView = HorizontalScrollView(context)
        horizontalScrollView.addView(gridBinding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
        binding.ltGridCnt.addView(horizontalScrollView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        gridBinding.recyclerView.adapter = gridAdapter

        setListeners()
        // The view starts on the list of database files.
        displayDatabases()
    }

    fun setComponentListener(componentListener: ComponentListener?) {
        this.componentListener = componentListener
        // The listener's main database file name goes to the list adapter; a null listener passes
        // null.
        listAdapter.setDbMainFileName(componentListener?.getDbFileName())
    }

    private fun setListeners() {
        binding.txtCancel.setOnClickListener {
            // The database is closed before the host gets control back, so leaving the viewer
            // leaves no open connection.
            closeDatabase()
            componentListener?.closeComponent()
        }
        // This only switches views: the database and table stay set.
        binding.txtClose.setOnClickListener { displayList() }
        // Refresh reloads the current page without changing the page or the sort.
        binding.txtRefresh.setOnClickListener { loadTable() }
        // The page buttons pass unchecked numbers and changePage clamps them. Pressing left on the
        // first page or right on the last therefore does nothing.
        binding.txtPageFirst.setOnClickListener { changePage(0) }
        binding.txtPageLeft.setOnClickListener { changePage(page - 1) }
        binding.txtPageRight.setOnClickListener { changePage(page + 1) }
        binding.txtPageLast.setOnClickListener { changePage(pageCount - 1) }
        binding.txtSchema.setOnClickListener { displaySchema() }
        binding.txtQuery.setOnClickListener { displayQueryInput() }
        binding.txtAdd.setOnClickListener { displayAddRow() }
        binding.txtDelete.setOnClickListener {
            // With no table chosen, the delete button does nothing.
            val table = tableName ?: return@setOnClickListener
            AlertDialog.Builder(context)
                .setMessage("Delete all rows of $table?")
                .setPositiveButton("Yes") { _, _ -> runSafely { database?.delete(quote(table), null, null); loadTable() } }
                .setNegativeButton("No", null)
                .show()
        }
    }

    // --------------------------------------------------------------------------------------------
    // LIST: databases and tables
    // --------------------------------------------------------------------------------------------

    private fun displayList() {
        // The list and the grid area take turns on screen. The Cancel button, which leaves the
        // viewer, appears only with the list.
        binding.ltList.visibility = VISIBLE
        binding.ltData.visibility = GONE
        binding.txtCancel.visibility = VISIBLE
    }

    private fun displayGrid() {
        binding.ltList.visibility = GONE
        binding.ltData.visibility = VISIBLE
        binding.txtCancel.visibility = GONE
    }

    /**
     * Journal, WAL and shared-memory files sit next to the databases and are left out.
     */
    private fun displayDatabases() {
        displayList()
        // getDatabasePath only builds a path here. Its parent is the app's databases directory,
        // whose files are then listed.
        val directory = context.getDatabasePath("debugger").parentFile
        // listFiles returns null when the directory is missing, which ends in an empty list. Names
        // are sorted without regard to case.
        val files = directory?.listFiles()
            ?.filter { it.isFile && !it.name.endsWith("-journal") && !it.name.endsWith("-wal") && !it.name.endsWith("-shm") }
            ?.sortedBy { it.name.lowercase() }
            ?: emptyList()
        listAdapter.setDatabases(ArrayList(files))
    }

    override fun goBack() {
        closeDatabase()
        displayDatabases()
    }

    override fun onDatabaseClick(file: File?) {
        if (file == null) return
        // closeDatabase runs first, so the previous connection and table are dropped even if
        // opening the new file fails.
        closeDatabase()
        runSafely {
            // The file is opened read-write so that add, delete and query statements can change
            // it. If opening throws, database stays null and runSafely shows the error.
            val db = SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE)
            database = db
            val tables = ArrayList<String>()
            // Filtering only by type lists every table, including SQLite's own such as
            // sqlite_sequence when present.
            db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' ORDER BY name", null).use { cursor ->
                while (cursor.moveToNext()) {
                    tables.add(cursor.getString(0))
                }
            }
            listAdapter.setTables(tables)
        }
    }

    override fun onTableClick(tableName: String?) {
        if (tableName == null) return
        this.tableName = tableName
        // A new table always starts on the first page and unsorted.
        page = 0
        sortColumn = -1
        comparator.sortType = -1
        displayGrid()
        loadTable()
    }

    private fun closeDatabase() {
        database?.close()
        database = null
        // Clearing tableName makes loadTable, displaySchema, displayAddRow and delete return early
        // until a table is chosen again.
        tableName = null
    }

    // --------------------------------------------------------------------------------------------
    // GRID: one page of a table
    // --------------------------------------------------------------------------------------------

    private fun changePage(newPage: Int) {
        // Example: with 3 pages, changePage(5) becomes 2 and changePage(-1) becomes 0. When the
        // target equals the current page, no query runs.
        val target = newPage.coerceIn(0, pageCount - 1)
        if (target != page) {
            page = target
            loadTable()
        }
    }

    private fun loadTable() {
        // Both a database and a table must be set. Otherwise nothing is read and the grid keeps
        // its old content.
        val db = database ?: return
        val table = tableName ?: return
        runSafely {
            // Table names cannot be bound as parameters, so they are quoted into the SQL text.
            val rowCount = db.rawQuery("SELECT COUNT(*) FROM ${quote(table)}", null).use { cursor ->
                if (cursor.moveToFirst()) cursor.getLong(0) else 0L
            }
            // This is ceiling division. 120 rows give (120 + 49) / 50 = 3 pages and 100 rows give
            // 2. 0 rows give 0, which is raised to 1 so an empty table still has one page.
            pageCount = maxOf(1, ((rowCount + PAGE_SIZE - 1) / PAGE_SIZE).toInt())
            // Clamps a page that no longer exists. For example, page 2 after a table shrank to 60
            // rows becomes page 1, since 60 rows make 2 pages.
            page = page.coerceIn(0, pageCount - 1)
            // Page 2 reads with OFFSET 100, and its first row is numbered 101.
            db.rawQuery(
                "SELECT * FROM ${quote(table)} LIMIT ? OFFSET ?",
                arrayOf(PAGE_SIZE.toString(), (page * PAGE_SIZE).toString())
            ).use { cursor ->
                showCursor(cursor, page * PAGE_SIZE + 1)
            }
            binding.txtRowCount.text = "[ROWS] $rowCount"
            binding.txtPage.text = "${page + 1} / $pageCount"
        }
    }

    private fun showCursor(cursor: Cursor, firstRowNumber: Int) {
        // The cursor's column names set both the header line and the span count.
        val columns = cursor.columnNames.toList()
        val rows = ArrayList<ArrayList<DbViewerDataModel>>()
        while (cursor.moveToNext()) {
            val row = ArrayList<DbViewerDataModel>(columns.size)
            for (i in columns.indices) {
                // A NULL stays null so the adapter can show it as NULL. A BLOB shows only its size
                // in bytes, and every other type comes as its string form.
                val text = when (cursor.getType(i)) {
                    Cursor.FIELD_TYPE_NULL -> null
                    Cursor.FIELD_TYPE_BLOB -> "[BLOB] ${cursor.getBlob(i).size} B"
                    else -> cursor.getString(i)
                }
                row.add(DbViewerDataModel(text))
            }
            rows.add(row)
        }
        // The comparator is pointed at sortColumn and sorts the rows read above. A sortColumn of
        // -1, or one past this cursor's columns, leaves the rows in read order.
        if (sortColumn in columns.indices) {
            comparator.setRow(sortColumn)
            rows.sortWith(comparator)
        }
        // Each cell gets a fixed width. For example, 120 dp at density 2.0 is 240 px, so 5 columns
        // plus the number column make the grid 1440 px wide, which the horizontal scroll view then
        // scrolls.
        val cellWidth = (CELL_WIDTH_DP * resources.displayMetrics.density).toInt()
        // The extra span is the row-number column, matching the adapter's spanCount for the same
        // columns.
        gridBinding.recyclerView.layoutManager = GridLayoutManager(context, columns.size + 1)
        gridBinding.recyclerView.layoutParams = gridBinding.recyclerView.layoutParams.apply { width = cellWidth * (columns.size + 1) }
        gridAdapter.setData(columns, rows, firstRowNumber, sortColumn, comparator.sortType)
    }

    /**
     * The first click sorts ascending, a second click on the same column descending.
     */
    private fun sortBy(column: Int) {
        // A third click on the same column finds sortType 1, takes the else branch and sorts
        // ascending again. A click on a different column always starts ascending.
        if (sortColumn == column && comparator.sortType == 0) {
            comparator.sortType = 1
        } else {
            sortColumn = column
            comparator.sortType = 0
        }
        // The sort is applied in showCursor, so reloading is what redraws the page in the new
        // order.
        loadTable()
    }

    private fun displaySchema() {
        val db = database ?: return
        val table = tableName ?: return
        runSafely {
            // Here the name is a value, so it is bound as a parameter. When no row matches, the
            // dialog shows an empty message.
            val sql = db.rawQuery("SELECT sql FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf(table)).use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
            AlertDialog.Builder(context)
                .setTitle(table)
                .setMessage(sql ?: "")
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }

    /**
     * A statement that returns rows (SELECT, PRAGMA, WITH) is shown in the grid without paging;
     * any other statement is run and the table reloaded.
     */
    private fun displayQueryInput() {
        val db = database ?: return
        val input = EditText(context)
        input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        // When a table is open, the input starts with a query of the whole table.
        tableName?.let { input.setText("SELECT * FROM ${quote(it)}") }
        AlertDialog.Builder(context)
            .setTitle("Query")
            .setView(input)
            .setPositiveButton("Run") { _, _ ->
                val sql = input.text.toString().trim()
                runSafely {
                    // The first word decides the path, whatever its letter case: "select * from t"
                    // gives SELECT and goes to the grid.
                    val keyword = sql.substringBefore(' ').uppercase()
                    if (keyword == "SELECT" || keyword == "PRAGMA" || keyword == "WITH") {
                        // The row count is taken from the cursor after showCursor has read through
                        // it, and the result is numbered from 1.
                        db.rawQuery(sql, null).use { cursor ->
                            showCursor(cursor, 1)
                            binding.txtRowCount.text = "[ROWS] ${cursor.count}"
                            binding.txtPage.text = "1 / 1"
                        }
                    } else {
                        // execSQL runs the statement without returning rows. loadTable then
                        // redraws the open table, or does nothing when no table is chosen.
                        db.execSQL(sql)
                        loadTable()
                    }
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * One field per column; empty fields are left out, so the column gets its default.
     */
    private fun displayAddRow() {
        val db = database ?: return
        val table = tableName ?: return
        runSafely {
            // LIMIT 0 reads no rows but still yields the column names.
            val columns = db.rawQuery("SELECT * FROM ${quote(table)} LIMIT 0", null).use { it.columnNames.toList() }
            val fields = LinearLayout(context)
            fields.orientation = LinearLayout.VERTICAL
            val inputs = columns.map { column ->
                EditText(context).also {
                    it.hint = column
                    fields.addView(it)
                }
            }
            val scrollView = ScrollView(context)
            scrollView.addView(fields)
            AlertDialog.Builder(context)
                .setTitle(table)
                .setView(scrollView)
                .setPositiveButton("Add") { _, _ ->
                    runSafely {
                        val values = ContentValues()
                        columns.forEachIndexed { index, column ->
                            val value = inputs[index].text.toString()
                            // Values go in as strings, and SQLite applies each column's type
                            // affinity when storing them.
                            if (value.isNotEmpty()) values.put(column, value)
                        }
                        // insertOrThrow raises an exception when the insert fails, for example on
                        // a constraint, and runSafely shows its message.
                        db.insertOrThrow(quote(table), null, values)
                        loadTable()
                    }
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }

    /**
     * SQL errors are shown to the user instead of ending the screen.
     */
    private fun runSafely(block: () -> Unit) {
        // Any Exception, not only SQL errors, ends in a dialog. The dialog shows the message, or
        // the exception's string form when the message is null.
        try {
            block()
        } catch (e: Exception) {
            AlertDialog.Builder(context)
                .setMessage(e.message ?: e.toString())
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }

    /**
     * Wraps a name in double quotes and doubles any quote inside it, so my"table becomes
     * "my""table".
     */
    private fun quote(name: String): String = "\"" + name.replace("\"", "\"\"") + "\""

    override fun onDetachedFromWindow() {
        // Removing the view, as DebuggerComponentConstructor does when it clears its container,
        // closes the open database.
        closeDatabase()
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * Rows per page. Both the page-count math and the OFFSET in loadTable depend on it.
         */
        private const val PAGE_SIZE = 50
        /**
         * Width of one grid cell in dp, scaled by screen density in showCursor.
         */
        private const val CELL_WIDTH_DP = 120
    }
}
