/*
 * Opens and closes the library's dialog fragments through a FragmentManager. Each display, change,
 * pick and block method first looks up a tag with existsFragment. If nothing is registered under
 * it, the method builds the fragment with its newInstance factory, shows it under that same tag
 * and returns it. Otherwise it returns null, so the caller can tell that no new dialog appeared.
 * Some methods share a tag, so an open dialog of one kind blocks the others; listeners reach the
 * fragment either through newInstance or through setListener after show, and the close methods
 * dismiss Dialogs and DialogFragments while swallowing any exception raised while dismissing.
 */
package com.av.ol.common.utils

import android.app.Dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.av.ol.common.R
import com.av.ol.common.dialogs.CommonAppTextSizeDialogFragment
import com.av.ol.common.dialogs.CommonBlockScreenDialogFragment
import com.av.ol.common.dialogs.CommonChangeInputDialogFragment
import com.av.ol.common.dialogs.CommonChangeMultiValueDialogFragment
import com.av.ol.common.dialogs.CommonChangeMultiValueListener
import com.av.ol.common.dialogs.CommonChangeValueDialogFragment
import com.av.ol.common.dialogs.CommonChangelogDialogFragment
import com.av.ol.common.dialogs.CommonCustomizeDateTimeFormatDialogFragment
import com.av.ol.common.dialogs.CommonCustomizeSettingsOptionBottomDialogFragment
import com.av.ol.common.dialogs.CommonDatePickerDialogFragment
import com.av.ol.common.dialogs.CommonDebugOptionBottomDialogFragment
import com.av.ol.common.dialogs.CommonDictionaryOfTermsDialogFragment
import com.av.ol.common.dialogs.CommonDisplayOptionsDialogFragment
import com.av.ol.common.dialogs.CommonDisplayOptionsListener
import com.av.ol.common.dialogs.CommonFullscreenPrivateWebViewDialogFragment
import com.av.ol.common.dialogs.CommonListOfLibrariesDialogFragment
import com.av.ol.common.dialogs.CommonListOfPermissionsDialogFragment
import com.av.ol.common.dialogs.CommonNumberFormatterDialogFragment
import com.av.ol.common.dialogs.CommonPreviewCommonCommonImageDialogFragment
import com.av.ol.common.dialogs.CommonProgressBarFragment
import com.av.ol.common.dialogs.CommonProgressFragment
import com.av.ol.common.dialogs.CommonSimpleDialogFragment
import com.av.ol.common.dialogs.CommonSimpleMultiInfoDialogFragment
import com.av.ol.common.dialogs.CommonSwitchAppListDialogFragment
import com.av.ol.common.dialogs.CommonTimePickerDialogFragment
import com.av.ol.common.dialogs.CommonUpdateMenuDialogFragment
import com.av.ol.common.dialogs.CommonWebviewDialogFragment
import com.av.ol.common.dialogs.CustomizeSettingsBottomListener
import com.av.ol.common.dialogs.NewVersionDialogFragment
import com.av.ol.common.dialogs.UpdateToLatestVersionDialogFragment
import com.av.ol.common.interfaces.AppTextSizeListener
import com.av.ol.common.interfaces.BlockScreenDialogListener
import com.av.ol.common.interfaces.ChangeTextValueListener
import com.av.ol.common.interfaces.CommonChangeDoubleValueListener
import com.av.ol.common.interfaces.CommonChangeIntValueListener
import com.av.ol.common.interfaces.CommonSimpleDialogListener
import com.av.ol.common.interfaces.DebugLoginBottomListener
import com.av.ol.common.interfaces.NumberFormatterDialogListener
import com.av.ol.common.interfaces.PickDateDialogListener
import com.av.ol.common.interfaces.PickTimeDialogListener
import com.av.ol.common.interfaces.ProgressDialogListener
import com.av.ol.common.interfaces.SwitchAppListListener
import com.av.ol.common.models.holders.models.ModelIntRow
import com.av.ol.common.models.holders.models.ModelTextRow
import com.av.ol.common.models.holders.versioncheck.ModelVersionChecker
import com.av.ol.common.modules.bugreport.SendBugReportDialogFragment
import com.av.ol.common.modules.bugreport.interfaces.BugReportListener
import com.av.ol.common.modules.colorpicker.ColorPickerDialogListener
import com.av.ol.common.modules.colorpicker.CommonColorPreferenceDialogFragment

import java.util.Calendar

/**
 * Stateless singleton: apart from the tag prefix constant it holds no fields, so every method
 * depends only on its arguments and on what the given FragmentManager currently holds.
 */
object CommonDialogUtils {
    /**
     * Most of the literal tags used below begin with this same text; the mock-location
     * block-screen tag is the exception, since it starts with fragment_block.
     */
    const val COMMON_DIALOG_TAG_PREFIX = "fragment_dialog"

    /**
     * Dismisses every DialogFragment held directly by the given manager and leaves other fragments
     * alone; fragments inside child managers are not visited. A null manager or a null fragment
     * list makes the call do nothing.
     */
    fun closeAllDialogs(fragmentManager: FragmentManager?) {
        val fragments: MutableIterator<Fragment>? = fragmentManager?.fragments?.iterator()
        if (fragments != null) {
            while (fragments.hasNext()) {
                val fragment: Fragment = fragments.next()
                if (fragment is DialogFragment) {
                    // The named argument dialogFragment matches only the single-fragment
                    // closeDialog overload, whose try/catch keeps one failing dismiss from
                    // stopping the loop over the remaining fragments.
                    closeDialog(dialogFragment = fragment)
                }
            }
        }
    }

    /**
     * Tag lookup that every display method below uses as its guard. A null manager reports false,
     * which those methods read as "nothing shown yet".
     */
    fun existsFragment(fragmentManager: FragmentManager?, tag: String?): Boolean {
        if (fragmentManager == null) {
            return false
        }
        // True when the manager can find a fragment under this tag, whatever its class, so any
        // fragment using the same tag blocks the dialog.
        return fragmentManager.findFragmentByTag(tag) != null
    }

    /**
     * Looks the fragment up by its own tag, which a DialogFragment gets when it is shown with one.
     * Returns false for a null fragment, and also for a null manager, because the safe call then
     * yields null and null != null is false.
     */
    fun existsFragment(fragmentManager: FragmentManager?, dialogFragment: DialogFragment?): Boolean {
        return dialogFragment != null
                && fragmentManager
                    ?.findFragmentByTag(
                        dialogFragment.tag
                    ) != null
    }

    /**
     * Returns true as soon as any of the given fragments is found by its tag. Entries are checked
     * in order, and the first null entry ends the scan with false, so for (a, null, b) the
     * fragment b is never looked up; an empty argument list also gives false.
     */
    fun existsFragment(fragmentManager: FragmentManager?, vararg dialogFragment: DialogFragment?): Boolean {
        if (fragmentManager == null) {
            return false
        }

        for (dialogFragmentItem in dialogFragment) {
            if (dialogFragmentItem == null) {
                // An early false here depends only on the entries before the null, because later
                // entries are not reached.
                return false
            }

            if (fragmentManager
                .findFragmentByTag(
                    dialogFragmentItem.tag
                ) != null
            ) {
                // The first match ends the loop, so the remaining entries are not looked up.
                return true
            }
        }
        return false
    }

    /**
     * Checks the live Dialog rather than the fragment manager. The result is false for a null
     * fragment, for one whose dialog has not been created yet, and for one whose dialog is hidden
     * or dismissed. The == true comparison turns the nullable result into a plain Boolean.
     */
    fun isShowingFragment(dialogFragment: DialogFragment?): Boolean {
        return dialogFragment?.dialog?.isShowing == true
    }

    /**
     * Dismisses each given Dialog in order. Inside the loop the element type is Dialog?, so the
     * call resolves to the more specific non-vararg closeDialog(Dialog?) and does not recurse.
     * Null entries become no-ops in that overload.
     */
    fun closeDialog(vararg dialogs: Dialog?) {
        if (dialogs.isNotEmpty()) {
            for (dialog in dialogs) {
                closeDialog(dialog)
            }
        }
    }

    /**
     * Fragment counterpart of the vararg Dialog version. Each DialogFragment? element resolves to
     * the single-fragment overload, so one failing or null entry does not stop the others.
     */
    fun closeDialog(vararg dialogFragments: DialogFragment?) {
        if (dialogFragments.isNotEmpty()) {
            for (dialogFragment in dialogFragments) {
                closeDialog(dialogFragment)
            }
        }
    }

    /**
     * A null dialog does nothing. Any exception from dismiss, for example when the dialog's window
     * is no longer attached, is printed and swallowed, so it never reaches the caller.
     */
    fun closeDialog(dialog: Dialog?) {
        try {
            dialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * DialogFragment.dismiss commits a fragment transaction, which can throw IllegalStateException
     * once the manager has saved its state. That exception and any other are printed and
     * swallowed, and a null fragment does nothing.
     */
    fun closeDialog(dialogFragment: DialogFragment?) {
        try {
            dialogFragment?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the progress fragment under fragment_dialog_progress unless one is already registered
     * there. Returns the new instance, or null when an existing one was left in place. The
     * fragmentManager must be non-null: existsFragment reports false for null, so the call reaches
     * show, where !! throws NullPointerException. The same holds for every display, change, pick
     * and block method below.
     */
    fun displayProgress(
        fragmentManager: FragmentManager?,
        message: String?,
        cancellable: Boolean = true,
        isDarkMode: Boolean = false,
        dialogWindowType: Int? = -1,
        listener: ProgressDialogListener? = null
    ): CommonProgressFragment? {
        if (!this.existsFragment(
                fragmentManager = fragmentManager,
                tag = "fragment_dialog_progress"
            )
        ) {
            // The cancellable flag, dark mode, window type and listener all go into the factory,
            // so the fragment holds them from creation on.
            val dialogFragment = CommonProgressFragment
                .newInstance(
                    message = message,
                    cancellable = cancellable,
                    isDarkMode = isDarkMode,
                    dialogWindowType = dialogWindowType,
                    listener = listener
                )

            // Showing under the same tag that was just checked is what lets a later call find this
            // fragment and return null instead of adding a second progress dialog on top.
            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_progress"
            )
            return dialogFragment
        }

        // Null means an existing progress fragment is still registered and nothing new was
        // created.
        return null
    }

    /**
     * Same guard, create and show flow as displayProgress, but under its own tag, so a progress
     * bar and a plain progress dialog can be open together. Only the message is forwarded.
     */
    fun displayProgressBar(
        fragmentManager: FragmentManager?,
        message: String?
    ): CommonProgressBarFragment? {
        if (!this.existsFragment(
                fragmentManager = fragmentManager,
                tag = "fragment_dialog_progress_bar"
            )
        ) {
            val dialogFragment = CommonProgressBarFragment.newInstance(
                message = message
            )

            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_progress_bar"
            )

            return dialogFragment
        }

        return null
    }

    /**
     * Opens the bug report fragment under fragment_dialog_send_email. orderlordApp, the database
     * name and the shared-preferences XML file name are handed to the factory unchanged.
     * applyLightDarkMode and isDarkMode default to false, and the window type defaults to -1.
     */
    fun displaySendEmail(
        fragmentManager: FragmentManager?,
        orderlordApp: Int,
        databaseName: String?,
        sharedPrefsXmlFileName: String?,
        applyLightDarkMode: Boolean = false,
        isDarkMode: Boolean = false,
        dialogWindowType: Int? = -1,
        listener: BugReportListener? = null
    ): SendBugReportDialogFragment? {
        if (!this.existsFragment(
                fragmentManager = fragmentManager,
                tag = "fragment_dialog_send_email"
            )
        ) {
            // All seven values reach the fragment through its factory; nothing is set on it after
            // show.
            val dialogFragment = SendBugReportDialogFragment.newInstance(
                orderlordApp = orderlordApp,
                databaseName = databaseName,
                sharedPrefsXmlFileName = sharedPrefsXmlFileName,
                applyLightDarkMode = applyLightDarkMode,
                isDarkMode = isDarkMode,
                dialogWindowType = dialogWindowType,
                listener = listener
            )

            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_send_email"
            )

            return dialogFragment
        }

        return null
    }

    /**
     * Visible only inside this module. rawFileXml is passed unchanged to the factory together with
     * the dark-mode flag and the window type.
     */
    internal fun displayChangeLogs(
        fragmentManager: FragmentManager?,
        rawFileXml: Int,
        isDarkMode: Boolean = false,
        dialogWindowType: Int? = -1
    ): CommonChangelogDialogFragment? {
        if (!this.existsFragment(
                fragmentManager = fragmentManager,
                tag = "fragment_dialog_changelog"
            )
        ) {
            val dialogFragment = CommonChangelogDialogFragment.newInstance(
                rawFileXml = rawFileXml,
                isDarkMode = isDarkMode,
                dialogWindowType = dialogWindowType
            )

            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_changelog"
            )

            return dialogFragment
        }

        return null
    }

    /**
     * Takes only the window type, so the fragment receives no content and no dark-mode flag from
     * this method.
     */
    fun displayPermissions(
        fragmentManager: FragmentManager?,
        dialogWindowType: Int? = -1
    ): CommonListOfPermissionsDialogFragment? {
        if (!this.existsFragment(
                fragmentManager = fragmentManager,
                tag = "fragment_dialog_list_of_permissions"
            )
        ) {
            val dialogFragment = CommonListOfPermissionsDialogFragment
                .newInstance(
                    dialogWindowType = dialogWindowType
                )

            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_list_of_permissions"
            )

            return dialogFragment
        }

        return null
    }

    /**
     * fileId is forwarded untouched along with dark mode. The guard uses a tag of its own, so this
     * list can be open alongside the permissions or dictionary dialogs.
     */
    fun displayListOfLibraries(
        fragmentManager: FragmentManager?,
        fileId: Int,
        isDarkMode: Boolean = false,
        dialogWindowType: Int? = -1
    ): CommonListOfLibrariesDialogFragment? {
        if (!this.existsFragment(
                fragmentManager = fragmentManager,
                tag = "fragment_dialog_list_of_libraries"
            )
        ) {
            val dialogFragment = CommonListOfLibrariesDialogFragment
                .newInstance(
                    fileId = fileId,
                    isDarkMode = isDarkMode,
                    dialogWindowType = dialogWindowType
                )

            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_list_of_libraries"
            )

            return dialogFragment
        }

        return null
    }

    /**
     * Same shape as displayPermissions: only the window type is forwarded, under a separate tag.
     */
    fun displayDictionaryOfTerms(
        fragmentManager: FragmentManager?,
        dialogWindowType: Int? = -1
    ): CommonDictionaryOfTermsDialogFragment? {
        if (!this.existsFragment(
                fragmentManager = fragmentManager,
                tag = "fragment_dialog_dictionary_of_terms"
            )
        ) {
            val dialogFragment = CommonDictionaryOfTermsDialogFragment
                .newInstance(
                    dialogWindowType = dialogWindowType
                )

            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_dictionary_of_terms"
            )

            return dialogFragment
        }

        return null
    }

    /**
     * When version is omitted, Kotlin evaluates the default on each call. It reads the stored
     * version-check result through CommonPreferencesUtil.getCheckAppVersionResult and parses it
     * with a fresh ModelVersionChecker, so the dialog gets whatever was last saved. Passing null
     * explicitly skips that parse and hands null to the factory. isCancellable defaults to false,
     * unlike most of the dialogs here.
     */
    fun displayNewVersion(
        fragmentManager: FragmentManager?,
        version: ModelVersionChecker? = ModelVersionChecker()
            .parseStringToModel(CommonPreferencesUtil.getCheckAppVersionResult()),
        isCancellable: Boolean = false,
        isDarkMode: Boolean = false
    ): NewVersionDialogFragment? {
        if (!this.existsFragment(
                fragmentManager = fragmentManager,
                tag = "fragment_dialog_new_version"
            )
        ) {
            // The parsed or supplied model is passed as model; this method does not inspect it.
            val dialogFragment = NewVersionDialogFragment.newInstance(
                model = version,
                isCancellable = isCancellable,
                isDarkMode = isDarkMode
            )

            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_new_version"
            )

            return dialogFragment
        }

        return null
    }

    /**
     * Only the dark-mode flag is forwarded, and the window type is left at the factory's own
     * handling. Its tag differs from displayNewVersion's, so both dialogs can be open at once.
     */
    fun displayUpdateToLatestVersion(
        fragmentManager: FragmentManager?,
        isDarkMode: Boolean = false
    ): UpdateToLatestVersionDialogFragment? {
        if (!this.existsFragment(
                fragmentManager = fragmentManager,
                tag = "fragment_dialog_update_to_latest_version"
            )
        ) {
            val dialogFragment = UpdateToLatestVersionDialogFragment.newInstance(
                isDarkMode = isDarkMode
            )

            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_update_to_latest_version"
            )

            return dialogFragment
        }

        return null
    }

    /**
     * Text overload of the simple dialog. isCancellable and isDarkMode are nullable here and
     * resolved before the factory call. For example, isCancellable = null becomes true and
     * isDarkMode = null becomes false. The window type defaults to null rather than -1.
     */
    fun displaySimple(
        fragmentManager: FragmentManager?,
        title: String?,
        message: String?,
        btnOk: String?,
        btnCancel: String?,
        isCancellable: Boolean? = true,
        isDarkMode: Boolean? = false,
        dialogWindowType: Int? = null,
        listener: CommonSimpleDialogListener? = null
    ): CommonSimpleDialogFragment? {
        if (!this.existsFragment(
                fragmentManager = fragmentManager,
                tag = "fragment_dialog_simple_dialog"
            )
        ) {
            // The elvis fallbacks repeat the parameter defaults, so an explicit null behaves like
            // an omitted argument.
            val dialogFragment = CommonSimpleDialogFragment.newInstance(
                title = title,
                message = message,
                btnOk = btnOk,
                btnCancel = btnCancel,
                isCancellable = isCancellable ?: true,
                isDarkMode = isDarkMode ?: false,
                dialogWindowType = dialogWindowType,
                listener = listener
            )

            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_simple_dialog"
            )

            return dialogFragment
        }

        return null
    }

    /**
     * Resource-id overload. It shares fragment_dialog_simple_dialog with the text overload, so an
     * open simple dialog of either kind makes both return null. The Int arguments select the
     * factory's Int overload by type.
     */
    fun displaySimple(
        fragmentManager: FragmentManager?,
        title: Int,
        message: Int,
        btnOk: Int,
        btnCancel: Int,
        isCancellable: Boolean? = true,
        isDarkMode: Boolean? = false,
        dialogWindowType: Int? = null,
        listener: CommonSimpleDialogListener? = null
    ): CommonSimpleDialogFragment? {
        if (!this.existsFragment(
                fragmentManager = fragmentManager,
                tag = "fragment_dialog_simple_dialog"
            )
        ) {
            // The same null-to-default rules apply: a null isCancellable becomes true and a null
            // isDarkMode becomes false.
            val dialogFragment = CommonSimpleDialogFragment.newInstance(
                title = title,
                message = message,
                btnOk = btnOk,
                btnCancel = btnCancel,
                isCancellable = isCancellable ?: true,
                isDarkMode = isDarkMode ?: false,
                dialogWindowType = dialogWindowType,
                listener = listener
            )

            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_simple_dialog"
            )

            return dialogFragment
        }

        return null
    }

    /**
     * All three displaySimpleMultiInfo overloads share one tag. IntArray and string array infos are
     * both passed as info.
     */
    fun displaySimpleMultiInfo(
        fragmentManager: FragmentManager?,
        title: Int,
        infos: IntArray?,
        btnOk: Int,
        btnCancel: Int,
        isDarkMode: Boolean = false,
        listener: CommonSimpleDialogListener? = null
    ): CommonSimpleMultiInfoDialogFragment? {
        if (!this.existsFragment(
                fragmentManager = fragmentManager,
                tag = "fragment_dialog_simple_multi_info_dialog"
            )
        ) {
            val dialogFragment = CommonSimpleMultiInfoDialogFragment.newInstance(
                title = title,
                btnOk = btnOk,
                btnCancel = btnCancel,
                info = infos,
                isDarkMode = isDarkMode,
                listener = listener
            )

            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_simple_multi_info_dialog"
            )

            return dialogFragment
        }

        return null
    }

    /**
     * The string array goes to info. The tag is shared with the IntArray overloads, so any
     * open multi-info dialog blocks this one.
     */
    fun displaySimpleMultiInfo(
        fragmentManager: FragmentManager?,
        title: Int,
        infos: Array<String>?,
        btnOk: Int,
        btnCancel: Int,
        isDarkMode: Boolean = false,
        listener: CommonSimpleDialogListener? = null
    ): CommonSimpleMultiInfoDialogFragment? {
        if (!this.existsFragment(
                fragmentManager = fragmentManager,
                tag = "fragment_dialog_simple_multi_info_dialog"
            )
        ) {
            val dialogFragment = CommonSimpleMultiInfoDialogFragment.newInstance(
                title = title,
                btnOk = btnOk,
                btnCancel = btnCancel,
                info = infos,
                isDarkMode = isDarkMode,
                listener = listener
            )

            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_simple_multi_info_dialog"
            )

            return dialogFragment
        }

        return null
    }

    /**
     * Takes a text title and text buttons with IntArray infos. The declared type of title, btnOk
     * and btnCancel, String? here and Int in the first overload, decides which factory overload
     * runs.
     */
    fun displaySimpleMultiInfo(
        fragmentManager: FragmentManager?,
        title: String?,
        infos: IntArray?,
        btnOk: String?,
        btnCancel: String?,
        isDarkMode: Boolean = false,
        listener: CommonSimpleDialogListener? = null
    ): CommonSimpleMultiInfoDialogFragment? {
        if (!this.existsFragment(
                fragmentManager = fragmentManager,
                tag = "fragment_dialog_simple_multi_info_dialog"
            )
        ) {
            val dialogFragment = CommonSimpleMultiInfoDialogFragment.newInstance(
                title = title,
                btnOk = btnOk,
                btnCancel = btnCancel,
                info = infos,
                isDarkMode = isDarkMode,
                listener = listener
            )

            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_simple_multi_info_dialog"
            )

            return dialogFragment
        }

        return null
    }

    /**
     * Resource-id version. isCancelable has no default, so every caller must state it; the
     * listener is optional and goes through the factory.
     */
    fun displayUpdateMenu(
        fragmentManager: FragmentManager?,
        title: Int,
        message: Int,
        btnOk: Int,
        btnCancel: Int,
        isCancelable: Boolean,
        listener: CommonSimpleDialogListener? = null
    ): CommonUpdateMenuDialogFragment? {
        if (!this.existsFragment(
                fragmentManager = fragmentManager,
                tag = "fragment_dialog_update_menu"
            )
        ) {
            val dialogFragment = CommonUpdateMenuDialogFragment.newInstance(
                title = title,
                message = message,
                btnOk = btnOk,
                btnCancel = btnCancel,
                isCancelable = isCancelable,
                listener = listener
            )

            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_update_menu"
            )

            return dialogFragment
        }

        return null
    }

    /**
     * Text version. It shares fragment_dialog_update_menu with the id version, so at most one
     * update menu, of either kind, is open at a time.
     */
    fun displayUpdateMenu(
        fragmentManager: FragmentManager?,
        title: String?,
        message: String?,
        btnOk: String?,
        btnCancel: String?,
        isCancelable: Boolean,
        listener: CommonSimpleDialogListener? = null
    ): CommonUpdateMenuDialogFragment? {
        if (!this.existsFragment(
                fragmentManager = fragmentManager,
                tag = "fragment_dialog_update_menu"
            )
        ) {
            val dialogFragment = CommonUpdateMenuDialogFragment.newInstance(
                title = title,
                message = message,
                btnOk = btnOk,
                btnCancel = btnCancel,
                isCancelable = isCancelable,
                listener = listener
            )

            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_update_menu"
            )

            return dialogFragment
        }

        return null
    }

    /**
     * The listener is required here and travels through the factory together with the rows and the
     * title resource id.
     */
    fun displayOptions(
        fragmentManager: FragmentManager?,
        titleId: Int,
        arrayList: ArrayList<ModelIntRow>,
        dialogWindowType: Int? = -1,
        listener: CommonDisplayOptionsListener
    ): CommonDisplayOptionsDialogFragment? {
        if (!this.existsFragment(
                fragmentManager = fragmentManager,
                tag = "fragment_dialog_display_options"
            )
        ) {
            val dialogFragment = CommonDisplayOptionsDialogFragment.newInstance(
                titleId = titleId,
                arrayList = arrayList,
                dialogWindowType = dialogWindowType,
                listener = listener
            )

            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_display_options"
            )

            return dialogFragment
        }

        return null
    }

    /**
     * Single-choice picker over Int rows. title and titleId are both optional and both forwarded
     * as given. Unlike most of the dialogs here, the listener is not a factory argument: it is
     * attached with setListener after show returns.
     */
    fun changeValue(
        fragmentManager: FragmentManager?,
        titleId: Int? = null,
        title: String? = null,
        arrayList: ArrayList<ModelIntRow>,
        defaultValue: Int? = null,
        selectedValue: Int? = null,
        dialogWindowType: Int? = -1,
        listener: CommonChangeIntValueListener
    ): CommonChangeValueDialogFragment? {
        if (!this.existsFragment(
                fragmentManager = fragmentManager,
                tag = "fragment_dialog_change_value"
            )
        ) {
            val dialogFragment = CommonChangeValueDialogFragment.newInstance(
                title = title,
                titleId = titleId,
                arrayList = arrayList,
                defaultValue = defaultValue,
                selectedValue = selectedValue,
                dialogWindowType = dialogWindowType
            )

            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_change_value"
            )

            // The listener is attached only after show, so it reaches this instance through
            // setListener rather than through the factory's arguments.
            dialogFragment.setListener(listener)

            return dialogFragment
        }

        return null
    }

    /**
     * Text-row version. It shares fragment_dialog_change_value with the Int version, so only one
     * single-choice picker is open at a time. Here the listener may be null and is still passed to
     * setListener.
     */
    fun changeValue(
        fragmentManager: FragmentManager?,
        titleId: Int? = null,
        title: String? = null,
        arrayList: ArrayList<ModelTextRow>,
        defaultValue: String? = null,
        selectedValue: String? = null,
        dialogWindowType: Int? = -1,
        listener: ChangeTextValueListener? = null
    ): CommonChangeValueDialogFragment? {
        if (!this.existsFragment(
                fragmentManager = fragmentManager,
                tag = "fragment_dialog_change_value"
            )
        ) {
            val dialogFragment = CommonChangeValueDialogFragment.newInstance(
                title = title,
                titleId = titleId,
                arrayList = arrayList,
                defaultValue = defaultValue,
                selectedValue = selectedValue,
                dialogWindowType = dialogWindowType
            )

            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_change_value"
            )

            // As in the Int version, the listener goes on after show and not through newInstance.
            dialogFragment.setListener(listener)

            return dialogFragment
        }

        return null
    }

    /**
     * Thin alias for the Int changeInput overload. Every argument is named, so its different
     * parameter order, with inputType after setEmptyValue, does not matter. The Int? selectedValue
     * and the CommonChangeIntValueListener? listener pick the Int overload over the Double and
     * String ones.
     */
    fun changeIntInput(
        fragmentManager: FragmentManager?,
        titleId: Int? = null,
        titleText: String? = null,
        selectedValue: Int? = null,
        displayReset: Boolean = false,
        defaultValue: Int? = null,
        canForceSet: Boolean = false,
        setEmptyValue: Boolean = false,
        inputType: Int,
        dialogWindowType: Int? = -1,
        listener: CommonChangeIntValueListener? = null
    ): CommonChangeInputDialogFragment? {
        return this.changeInput(
            fragmentManager = fragmentManager,
            titleId = titleId,
            titleText = titleText,
            selectedValue = selectedValue,
            displayReset = displayReset,
            defaultValue = defaultValue,
            canForceSet = canForceSet,
            setEmptyValue = setEmptyValue,
            inputType = inputType,
            dialogWindowType = dialogWindowType,
            listener = listener
        )
    }

    /**
     * Free-entry input for an Int value. All three changeInput overloads guard and show under
     * fragment_dialog_change_input, so an open Int, Double or String input dialog blocks the
     * others. displayReset, defaultValue, canForceSet and setEmptyValue are forwarded as given,
     * and inputType is required.
     */
    fun changeInput(
        fragmentManager: FragmentManager?,
        titleId: Int? = null,
        titleText: String? = null,
        selectedValue: Int? = null,
        inputType: Int,
        displayReset: Boolean = false,
        defaultValue: Int? = null,
        canForceSet: Boolean = false,
        setEmptyValue: Boolean = false,
        dialogWindowType: Int? = -1,
        listener: CommonChangeIntValueListener? = null
    ): CommonChangeInputDialogFragment? {
        if (!this.existsFragment(
                fragmentManager = fragmentManager,
                tag = "fragment_dialog_change_input"
            )
        ) {
            val dialogFragment = CommonChangeInputDialogFragment.newInstance(
                titleId = titleId,
                titleText = titleText,
                selectedValue = selectedValue,
                displayReset = displayReset,
                defaultValue = defaultValue,
                canForceSet = canForceSet,
                setEmptyValue = setEmptyValue,
                inputType = inputType,
                dialogWindowType = dialogWindowType
            )

            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_change_input"
            )

            // The listener is attached after show, as with the other input overloads, and a null
            // listener is passed through unchanged.
            dialogFragment.setListener(listener)

            return dialogFragment
        }

        return null
    }

    /**
     * Double counterpart of changeIntInput. The Double? selectedValue and defaultValue and the
     * CommonChangeDoubleValueListener? listener route the named call to the Double overload of
     * changeInput.
     */
    fun changeDoubleInput(
        fragmentManager: FragmentManager?,
        titleId: Int? = null,
        titleText: String? = null,
        selectedValue: Double? = null,
        inputType: Int,
        displayReset: Boolean = false,
        defaultValue: Double? = null,
        canForceSet: Boolean = false,
        setEmptyValue: Boolean = false,
        dialogWindowType: Int? = -1,
        listener: CommonChangeDoubleValueListener? = null
    ): CommonChangeInputDialogFragment? {
        return this.changeInput(
            fragmentManager = fragmentManager,
            titleId = titleId,
            titleText = titleText,
            selectedValue = selectedValue,
            displayReset = displayReset,
            defaultValue = defaultValue,
            canForceSet = canForceSet,
            setEmptyValue = setEmptyValue,
            inputType = inputType,
            dialogWindowType = dialogWindowType,
            listener = listener
        )
    }

    /**
     * Same flow as the Int overload but carries Double values. The factory's Double overload is
     * chosen by the types of selectedValue and defaultValue.
     */
    fun changeInput(
        fragmentManager: FragmentManager?,
        titleId: Int? = null,
        titleText: String? = null,
        selectedValue: Double? = null,
        inputType: Int,
        displayReset: Boolean = false,
        defaultValue: Double? = null,
        canForceSet: Boolean = false,
        setEmptyValue: Boolean = false,
        dialogWindowType: Int? = -1,
        listener: CommonChangeDoubleValueListener? = null
    ): CommonChangeInputDialogFragment? {
        if (!this.existsFragment(
                fragmentManager = fragmentManager,
                tag = "fragment_dialog_change_input"
            )
        ) {
            val dialogFragment = CommonChangeInputDialogFragment.newInstance(
                titleId = titleId,
                titleText = titleText,
                selectedValue = selectedValue,
                displayReset = displayReset,
                defaultValue = defaultValue,
                canForceSet = canForceSet,
                setEmptyValue = setEmptyValue,
                inputType = inputType,
                dialogWindowType = dialogWindowType
            )

            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_change_input"
            )

            // The Double listener is set after show, so it goes only to the instance created in
            // this call.
            dialogFragment.setListener(listener)

            return dialogFragment
        }

        return null
    }

    /**
     * String variant. selectedValue has no default here, so callers must pass it, even as null.
     * The listener type is ChangeTextValueListener, which ties text results to this overload.
     */
    fun changeInput(
        fragmentManager: FragmentManager?,
        titleId: Int? = null,
        titleText: String? = null,
        selectedValue: String?,
        inputType: Int,
        displayReset: Boolean = false,
        defaultValue: String? = null,
        canForceSet: Boolean = false,
        setEmptyValue: Boolean = false,
        dialogWindowType: Int? = -1,
        listener: ChangeTextValueListener? = null
    ): CommonChangeInputDialogFragment? {
        if (!this.existsFragment(
                fragmentManager = fragmentManager,
                tag = "fragment_dialog_change_input"
            )
        ) {
            val dialogFragment = CommonChangeInputDialogFragment.newInstance(
                titleId = titleId,
                titleText = titleText,
                selectedValue = selectedValue,
                displayReset = displayReset,
                defaultValue = defaultValue,
                canForceSet = canForceSet,
                setEmptyValue = setEmptyValue,
                inputType = inputType,
                dialogWindowType = dialogWindowType
            )

            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_change_input"
            )

            // As in the other overloads, the listener is attached to the new instance only after
            // show.
            dialogFragment.setListener(listener)

            return dialogFragment
        }

        return null
    }

    /**
     * Multi-choice picker. defaultValue is an IntArray of preselected values and canSetEmpty
     * defaults to true. The required listener goes through the factory rather than setListener.
     * title is a non-null String here, unlike the optional titles of changeValue.
     */
    fun changeMultiValue(
        fragmentManager: FragmentManager?,
        title: String,
        txtYes: String? = null,
        txtYesId: Int? = null,
        arrayList: ArrayList<ModelIntRow>,
        defaultValue: IntArray? = null,
        dialogWindowType: Int? = -1,
        canSetEmpty: Boolean = true,
        listener: CommonChangeMultiValueListener
    ): CommonChangeMultiValueDialogFragment? {
        if (!this.existsFragment(
                fragmentManager = fragmentManager,
                tag = "fragment_dialog_change_value"
            )
        ) {
            val dialogFragment = CommonChangeMultiValueDialogFragment.newInstance(
                title = title,
                arrayList = arrayList,
                defaultValue = defaultValue,
                dialogWindowType = dialogWindowType,
                canSetEmpty = canSetEmpty,
                listener = listener
            )

            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_change_value"
            )

            return dialogFragment
        }

        return null
    }

    /**
     * rowType is forwarded unchanged to the factory, and the listener uses the simple-dialog
     * listener type.
     */
    fun customizeDateTimeFormat(
        fragmentManager: FragmentManager?,
        rowType: Int,
        dialogWindowType: Int? = -1,
        listener: CommonSimpleDialogListener? = null
    ): CommonCustomizeDateTimeFormatDialogFragment? {
        if (!this.existsFragment(
                fragmentManager = fragmentManager,
                tag = "fragment_dialog_customize_date_time_format"
            )
        ) {
            val dialogFragment = CommonCustomizeDateTimeFormatDialogFragment.newInstance(
                rowType = rowType,
                dialogWindowType = dialogWindowType,
                listener = listener
            )

            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_customize_date_time_format"
            )

            return dialogFragment
        }

        return null
    }

    /**
     * The listener is required and passed through the factory; only the window type is otherwise
     * configurable.
     */
    fun displayAppTextSize(
        fragmentManager: FragmentManager?,
        dialogWindowType: Int? = -1,
        listener: AppTextSizeListener
    ): CommonAppTextSizeDialogFragment? {
        if (!this.existsFragment(
                fragmentManager = fragmentManager,
                tag = "fragment_dialog_app_text_size"
            )
        ) {
            val dialogFragment = CommonAppTextSizeDialogFragment.newInstance(
                dialogWindowType = dialogWindowType,
                listener = listener
            )

            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_app_text_size"
            )

            return dialogFragment
        }

        return null
    }

    // region Calendar
    fun pickDate(
        fragmentManager: FragmentManager?,
        titleId: Int,
        calendar: Calendar? = null,
        calendarMinDate: Calendar? = null,
        calendarMaxDate: Calendar? = null,
        isDarkMode: Boolean = false,
        canDeleteDate: Boolean = false,
        dialogWindowType: Int? = -1,
        listener: PickDateDialogListener? = null
    ): CommonDatePickerDialogFragment? {
        // Date picker guard. calendarMinDate and calendarMaxDate are renamed to calendarMin and
        // calendarMax for the factory, and any of the three calendars may be null. canDeleteDate
        // and isDarkMode default to false.
        if (!this.existsFragment(
                fragmentManager = fragmentManager,
                tag = "fragment_dialog_pick_date"
            )
        ) {
            val dialogFragment = CommonDatePickerDialogFragment.newInstance(
                titleId = titleId,
                calendar = calendar,
                calendarMin = calendarMinDate,
                calendarMax = calendarMaxDate,
                isDarkMode = isDarkMode,
                canDeleteDate = canDeleteDate,
                dialogWindowType = dialogWindowType,
                listener = listener
            )

            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_pick_date"
            )

            return dialogFragment
        }

        return null
    }

    fun pickTime(
        fragmentManager: FragmentManager?,
        titleId: Int,
        calendar: Calendar? = null,
        isDarkMode: Boolean = false,
        forceSkipExistsFragmentCheck: Boolean = false,
        dialogWindowType: Int? = -1,
        listener: PickTimeDialogListener? = null
    ): CommonTimePickerDialogFragment? {
        // With forceSkipExistsFragmentCheck set to true, the || short-circuits past the lookup and
        // a new picker is shown even when one is already registered under
        // fragment_dialog_pick_time, so in that case the method never returns null. The
        // fragmentManager must still be non-null for show.
        if (forceSkipExistsFragmentCheck || !this.existsFragment(
                fragmentManager = fragmentManager,
                tag = "fragment_dialog_pick_time"
            )
        ) {
            val dialogFragment = CommonTimePickerDialogFragment.newInstance(
                titleId = titleId,
                calendar = calendar,
                isDarkMode = isDarkMode,
                dialogWindowType = dialogWindowType,
                listener = listener
            )

            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_pick_time"
            )

            return dialogFragment
        }

        return null
    }
    // endregion Calendar

    // region Block Screen
    fun blockScreenForMockLocation(
        fragmentManager: FragmentManager?,
        isDarkMode: Boolean,
        dialogWindowType: Int? = -1,
        listener: BlockScreenDialogListener? = null
    ): CommonBlockScreenDialogFragment? {
        // Uses a fixed tag and three string resources from this module's R, so only dark mode,
        // window type and listener vary. The named call reaches the eight-argument blockScreen,
        // whose guard prevents a second mock-location block screen.
        return this.blockScreen(
            fragmentManager = fragmentManager,
            fragmentTag = "fragment_block_screen_for_mock_location",
            textIcon = R.string.icon_gps_off,
            textTitle = R.string.block_screen_title,
            textDesc = R.string.block_screen_desc,
            isDarkMode = isDarkMode,
            dialogWindowType = dialogWindowType,
            listener = listener
        )
    }

    /**
     * Overload without isDarkMode. It forwards positionally to the eight-argument version, with
     * false in the isDarkMode slot. Because the arguments are positional, their order must match
     * the target's parameter list exactly.
     */
    fun blockScreen(
        fragmentManager: FragmentManager?,
        fragmentTag: String?,
        textIcon: Int,
        textTitle: Int,
        textDesc: Int,
        dialogWindowType: Int? = -1,
        listener: BlockScreenDialogListener? = null
    ): CommonBlockScreenDialogFragment? {
        return blockScreen(
            fragmentManager,
            fragmentTag,
            textIcon,
            textTitle,
            textDesc,
            false,
            dialogWindowType,
            listener
        )
    }

    /**
     * The caller's tag serves as both the guard and the show tag. Distinct tags therefore let
     * several block screens be open at once, while reusing a tag returns null.
     */
    fun blockScreen(
        fragmentManager: FragmentManager?,
        fragmentTag: String?,
        textIcon: Int,
        textTitle: Int,
        textDesc: Int,
        isDarkMode: Boolean,
        dialogWindowType: Int? = -1,
        listener: BlockScreenDialogListener? = null
    ): CommonBlockScreenDialogFragment? {
        if (!this.existsFragment(
                fragmentManager = fragmentManager,
                tag = fragmentTag
            )
        ) {
            val dialogFragment = CommonBlockScreenDialogFragment.newInstance(
                textIcon = textIcon,
                textTitle = textTitle,
                textDesc = textDesc,
                isDarkMode = isDarkMode,
                dialogWindowType = dialogWindowType
            )

            // Unlike most methods here, the tag comes from the caller and is not a literal.
            dialogFragment.show(fragmentManager!!, fragmentTag)

            // The listener is attached after show through setListener and is not part of the
            // factory arguments.
            dialogFragment.setListener(listener)

            return dialogFragment
        }

        return null
    }
    // endregion Block Screen

    fun displayWebview(
        fragmentManager: FragmentManager?,
        url: String?,
        applyFullscreen: Boolean = true,
        isDarkMode: Boolean = false,
        dialogWindowType: Int? = -1
    ): CommonWebviewDialogFragment? {
        // applyFullscreen, which defaults to true, becomes the factory's fullscreen flag. A null
        // url is forwarded unchanged.
        if (!this.existsFragment(
                fragmentManager = fragmentManager,
                tag = "fragment_dialog_webview_dialog"
            )
        ) {
            val dialogFragment = CommonWebviewDialogFragment.newInstance(
                url = url,
                fullscreen = applyFullscreen,
                isDarkMode = isDarkMode,
                dialogWindowType = dialogWindowType
            )

            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_webview_dialog"
            )

            return dialogFragment
        }

        return null
    }

    /**
     * Builds the same fragment class as displayFullScreenWebView but under a different tag. A help
     * guide and a full-screen web view can therefore be open at once, while a second help guide
     * returns null.
     */
    fun displayHelpGuide(
        fragmentManager: FragmentManager?,
        url: String?,
        isDarkMode: Boolean = false,
        dialogWindowType: Int? = -1
    ): CommonFullscreenPrivateWebViewDialogFragment? {
        if (!this.existsFragment(
                fragmentManager = fragmentManager,
                tag = "fragment_dialog_help_guide_dialog"
            )
        ) {
            val dialogFragment = CommonFullscreenPrivateWebViewDialogFragment.newInstance(
                url = url,
                isDarkMode = isDarkMode,
                dialogWindowType = dialogWindowType
            )

            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_help_guide_dialog"
            )

            return dialogFragment
        }

        return null
    }

    /**
     * Same factory call as displayHelpGuide; only the tag differs, so each of the two guards sees
     * only its own kind.
     */
    fun displayFullScreenWebView(
        fragmentManager: FragmentManager?,
        url: String?,
        isDarkMode: Boolean = false,
        dialogWindowType: Int? = -1
    ): CommonFullscreenPrivateWebViewDialogFragment? {
        if (!this.existsFragment(
                fragmentManager = fragmentManager,
                tag = "fragment_dialog_fullscreen_private_webview_dialog"
            )
        ) {
            val dialogFragment = CommonFullscreenPrivateWebViewDialogFragment.newInstance(
                url = url,
                isDarkMode = isDarkMode,
                dialogWindowType = dialogWindowType
            )

            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_fullscreen_private_webview_dialog"
            )

            return dialogFragment
        }

        return null
    }

    /**
     * The required listener and the window type both go through the factory.
     */
    fun displaySwitchAppList(
        fragmentManager: FragmentManager?,
        dialogWindowType: Int? = -1,
        listener: SwitchAppListListener
    ): CommonSwitchAppListDialogFragment? {
        if (!this.existsFragment(
                fragmentManager = fragmentManager,
                tag = "fragment_dialog_switch_app_list"
            )
        ) {
            val dialogFragment = CommonSwitchAppListDialogFragment.newInstance(
                dialogWindowType = dialogWindowType,
                listener = listener
            )

            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_switch_app_list"
            )

            return dialogFragment
        }

        return null
    }

    /**
     * layoutId and type go to the factory. The optional listener is attached with setListener
     * after show.
     */
    fun displayNumberFormatter(
        fragmentManager: FragmentManager?,
        layoutId: Int,
        type: Int,
        dialogWindowType: Int? = -1,
        listener: NumberFormatterDialogListener? = null
    ): CommonNumberFormatterDialogFragment? {
        if (!this.existsFragment(
                fragmentManager = fragmentManager,
                tag = "fragment_dialog_switch_app_list"
            )
        ) {
            val dialogFragment = CommonNumberFormatterDialogFragment.newInstance(
                layoutId = layoutId,
                type = type,
                dialogWindowType = dialogWindowType
            )

            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_switch_app_list"
            )

            dialogFragment.setListener(listener)

            return dialogFragment
        }

        return null
    }

    /**
     * The existsFragment arguments are positional, and a String second argument selects the tag
     * overload rather than the DialogFragment ones. additionalOptions and the listener are passed
     * positionally to the factory.
     */
    fun displayDebugBottomOptions(
        fragmentManager: FragmentManager?,
        additionalOptions: ArrayList<Int>,
        listener: DebugLoginBottomListener
    ): CommonDebugOptionBottomDialogFragment? {
        if (!this.existsFragment(
                fragmentManager,
                "fragment_dialog_common_debug_option_bottom_dialog"
            )
        ) {
            val dialogFragment =
                CommonDebugOptionBottomDialogFragment.newInstance(additionalOptions, listener)
            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_common_debug_option_bottom_dialog"
            )

            return dialogFragment
        }

        return null
    }

    /**
     * additionalOptions is forwarded as the factory's options, and the required listener goes
     * through the factory too.
     */
    fun displayCustomizeSettingsBottomOptions(
        fragmentManager: FragmentManager?,
        additionalOptions: ArrayList<Int>,
        listener: CustomizeSettingsBottomListener
    ): CommonCustomizeSettingsOptionBottomDialogFragment? {
        if (!this.existsFragment(
                fragmentManager,
                "fragment_dialog_common_customize_settings_options_bottom"
            )
        ) {
            val dialogFragment = CommonCustomizeSettingsOptionBottomDialogFragment.newInstance(
                options = additionalOptions,
                listener = listener
            )

            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_common_customize_settings_options_bottom"
            )

            return dialogFragment
        }

        return null
    }

    /**
     * Wraps the single id in a one-element IntArray, passes null for the string images, and defers
     * to the array overload. For example, imageInt = 7 becomes imagesInt = [7] and imagesString =
     * null.
     */
    fun displayImage(
        fragmentManager: FragmentManager?,
        title: String?,
        imageInt: Int,
        dialogWindowType: Int? = -1
    ): CommonPreviewCommonCommonImageDialogFragment? {
        // The arguments are positional: the third fills imagesInt and the fourth fills
        // imagesString.
        return this.displayImage(
            fragmentManager,
            title,
            intArrayOf(imageInt),
            null,
            dialogWindowType
        )
    }

    /**
     * Wraps the string in a one-element array, and the expected Array<String?> type makes arrayOf
     * build that type. imagesInt is passed as null.
     */
    fun displayImage(
        fragmentManager: FragmentManager?,
        title: String?,
        imageString: String,
        dialogWindowType: Int? = -1
    ): CommonPreviewCommonCommonImageDialogFragment? {
        return this.displayImage(
            fragmentManager,
            title,
            null,
            arrayOf(imageString),
            dialogWindowType
        )
    }

    /**
     * General image preview. Either array, both or neither may be given, since both default to
     * null, and they are forwarded unchanged. The two single-image overloads also end here, so an
     * open preview of any kind makes all three return null.
     */
    fun displayImage(
        fragmentManager: FragmentManager?,
        title: String?,
        imagesInt: IntArray? = null,
        imagesString: Array<String?>? = null,
        dialogWindowType: Int? = -1
    ): CommonPreviewCommonCommonImageDialogFragment? {
        if (!this.existsFragment(
                fragmentManager = fragmentManager,
                tag = "fragment_dialog_preview_image"
            )
        ) {
            val dialogFragment = CommonPreviewCommonCommonImageDialogFragment.newInstance(
                title = title,
                imagesInt = imagesInt,
                imagesString = imagesString,
                dialogWindowType = dialogWindowType
            )

            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_preview_image"
            )

            return dialogFragment
        }

        return null
    }

    /**
     * title, defaultColor and selectedColor are optional and forwarded unchanged, while the
     * listener is required. Because the listener comes before dialogWindowType, a caller keeping
     * the default window type can pass the listener positionally as the fifth argument.
     */
    fun displayColorPicker(
        fragmentManager: FragmentManager?,
        title: String? = null,
        defaultColor: Int? = null,
        selectedColor: Int? = null,
        listener: ColorPickerDialogListener,
        dialogWindowType: Int? = -1
    ): CommonColorPreferenceDialogFragment? {
        if (!this.existsFragment(
                fragmentManager = fragmentManager,
                tag = "fragment_dialog_color_picker"
            )
        ) {
            val dialogFragment = CommonColorPreferenceDialogFragment.newInstance(
                dialogWindowType = dialogWindowType,
                title = title,
                defaultColor = defaultColor,
                selectedColor = selectedColor,
                listener = listener
            )

            dialogFragment.show(
                fragmentManager!!,
                "fragment_dialog_color_picker"
            )

            return dialogFragment
        }

        return null
    }
}
