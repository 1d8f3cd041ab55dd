package com.av.ol.common.modules.debugger.components.dbviewer.listeners

import java.io.File

/**
 * Clicks in the database viewer's list: a database file, a table of the open database, or the
 * "..." row back to the databases.
 */
interface DbViewerListItemListener {
    fun goBack()

    fun onDatabaseClick(file: File?)

    fun onTableClick(tableName: String?)
}
