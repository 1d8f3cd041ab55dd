/*
 * Collects diagnostic files for a bug report and attaches them to an Instabug report from a
 * dialog. onCreateView reads the arguments and starts the permission check. Once storage access is
 * granted, generateData runs in a coroutine: it gathers the database file, the matching
 * shared-preferences file, a generated app info text file, an optional extra log and an optional
 * backup archive. It copies them into one folder, zips and splits that folder, and registers the
 * parts as Instabug attachments. It then posts the result to handler, which either opens the
 * Instabug reporter or forwards the error message to the listener, and dismisses the dialog in
 * both cases.
 */
package com.av.ol.common.modules.bugreport

import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import com.av.ol.common.R
import com.av.ol.common.databinding.CommonDialogSendReportBinding
import com.av.ol.common.dialogs.CommonDialogFragment
import com.av.ol.common.extensions.getColor
import com.av.ol.common.interfaces.PermissionAskListener
import com.av.ol.common.models.results.SendEmailResult
import com.av.ol.common.modules.bugreport.interfaces.BugReportListener
import com.av.ol.common.utils.CommonBackupUtils
import com.av.ol.common.utils.CommonDebugUtils
import com.av.ol.common.utils.CommonFileUtils
import com.av.ol.common.utils.CommonInstabugUtils
import com.av.ol.common.utils.CommonIntentUtils
import com.av.ol.common.utils.CommonPermissionUtils
import com.av.ol.common.utils.CommonStringUtils
import com.instabug.library.Instabug
import com.instabug.library.InstabugColorTheme
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The listener is only a constructor parameter and is not stored in the arguments bundle, so every
 * listener call is null-guarded. The listener supplies the extra commentary and log lines and
 * receives warning messages.
 */
class SendBugReportDialogFragment(val listener: BugReportListener? = null) : CommonDialogFragment() {

    // Binding
    private var _binding: CommonDialogSendReportBinding? = null
    /**
     * Non-null access is valid only between onCreateView and onDestroyView, which clears _binding;
     * getRootView uses _binding instead so it can return null.
     */
    private val binding get() = _binding!!

    // Vars
    private var orderlordApp: Int = 0
    /**
     * Filled by initData from the arguments; databaseName is passed as given to getDatabasePath.
     */
    private var databaseName: String? = null
    /**
     * Matched against the shared_prefs file names with or without an added ".xml" suffix.
     */
    private var sharedPrefsXmlFileName: String? = null

    /**
     * Passed unchanged as the part-size limit to CommonFileUtils.splitFile.
     */
    private val MAX_FILE_SIZE: Long = 1
    private val OUTPUT_TOTAL_ZIP_FILE: String = "application_backup_total.zip"

    // --------------------------------------------------------------------------------------------
    // LIFECYCLE
    // --------------------------------------------------------------------------------------------

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // initData must run before anything reads orderlordApp, databaseName or
        // sharedPrefsXmlFileName, because those fields start out as defaults.
        _binding = CommonDialogSendReportBinding.inflate(LayoutInflater.from(requireContext()))

        getDialog()?.getWindow()?.requestFeature(Window.FEATURE_NO_TITLE)

        initData()

        // 1. Set dialog background and text colors for dark mode
        if (arguments?.getBoolean(ARG_IS_DARK_MODE) == true) {
            // Only ARG_IS_DARK_MODE controls the dialog's own colours; ARG_APPLY_LIGHT_DARK_MODE
            // only affects the Instabug theme chosen in sendBugReport.
            binding.ltRoot.setBackgroundColor(R.color.identity_grey_darker_pressed.getColor(requireContext()))
            binding.txtMessage.setTextColor(R.color.identity_white.getColor(requireContext()))
            binding.progressView.setColor(R.color.identity_white.getColor(requireContext()))
        }
        // Posting defers the permission flow until after onCreateView has returned and the view is
        // in place, instead of starting it during inflation.
        binding.ltRoot.post {
            checkPermissionsAndSendBugReport()
        }

        return binding.root
    }

    /**
     * Also re-entered from onRequestPermissionsResult after a full grant. Both deny paths show the
     * same storage warning through the listener and close the dialog.
     */
    private fun checkPermissionsAndSendBugReport() {
        CommonPermissionUtils.checkPermissionsForSendingReport(this, true, REQUEST_PERMISSIONS_FOR_REPORT,
            object : PermissionAskListener {
                override fun onPermissionGranted() {
                    generateData()
                }

                override fun onRationaleDialogDeny() {
                    listener?.displayLLMWarning(getString(R.string.permission_dialog_storage_permission))
                    dismiss()
                }

                override fun onPermissionDeny() {
                    listener?.displayLLMWarning(getString(R.string.permission_dialog_storage_permission))
                    dismiss()
                }

            })
    }

    private fun generateData() {
        GlobalScope.launch {
            // Always assigned by either the try or the catch before handler.post, which is why the
            // posted block can use result!!.
            var result: SendEmailResult? = null
            try {
                // 1. Prepare database file, shared preference file and app info file
                log("DoInBackground shared prefs previous")
                var sharedPrefsFile: File? = null
                var dbBackupPath: File? = null
                var hasPermissions = false
                var filesDir: File? = null
                // With no context, the prefs file, database path, files folder and permission flag
                // stay null or false. No files are copied or zipped, so the report succeeds with
                // an empty attachment list.
                if (context != null) {
                    val sharedPrefsFolderPath = "/data/data/" + requireContext().packageName + "/shared_prefs"
                    val sharedPrefsFolder = File(sharedPrefsFolderPath)
                    log("DoInBackground shared prefs list" + sharedPrefsFolder.absolutePath)
                    if (sharedPrefsFolder.isDirectory) {
                        log("DoInBackground shared prefs list INSIDE")
                        val files = sharedPrefsFolder.listFiles()
                        if (files != null) {
                            // For example, "settings" becomes "settings.xml" here. "settings.xml",
                            // or any name that contains ".xml", is left as it is. The loop then
                            // accepts a file whose name equals either form and stops at the first
                            // match.
                            var tempPrefsFileName: String? = sharedPrefsXmlFileName
                            if (!CommonStringUtils.isEmpty(sharedPrefsXmlFileName)) {
                                if (!sharedPrefsXmlFileName!!.contains(".xml") &&
                                    !sharedPrefsXmlFileName!!.endsWith(".xml")) {
                                    log("DoInBackground shared prefs file name tidy " + sharedPrefsXmlFileName)
                                    tempPrefsFileName = sharedPrefsXmlFileName + ".xml"
                                    log("DoInBackground shared prefs file name tidy, result: " + tempPrefsFileName)
                                }
                            }
                            log("DoInBackground shared prefs list has files")
                            for (file in files) {
                                log("DoInBackground shared prefs, compare " + file.name
                                        + " <-> " + sharedPrefsXmlFileName + "(or " + tempPrefsFileName + ")")
                                if (file.name == sharedPrefsXmlFileName || (tempPrefsFileName != null
                                            && file.name == tempPrefsFileName)) {
                                    sharedPrefsFile = file
                                    log("DoInBackground shared prefs has found " + file.absolutePath)
                                    break
                                }
                            }
                        }
                    }

                    // 2. Prepare database path, storage permission state and files folder
                    dbBackupPath = requireContext().getDatabasePath(databaseName)
                    // Checked again here because only a granted state lets the full backup archive
                    // from step 5 be added.
                    hasPermissions = CommonPermissionUtils.hasGrantedStorage(requireContext())

                    filesDir = requireContext().filesDir
                }

                // 3. Build prepare app info file
                val appInfoList = CommonDebugUtils.prepareDebugInfo(context)
                val appInfoAdditionalList = CommonDebugUtils.prepareAdditionalDebugInfo(context)
                var commentary: String? = null
                if (listener != null) {
                    commentary = listener.additionalMessage
                }
                // Inserting at index 0 makes the listener's commentary the first line of
                // app_info.txt.
                if (commentary != null && !CommonStringUtils.isEmpty(commentary)) {
                    appInfoList.add(0, commentary)
                }

                // 4. Prepare FileList
                val files = ArrayList<File?>()
                // The database entry comes first, so its copy is always named with the prefix
                // backup_1_.
                files.add(dbBackupPath)
                if (sharedPrefsFile != null) {
                    log("DoInBackground Add pref file")
                    files.add(sharedPrefsFile)
                }

                log("DoInBackground app_info.txt 1")
                if (filesDir != null) {
                    // Prepare app_info file
                    val appInfoFile = File(filesDir, "app_info.txt")
                    // The debug list is written first, then the additional list with the true
                    // flag, so both lists end up in the same app_info.txt.
                    CommonFileUtils.writeToFile(appInfoFile, appInfoList)
                    CommonFileUtils.writeToFile(appInfoFile, appInfoAdditionalList, true)
                    files.add(appInfoFile)
                    log("DoInBackground app_info.txt 2, path: " + appInfoFile.absolutePath)
                }

                // Prepare additional log
                var additionalLog: ArrayList<String>? = null
                if (listener != null) {
                    additionalLog = listener.additionalUserData
                }

                log("DoInBackground app_additional_log.txt 1")
                // The extra log file is created only when there is at least one line, so an empty
                // list adds no attachment.
                if (filesDir != null && additionalLog != null && !additionalLog.isEmpty()) {
                    // Prepare additional application error
                    val additionalFile = File(filesDir, "app_additional_log.txt")
                    CommonFileUtils.writeToFile(additionalFile, additionalLog)

                    files.add(additionalFile)
                    log("DoInBackground app_additional_log.txt 2, path: " + additionalFile.absolutePath)
                }

                log("DoInBackground 4")
                if (hasPermissions) {
                    // 5. Create file backup DATA
                    log("DoInBackground 5")
                    // getBackupType maps the app code to a suffix; codes outside 0 to 9 and 99
                    // give null, which is passed to zipAll as it is.
                    var backupFile = CommonBackupUtils.zipAll(context, getBackupType(orderlordApp))

                    if (backupFile != null) files.add(backupFile)
                }

                log("DoInBackground 6")
                if (filesDir != null) {
                    log("DoInBackground 7")
                    CommonFileUtils.createFolder(filesDir)
                }
                log("DoInBackground 8")

                val splitFileList = ArrayList<File>()
                // A leftover application_backup folder is deleted and created again, so copies
                // from an earlier report are not zipped with the current ones.
                if (filesDir != null && filesDir.exists()) {
                    val folderBackupPath = File(filesDir, "application_backup")
                    if (folderBackupPath.exists()) {
                        CommonFileUtils.deleteDir(folderBackupPath)
                    }
                    CommonFileUtils.createFolder(folderBackupPath)

                    // 3. Create Zip Files
                    log("DoInBackground 9")

                    if (folderBackupPath.exists() && folderBackupPath.canWrite()) {
                        for (i in files.indices) {
                            // Directories are tagged ".dir"; files keep their own extension.
                            // Together with the 1-based index, this gives names such as
                            // backup_2_<name>.xml and keeps them distinct when two sources share a
                            // base name.
                            val fileTypeExtension = if (files[i]!!.isDirectory) ".dir" else "." + CommonFileUtils.getExtension(files[i]!!.name)
                            val output = "backup_" + (i + 1) + "_" + CommonFileUtils.removeExtension(files[i]!!.name) + fileTypeExtension
                            val destinationFile = File(folderBackupPath, output)
                            // A null entry or a copy failure throws here and is caught below,
                            // which turns the whole run into a failed SendEmailResult.
                            CommonFileUtils.copyFile(files[i]!!, destinationFile)
                            log("DoInBackground 10")
                        }
                    }

                    val zipFile = File(filesDir, OUTPUT_TOTAL_ZIP_FILE)
                    // The whole folder becomes one zip in filesDir; only the split parts of that
                    // zip, not the zip itself, become attachments.
                    CommonFileUtils.zipFileAtPath(folderBackupPath, zipFile)


                    // Prepare files
                    val temp = CommonFileUtils.splitFile(zipFile, MAX_FILE_SIZE)
                    log("DoInBackground 11")
                    if (temp != null && !temp.isEmpty()) {
                        log("DoInBackground 12")
                        splitFileList.addAll(temp)
                    }
                }

                log("Clear file attachment")
                // Clearing first means attachments from a previous report are not sent again with
                // this one.
                Instabug.clearFileAttachment()
                // Attach backup
                for (file in splitFileList) {
                    log("Add file attachment " + file.absolutePath + " -> " + file.name)
                    Instabug.addFileAttachment(Uri.fromFile(file), file.name)
                }

                // A successful result means every step ran without throwing; the list can still be
                // empty, for example when splitFile returned null or no parts.
                result = SendEmailResult(true, splitFileList)
            } catch (e: Exception) {
                log("Error " + e.message)
                e.printStackTrace()
                result = SendEmailResult(e)
            }
            // The outcome is handled in a block posted to handler. Any exception there, including
            // from dismiss, is caught and only printed.
            handler.post {
                try {
                    if (result!!.isSuccess) {
                        sendBugReport()
                        dismiss()
                    } else {
                        // 5. Other exception happens
                        if (result!!.hasException() && result!!.hasExceptionMessage()) listener?.displayLLMWarning(result!!.exception!!.message!!)

                        dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun sendBugReport() {
        // When theming is requested, the Instabug colour theme follows ARG_IS_DARK_MODE; otherwise
        // the default reporter call is used.
        if (applyLightDarkMode()) {
            CommonInstabugUtils.showBugReporting(if (isDarkMode()) InstabugColorTheme.InstabugColorThemeDark else InstabugColorTheme.InstabugColorThemeLight)
        } else {
            CommonInstabugUtils.showBugReporting()
        }
    }

    /**
     * requireArguments throws if the fragment was built without arguments, so instances should
     * come from newInstance.
     */
    private fun initData() {
        orderlordApp = requireArguments().getInt(ARG_ORDERLORD_APP)
        databaseName = requireArguments().getString(ARG_DATABASE_NAME)
        sharedPrefsXmlFileName = requireArguments().getString(ARG_SHARED_PREFS_XML_FILE_NAME)
    }

    private fun isDarkMode(): Boolean {
        return requireArguments().getBoolean(ARG_IS_DARK_MODE)
    }

    private fun applyLightDarkMode(): Boolean {
        return requireArguments().getBoolean(ARG_APPLY_LIGHT_DARK_MODE)
    }


    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only this dialog's request code is handled here; other codes are handed to super.
        if (requestCode == REQUEST_PERMISSIONS_FOR_REPORT) {
            var deny = false
            var neverAskAgain = false
            // deny becomes true on any denied entry. The loop stops at the first denied permission
            // whose rationale can no longer be shown, which is treated as "never ask again".
            for (i in permissions.indices) {
                val permission = permissions[i]
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    deny = true
                    if (!shouldShowRequestPermissionRationale(permission)) {
                        neverAskAgain = true
                        break
                    }
                }
            }

            // A denial that can still show a rationale does nothing here and leaves the dialog
            // open. A permanent denial offers to open the app's permission settings, and OK also
            // dismisses the dialog.
            if (deny) {
                if (neverAskAgain && context != null) {
                    AlertDialog.Builder(requireContext())
                        .setMessage(R.string.permission_dialog_deny_storage)
                        .setPositiveButton(android.R.string.ok) { dialog, which ->
                            CommonIntentUtils.openAppPermissions(requireContext())
                            dismiss()
                        }
                        .setNegativeButton(android.R.string.cancel, null)
                        .show()
                }
            } else {
                // Reached when nothing was denied, including an empty permissions array; the check
                // is restarted so the granted path can call generateData.
                checkPermissionsAndSendBugReport()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    // --------------------------------------------------------------------------------------------
    // HELPERS
    // --------------------------------------------------------------------------------------------

    private fun getBackupType(app: Int): String? {
        var path: String? = null
        when (app) {
            0 -> {
                path = ".POS"
            }
            1 -> {
                path = ".CALLER_ID"
            }
            2 -> {
                path = ".DRIVER"
            }
            3 -> {
                path = ".KDS"
            }
            4 -> {
                path = ".HR"
            }
            5 -> {
                path = ".BOXTRACKER"
            }
            6 -> {
                path = ".STOCK_MANAGEMENT"
            }
            7 -> {
                path = ".CUSTOMER_DISPLAY_SYSTEM"
            }
            8 -> {
                path = ".LAUNCHER"
            }
            9 -> {
                path = ".KIOSK"
            }
            99 -> {
                path = ".COMMON"
            }
        }

        return path
    }

    override fun getRootView(): View? {
        return _binding?.root
    }

    override fun onDestroyView() {
        // Clearing the binding before super keeps the view hierarchy from being held after the
        // view is destroyed; later binding access would throw.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val REQUEST_PERMISSIONS_FOR_REPORT = 1000

        private const val ARG_ORDERLORD_APP = "ARG_ORDERLORD_APP"
        private const val ARG_DATABASE_NAME = "ARG_DATABASE_NAME"
        private const val ARG_SHARED_PREFS_XML_FILE_NAME = "ARG_SHARED_PREFS_XML_FILE_NAME"
        private const val ARG_APPLY_LIGHT_DARK_MODE = "ARG_APPLY_LIGHT_DARK_MODE"
        private const val ARG_IS_DARK_MODE = "ARG_IS_DARK_MODE"

        /**
         * The only builder that fills every argument that initData and the theme checks read. The
         * dialog can be cancelled, and the window type is stored only when it is given.
         */
        fun newInstance(
            orderlordApp: Int, databaseName: String?, sharedPrefsXmlFileName: String?,
            applyLightDarkMode: Boolean, isDarkMode: Boolean, dialogWindowType: Int? = null,
            listener: BugReportListener?
        ): SendBugReportDialogFragment {

            val sendBugReportDialogFragment = SendBugReportDialogFragment(listener)
            val args = Bundle()
            args.putInt(ARG_ORDERLORD_APP, orderlordApp)
            args.putString(ARG_DATABASE_NAME, databaseName)
            args.putString(ARG_SHARED_PREFS_XML_FILE_NAME, sharedPrefsXmlFileName)
            args.putBoolean(ARG_APPLY_LIGHT_DARK_MODE, applyLightDarkMode)
            args.putBoolean(ARG_IS_DARK_MODE, isDarkMode)
            // This key is a literal rather than a constant in this companion object, and it is
            // left out of the bundle when dialogWindowType is null.
            if (dialogWindowType != null) args.putInt("ARG_DIALOG_WINDOW_TYPE", dialogWindowType)
            sendBugReportDialogFragment.setArguments(args)
            sendBugReportDialogFragment.setCancelable(true)
            return sendBugReportDialogFragment
        }
    }

}
