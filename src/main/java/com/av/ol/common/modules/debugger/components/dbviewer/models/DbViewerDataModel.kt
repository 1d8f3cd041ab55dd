package com.av.ol.common.modules.debugger.components.dbviewer.models

/**
 * One cell of the database viewer's grid; a null text is a NULL value.
 */
class DbViewerDataModel(val text: String?)
