package com.av.ol.common.modules.debugger.components.sharedpreferencesviewer.models

import java.io.File

/**
 * One shared preferences XML file of the app.
 */
class SharedPreferencesListModel(val file: File)
